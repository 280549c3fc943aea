@file:JvmName("PageCreationFragmentKt")

package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

/**
 * These request codes must differ so each image result reaches its target.
 */
private const val SELECT_PROFILE_IMAGE = 12345
private const val SELECT_HEADER_IMAGE = 12346
private const val ARGS_FACEBOOK_EDITED_PAGE = "facebookEditedPage"
private const val ARGS_BACK_TO_ONBOARDING = "shouldBackOnboarding"
