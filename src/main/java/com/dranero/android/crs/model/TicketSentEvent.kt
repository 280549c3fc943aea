package com.dranero.android.crs.model

/** Posted on EventBus when a new request was sent. */
class TicketSentEvent
