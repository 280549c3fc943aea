/*
 * Implements the rating use case on top of RatingRepository, which holds the shared state: the
 * current case, the chosen config, the cached locale and today's ratings. Reading ratings looks
 * for something to rate. That is orders, plus service tickets when the feature flag is on and the
 * support endpoint is not blank. It stores a RatingCase and then chains into ratingView, which
 * fetches configs for that case type and builds the view. postQuestion later reads the stored case
 * and config, so it only works after this path has run.
 */
package com.dranero.android.ratings.usecases

import com.dranero.android.ratings.config.RatingsLibraryConfiguration
import com.dranero.android.ratings.data.RatingRepository
import com.dranero.android.ratings.entities.Answer
import com.dranero.android.ratings.entities.Order
import com.dranero.android.ratings.entities.Question
import com.dranero.android.ratings.entities.Rating
import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.RatingConfig
import com.dranero.android.ratings.entities.RatingConfigResponse
import com.dranero.android.ratings.entities.RatingView
import com.dranero.android.ratings.entities.Status
import com.dranero.android.ratings.entities.Ticket
import com.dranero.android.ratings.entities.UseCaseType
import com.dranero.android.ratings.extensions.getOrDefaultValue
import com.dranero.android.ratings.rx.SchedulersFacade
import com.dranero.android.sdk.featureflag.provider.enums.RatingFeatureFlag

import core.android.base.featureflag.manager.FeatureFlagManager

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Locale

