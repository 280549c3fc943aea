package app.credit.views

/** The account's credit as the credit screen shows it. */
class CreditInfoView(
    val limit: Double? = null,
    val available: Double? = null,
    val balance: Double? = null,
    val due: Double? = null,
    val terms: String? = null
)
