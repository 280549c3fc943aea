/*
 * Every error path funnels into Logger.logTaggedException. That method writes the device log, adds
 * a Crashlytics breadcrumb, records a non-fatal, then calls the host's listener. There is one
 * listener, and each setExceptionListener replaces it; until one is set, reports skip it.
 */
package com.dranero.android.sdk.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The SDK's log and crash report: lines go to the device log, exceptions and session keys to
 * Crashlytics, and every reported exception to the listener that the host sets.
 */
object SDKLogs {

    @JvmField
    val logger = Logger()

    private var exceptionListener: ((Throwable?) -> Unit)? = null

    fun setExceptionListener(listener: (Throwable?) -> Unit) {
        exceptionListener = listener
    }

    fun setUserIdentifier(identifier: String) {
        FirebaseCrashlytics.getInstance().setUserId(identifier)
    }

    fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun error(tag: String, throwable: Throwable) {
        logger.logTaggedException(tag, throwable, throwable.message.orEmpty())
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        logger.logTaggedException(tag, throwable, message)
    }

    fun reportError(tag: String, throwable: Throwable, message: String?, description: String) {
        // Prefixes the description, so description Sync with message timeout gives Sync: timeout.
        logger.logTaggedException(tag, throwable, "$description: ${message.orEmpty()}")
    }

    class Logger {

        fun logTaggedException(tag: String, throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
            // The breadcrumb is logged before recordException so that it is attached to this
            // report.
            FirebaseCrashlytics.getInstance().log("$tag: $message")
            FirebaseCrashlytics.getInstance().recordException(throwable)
            exceptionListener?.invoke(throwable)
        }

        fun logException(message: String?, throwable: Throwable) {
            // Tags with the SDKLogs class name, and uses an empty message when none is given.
            logTaggedException(SDKLogs::class.java.simpleName, throwable, message.orEmpty())
        }
    }
}