class RatingUseCaseImpl(
    private val ratingsRepository: RatingRepository
) : RatingUseCase {

    override fun addRatingToday(ratingCase: RatingCase) {
        ratingsRepository.addRatingToday(ratingCase)
    }

    /**
     * Picks the config for the cached locale's language and the US English one, each passing
     * ratingConfigs[0] as the default to getOrDefaultValue. That index is evaluated eagerly, so an
     * empty list throws IndexOutOfBoundsException. The ratingView path avoids this by skipping
     * empty responses.
     */
    fun generateRatingView(ratingConfigs: List<RatingConfig>): RatingView {
        val ratingConfigDefaultLanguage =
            ratingConfigs.filter { config ->
                config.language == ratingsRepository.getLocaleFromCache().language
            }
                .getOrDefaultValue(
                    ratingConfigs[0]
                )
        val ratingConfigEnglishLanguage =
            ratingConfigs.filter { config -> config.language == Locale.US.language }
                .getOrDefaultValue(ratingConfigs[0])

        // Storing the locale-matched config here is what later lets ratingConfig and postQuestion
        // find it.
        ratingsRepository.setRatingConfig(ratingConfigDefaultLanguage)

        return RatingView(
            ratingConfigDefaultLanguage.questions[0],
            ratingConfigEnglishLanguage.questions[0],
            ratingConfigDefaultLanguage.ratingMinValue,
            ratingConfigDefaultLanguage.ratingMaxValue,
            ratingConfigDefaultLanguage.ratingThreshold,
        )
    }

    override val currentLocale: Locale
        get() = ratingsRepository.getLocaleFromCache()

    override val ratingCase: RatingCase?
        get() = ratingsRepository.getRatingCase()

    override val ratingConfig: RatingConfig?
        get() = ratingsRepository.getRatingConfig()

    override val ratingView: Single<RatingView>
        get() {
            // A missing case throws when the property is read, not as an error inside the returned
            // Single.
            val ratingCase = ratingsRepository.getRatingCase()
                ?: throw RuntimeException("RatingCase not found")
            return getRatingsConfigFromService(ratingCase.useCaseType).map {
                generateRatingView(it.content)
            }
        }

    override val ratings: Single<RatingView>
        get() {
            // With a case already stored, a NOT_LOADED view is returned and no new case is looked
            // up.
            return if (ratingsRepository.getRatingCase() != null) {
                Single.just(
                    RatingView(status = Status.NOT_LOADED, question = Question()))
            } else if (FeatureFlagManager.isEnabled(RatingFeatureFlag.ANDROID_DYNAMIC_RATING_ENABLED_WIP) &&
                RatingsLibraryConfiguration.supportServicesEndpoint.isNotBlank()) {
                // Skip while neither orders nor services are pending a rating today
                return getOrdesAndServicesToRating().toObservable().skipWhile { (orders, services) ->
                    (orders.isEmpty() || hasRatingToday(UseCaseType.ORDER)) &&
                            (services.isEmpty() || hasRatingToday(UseCaseType.TICKET))
                }.singleOrError().flatMap { (orders, services) ->
                    ratingsRepository.setRatingCase(when {
                        // Orders take priority over services. Reaching else means the skip test
                        // failed while orders offered nothing, so services is non-empty and
                        // unrated today. For example, no orders and one ticket with no TICKET
                        // rating today gives a TICKET case with that ticket's id and subject.
                        orders.isNotEmpty() && !hasRatingToday(UseCaseType.ORDER) -> {
                            RatingCase(useCaseId = orders[0].orderNumber,
                                useCaseType = UseCaseType.ORDER,
                                deliveryDate = orders[0].deliveryDate)
                        }
                        else -> RatingCase(useCaseId = services[0].id,
                            useCaseType = UseCaseType.TICKET,
                            descriptionThankYou = services[0].subject,)
                    })
                    // The case must be stored first, since ratingView reads it back and throws
                    // without it.
                    ratingView
                }
            } else {
                // An empty order list skips the only item, so singleOrError fails with
                // NoSuchElementException; the flag branch fails the same way when nothing is
                // pending.
                return getOrdersToRating().toObservable().skipWhile {
                    it.isEmpty()
                }.singleOrError().flatMap {
                    ratingsRepository.setRatingCase(RatingCase(
                        useCaseId = it[0].orderNumber,
                        useCaseType = UseCaseType.ORDER,
                        deliveryDate = it[0].deliveryDate
                    ))
                    ratingView
                }
            }
        }

    private fun getOrdersToRating(): Single<List<Order>> {
        return ratingsRepository.getHasOrderToRating()
    }

    private fun getServicesToRating(): Single<List<Ticket>> {
        return ratingsRepository.getHasTicketToRating()
    }

    private fun getOrdesAndServicesToRating(): Single<Pair<List<Order>, List<Ticket>>> {
        // zip waits for both repository calls and fails if either one fails.
        return Single.zip(getOrdersToRating(), getServicesToRating(), BiFunction { orders, tickets ->
            orders to tickets
        })
    }

    private fun getRatingsConfigFromService(useCaseType: UseCaseType): Single<RatingConfigResponse> {
        return ratingsRepository.fetchRatingConfig(useCaseType)
            .subscribeOn(SchedulersFacade().io())
            .observeOn(SchedulersFacade().ui())
            .toObservable().skipWhile {
                // An empty content list is dropped, turning the result into a
                // NoSuchElementException error rather than an empty config list.
                it.content.isEmpty()
            }.map { resp -> resp }.singleOrError()
    }

    /**
     * Returns true as soon as any case recorded today has the given type; an empty list gives
     * false.
     */
    fun hasRatingToday(useCaseType:UseCaseType): Boolean {
        val ratingsToday = ratingsRepository.getRatingsToday()
        if (ratingsToday.isNotEmpty()){
            for (ratingCase in ratingsToday){
                if (ratingCase.useCaseType == useCaseType){
                    return true
                }
            }
        }
        return false
    }

    override fun postQuestion(
        skipped: Boolean,
        comment: String?,
        score: Int?,
        selectedOptions: List<String>?
    ): Completable {
        // Both lookups throw synchronously, before any Completable is built, when the repository
        // has no config or case.
        val ratingConfig =
            ratingsRepository.getRatingConfig() ?: throw RuntimeException("RatingCase not found")

        val ratingCase =
            ratingsRepository.getRatingCase() ?: throw RuntimeException("RatingCase not found")

        // The single Answer is tied to the first question's id, the same question
        // generateRatingView shows from this config.
        return ratingsRepository.postRating(
            Rating(
                useCaseId = ratingCase.useCaseId,
                useCaseType = ratingCase.useCaseType.name,
                country = ratingConfig.country,
                accountId = ratingsRepository.getAccountIdFromCache(),
                comment = comment,
                score = score,
                skipped = skipped,
                answers = listOf(
                    Answer(
                        selectedOptions = selectedOptions,
                        questionId = ratingConfig.questions[0].id
                    )
                ),
                language = ratingConfig.language
            )
        )
            .subscribeOn(SchedulersFacade().io())
            .observeOn(SchedulersFacade().ui())
    }
}
