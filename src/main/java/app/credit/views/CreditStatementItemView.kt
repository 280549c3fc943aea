package app.credit.views

import androidx.databinding.ObservableField

/** One credit statement as the credit screen lists it. */
class CreditStatementItemView(val statementDate: ObservableField<String>, val balance: Double? = null)
