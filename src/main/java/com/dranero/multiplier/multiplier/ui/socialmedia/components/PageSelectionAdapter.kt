package com.dranero.multiplier.multiplier.ui.socialmedia.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookPage

class PageSelectionAdapter(
        var pages: List<FacebookPage>,
        var pageListener: PageSelectionListener
) : RecyclerView.Adapter<PageSelectionAdapter.ViewHolder>() {

    /**
     * One entry per row: a rebind of a recycled row replaces the model that its button had.
     */
    var allObjects: MutableList<PageAdapterModel> = mutableListOf()

    /** The id of the page whose button is checked, so a rebound row shows its own page's state. */
    private var checkedPageId: String? = null

    /**
     * Acts on the button of every row recorded in allObjects.
     */
    fun disableAll() {
        allObjects.forEach {
            it.checkBox.isEnabled = false
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindModel(facebookPage: FacebookPage) {
            val model: PageAdapterModel = PageAdapterModel(
                    checkBox = itemView.findViewById(R.id.item_checkbox),
                    facebookPage = facebookPage
            )
            itemView.findViewById<RadioButton>(R.id.item_checkbox).text = facebookPage.name
            // Set before the listener, so showing the state reports no selection change.
            itemView.findViewById<RadioButton>(R.id.item_checkbox).setOnCheckedChangeListener(null)
            itemView.findViewById<RadioButton>(R.id.item_checkbox).isChecked = facebookPage.id == checkedPageId
            itemView.findViewById<RadioButton>(R.id.item_checkbox).setOnCheckedChangeListener { _, isSelected ->
                if (isSelected) checkedPageId = facebookPage.id else if (checkedPageId == facebookPage.id) checkedPageId = null
                when {
                    // Passes every recorded model so the listener can act on the other rows;
                    // unchecking passes only this one.
                    isSelected -> pageListener.onPageSelected(model, allObjects)
                    else -> pageListener.onPageUnchecked(model)
                }
            }
            allObjects.removeAll { it.checkBox == model.checkBox }
            allObjects.add(model)
        }

    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindModel(
            facebookPage = pages[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(
                parent.context
        ).inflate(
                R.layout.page_selection_item,
                parent,
                false
        ).let { ViewHolder(it) }
    }

}
