/*
 * A single suspending action with no input and no result.
 */
package com.dranero.android.crs.domain

interface UseCase {
    suspend fun execute()
}
