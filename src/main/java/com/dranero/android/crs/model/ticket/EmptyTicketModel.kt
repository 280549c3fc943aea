/*
 * A TicketModel with no fields, so it carries no data.
 */
package com.dranero.android.crs.model.ticket

class EmptyTicketModel : TicketModel
