/*
 * Subclasses supply buildUseCaseSingle and, where needed, map. execute subscribes on the io
 * scheduler, delivers results on the main thread, and keeps each subscription in one
 * CompositeDisposable.
 */
package com.dranero.account.commons.domain.core

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A request of parameters [P] whose answer [R] the caller gets mapped to [M]: the request runs in
 * the background and the callbacks on the main thread.
 */
abstract class UseCase<P, R, M> {

    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseSingle(params: P?): Single<R>?

    /**
     * The answer as a caller that passes no mapper gets it; where [R] and [M] differ, the use case
     * maps it.
     */
    @Suppress("UNCHECKED_CAST")
    open fun map(response: R): M = response as M

    fun execute(
        params: P?,
        mapper: (R) -> M = { map(it) },
        onSubscribe: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onSuccess: (M) -> Unit = {}
    ) {
        // A null Single means the params gave no request. In that case onError gets an
        // IllegalArgumentException at once and nothing subscribes.
        val single = buildUseCaseSingle(params) ?: return onError(IllegalArgumentException("No request"))
        disposables.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onSubscribe() }
                .map { mapper(it) }
                .subscribe(onSuccess, onError)
        )
    }
}
