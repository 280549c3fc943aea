/*
 * Exposes the signed-in user as a Kotlin flow for callers to collect.
 */
package com.dranero.android.beesdatasource.datasource.user.repository;

import com.dranero.android.beesdatasource.datasource.user.model.database.User;

import kotlinx.coroutines.flow.Flow;

/**
 * The signed-in user.
 */
public interface UserRepository {

    Flow<User> getCurrentUser();
}
