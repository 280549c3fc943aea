/*
 * Enumerates rating entry screens, each paired with a snake-case label.
 */
package com.dranero.android.ratings.enums

enum class EntryMethod(value: String) {
    TICKET_HISTORY_SCREEN("ticket_history"),
    TICKET_DETAIL_SCREEN("ticket_details"),
    HOME_SCREEN("home_screen")
}
