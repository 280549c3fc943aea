/*
 * Marker interface with no members; MessageContent, FormField and EmptyTicketModel implement it.
 */
package com.dranero.android.crs.model.ticket

interface TicketModel
