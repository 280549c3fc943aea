/*
 * Browse remote settings; palletization stays off unless the entry enables it.
 */
package com.dranero.android.tapwiser.firebase.remoteconfig.model.browse

class BrowseConfigs(val isPalletizationEnabled: Boolean = false)
