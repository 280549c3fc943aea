/*
 * Wraps the static RxJava schedulers in an instance. configModule binds it as a singleton, so
 * consumers take their schedulers from the container.
 */
package com.dranero.android.ratings.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Where work runs (io) and where results arrive (the main thread).
 */
class SchedulersFacade {

    fun io(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
