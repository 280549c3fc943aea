/*
 * Retrofit interface that fetches credit entries for an account from a URL supplied at each call,
 * emitted once as a list through an RxJava Single.
 */
package com.dranero.account.payment.data.remote.service

import com.dranero.account.payment.data.remote.model.CreditResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditService {
        @GET
        fun getAccountCredit(
                @Url url: String,
                @Query("accountId") accountId : String
        ): Single<List<CreditResponse>>
}
