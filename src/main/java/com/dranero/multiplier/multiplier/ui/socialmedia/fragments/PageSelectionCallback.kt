/*
 * Keeps at most one page selected. Selecting a page stores it in the view model and unchecks every
 * other row's checkbox. Unchecking a page clears the selection only if that page is the one
 * stored.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import com.dranero.multiplier.multiplier.ui.socialmedia.components.PageAdapterModel
import com.dranero.multiplier.multiplier.ui.socialmedia.components.PageSelectionListener

internal class PageSelectionCallback(private val observer: PageListObserver) :
    PageSelectionListener {

    override fun onPageSelected(model: PageAdapterModel, allObjects: List<PageAdapterModel>) {
        observer.fragment.viewModel.selectedPage.value = model.facebookPage
        observer.fragment.viewModel.trackManager.trackFacebookPageSelected(model.facebookPage)
        allObjects.forEach {
            if (it.facebookPage.id != model.facebookPage.id) {
                it.checkBox.isChecked = false
            }
        }
    }

    override fun onPageUnchecked(model: PageAdapterModel) {
        // The elvis binds before ==, so with nothing selected the page id is compared with 0 and
        // normally nothing changes or is tracked.
        if (model.facebookPage.id == observer.fragment.viewModel.selectedPage.value?.id ?: 0) {
            observer.fragment.viewModel.selectedPage.value = null
            observer.fragment.viewModel.trackManager.trackFacebookPageUnselected()
        }
    }
}
