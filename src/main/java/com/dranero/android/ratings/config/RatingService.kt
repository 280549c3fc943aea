package com.dranero.android.ratings.config

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dranero.android.ratings.data.RatingRepository
import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.UseCaseType
import com.dranero.android.ratings.enums.EntryMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class RatingService : Service() {
    /**
     * Lazy instance of LoadRatingHandler using Koin Dependency Injection.
     */
    private val loadRatingHandler: LoadRatingHandler by inject()

    /**
     * Lazy instance of RatingRepository using Koin Dependency Injection.
     */
    private val ratingRepository: RatingRepository by inject()

    /**
     * Binder to be used, as a IBinder type.
     */
    private val binder = LocalBinder()

    /**
     * Binder class that will used as a IBinder on service initialization.
     */
    inner class LocalBinder: Binder() {
        /**
         * RatingService as a return type
         * @return RatingService that will be used to call it.
         */
        fun getService(): RatingService = this@RatingService
    }

    /**
     * Returns RatingCase from Bundle passed from Intent.
     * @param intent and intent to receive extras.
     * @return RatingCase with required filters to be retrieved.
     */
    fun getRatingCase(intent: Intent?): RatingCase? = intent?.let {
        // The safe casts turn a missing or wrongly typed extra into null instead of throwing.
        val useCase = it.getSerializableExtra("useCaseType") as? UseCaseType
        val useCaseId = it.getStringExtra("useCaseId")
        val entryMethod = it.getSerializableExtra("entryMethod") as? EntryMethod
        val requestType = it.getStringExtra("requestType")
        // A case is built only when useCaseId is non-blank and both enum extras are present;
        // requestType may be null.
        if (!useCaseId.isNullOrBlank() && useCase != null && entryMethod != null) RatingCase(
            useCase,
            useCaseId,
            entryMethod = entryMethod,
            requestType = requestType
        ) else null
    }

    /**
     * Sets the RatingCase, loads the cache and then loads the rating.
     * @param intent an intent to retrieve the RatingCase to filter request.
     */
    suspend fun initRatingService(intent: Intent?) {
        val ratingCase = getRatingCase(intent)
        // Without a valid case, setRatingCase is skipped, yet the cache and the rating still load.
        ratingCase?.let { ratingRepository.setRatingCase(it) }
        ratingRepository.loadCache()
        loadRatingHandler.loadRating()
    }

    /**
     * Returns an IBinder to use it on Service initialization.
     * @return IBinder with the instance of RatingService.
     */
    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Launches the Rating service initialization with the received intent.
     * @param intent an intent to retrieve the RatingCase to filter request.
     * @param flags to set.
     * @param startId the start request id.
     * @return integer to determine if the service will be or not executed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Loading runs on the main dispatcher in its own scope, so this returns before
        // initialization finishes.
        CoroutineScope(Dispatchers.Main).launch {
            initRatingService(intent)
        }
        // The superclass result lets the system restart the service, possibly with a null intent,
        // which getRatingCase maps to null.
        return super.onStartCommand(intent, flags, startId)
    }
}
