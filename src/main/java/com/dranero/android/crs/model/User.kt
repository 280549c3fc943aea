package com.dranero.android.crs.model

/** The support desk's user: the same fields as the host's user. */
typealias User = User2
