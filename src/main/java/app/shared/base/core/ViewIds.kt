/*
 * Exposes the view ids of the pinned notification's message, button and icon as plain properties.
 */
package app.shared.base.core

import com.dranero.android.tapwiser.beesPanama.R

/**
 * Ids of the shared views.
 */
object ViewIds {
    val pinnedNotificationMessage = R.id.pinned_notification_message
    val pinnedNotificationButton = R.id.pinned_notification_button
    val pinnedNotificationIcon = R.id.pinned_notification_icon
}
