package com.dranero.android.rewards.models

/**
 * A purchase category of the rewards program, shown as a button.
 */
data class Category(val buttonName: String?, val buttonLabel: String?)
