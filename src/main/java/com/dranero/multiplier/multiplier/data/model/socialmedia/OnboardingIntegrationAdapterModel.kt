/*
 * One onboarding list item: title, description, an image given as an int, and its click handler.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

import android.view.View

data class OnboardingIntegrationAdapterModel(val title: String, val description: String, val image: Int, val action: View.OnClickListener)
