/*
 * Lists Graph API paths, where %userId% stands for the current user's id.
 */
package com.dranero.multiplier.multiplier.repository.http.socialmedia

enum class FacebookEndpoints(val facebookPath: String) {
    FETCH_USER("me"),
    FETCH_PAGES("%userId%/accounts")
}
