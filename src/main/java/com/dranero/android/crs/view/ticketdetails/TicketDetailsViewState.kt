package com.dranero.android.crs.view.ticketdetails

/** What the ticket-details screen shows of the ticket's information and messages. */
data class TicketDetailsViewState(
    val completeInformationVisibility: Int,
    val publicCommentsVisibility: Int,
    val seeMoreTextRes: Int,
    val scrollDirection: Int
)
