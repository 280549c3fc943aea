/*
 * Receives a checked page with all recorded rows, or an unchecked page.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.components

interface PageSelectionListener {
    fun onPageSelected(pageModel: PageAdapterModel, pages: List<PageAdapterModel>)
    fun onPageUnchecked(pageModel: PageAdapterModel)
}
