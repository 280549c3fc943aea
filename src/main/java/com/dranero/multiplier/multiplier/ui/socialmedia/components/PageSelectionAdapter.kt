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
     * Gains one entry on every bind, including rebinds of recycled rows, so it can hold several
     * models for one button or page.
     */
    var allObjects: MutableList<PageAdapterModel> = mutableListOf()

    /**
     * Acts on every button recorded in allObjects, including buttons in rows that have since been
     * recycled.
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
            itemView.findViewById<RadioButton>(R.id.item_checkbox).setOnCheckedChangeListener { _, isSelected ->
                when {
                    // Passes every recorded model so the listener can act on the other rows;
                    // unchecking passes only this one.
                    isSelected -> pageListener.onPageSelected(model, allObjects)
                    else -> pageListener.onPageUnchecked(model)
                }
            }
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
