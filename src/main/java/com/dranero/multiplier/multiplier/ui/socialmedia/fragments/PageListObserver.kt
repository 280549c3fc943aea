/*
 * Reacts to the loaded list of pages. An empty list navigates to PageCreationFragment with
 * onboarding. A non-empty list installs a PageSelectionAdapter wired to a PageSelectionCallback,
 * shows the list and the create-page button, and hides the loading spinner.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookPage
import com.dranero.multiplier.multiplier.extentions.navigate
import com.dranero.multiplier.multiplier.ui.socialmedia.components.PageSelectionAdapter

internal class PageListObserver(
    val fragment: PageSelectionFragment,
    private val recyclerView: RecyclerView,
    private val view: View
) :
    Observer<List<FacebookPage>> {

    override fun onChanged(pages: List<FacebookPage>) {
        when {
            pages.isEmpty() -> {
                fragment.requireActivity().supportFragmentManager.navigate(
                    PageCreationFragment.instanceWithOnboarding()
                )
            }

            else -> {
                recyclerView.apply {
                    // The callback holds this observer so it can reach the fragment's view model
                    // through it.
                    val clickCallback = PageSelectionCallback(this@PageListObserver)
                    // Each emission replaces the adapter with a new one built from the emitted
                    // list.
                    adapter = PageSelectionAdapter(pages, clickCallback)
                    visibility = View.VISIBLE
                }
                view.findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.GONE
                view.findViewById<Button>(R.id.button_create_new_page).visibility = View.VISIBLE
            }
        }
    }
}
