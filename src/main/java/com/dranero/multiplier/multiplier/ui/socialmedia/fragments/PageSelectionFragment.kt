/*
 * Lists the pages from the view model's pages LiveData and updates the Continue button from
 * selectedPage. Both observers are bound to the view lifecycle. ContinueClickListener handles
 * Continue with the fragment and the view. The create button tracks its tap and opens a plain
 * PageCreationFragment.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.analytics.SocialMediaPage
import com.dranero.multiplier.multiplier.extentions.navigate
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.PageSelectionViewModel

/**
 * The user's Facebook pages, one to choose; Continue links it to the store.
 */
class PageSelectionFragment : Fragment() {

    /**
     * The view model is created by the factory on first access, which is the tracking call in
     * onViewCreated.
     */
    val viewModel: PageSelectionViewModel by lazy(PageSelectionViewModelFactory(this, null, null))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_page_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.trackManager.trackPageSelectionScreen()
        val pageList = view.findViewById<RecyclerView>(R.id.rv_page_list).apply {
            layoutManager = LinearLayoutManager(context)
        }
        // PageListObserver gets the RecyclerView, which has its layout manager but no adapter yet.
        viewModel.pages.observe(viewLifecycleOwner, PageListObserver(this, pageList, view))
        viewModel.selectedPage.observe(viewLifecycleOwner, ContinueButtonObserver(view))
        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener(ContinueClickListener(this, view))
        view.findViewById<Button>(R.id.button_create_new_page).setOnClickListener {
            viewModel.trackManager.trackButtonCreatePage(SocialMediaPage.PAGE_SELECTION)
            // This page creation has no onboarding argument, so back is not redirected to the
            // onboarding.
            requireActivity().supportFragmentManager.navigate(PageCreationFragment())
        }
    }
}
