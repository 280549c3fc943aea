/*
 * Shows a question's answers as a radio group. setOptions turns the entries into buttons, and
 * every checked change reports the selected options through the listener.
 */
package com.dranero.android.ratings.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import com.dranero.android.ratings.entities.Option
import com.dranero.android.ratings.extensions.getSelectedOptions
import com.dranero.android.ratings.extensions.setOptions

/**
 * The answer options of a question, one to choose; the listener hears the chosen ones.
 */
class RMSOptionsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    fun interface RMSOptionsComponentListener {
        fun onOptionsSelectionChange(options: List<Option>)
    }

    private var listener: RMSOptionsComponentListener? = null

    init {
        // The change listener is registered once, in init. While no listener is set, changes are
        // dropped.
        setOnCheckedChangeListener { _, _ -> listener?.onOptionsSelectionChange(getSelectedOptions()) }
    }

    fun setRmsOptionsEntries(entries: List<Option>?) {
        // The old buttons are removed first, so repeated calls do not stack entries. Null entries
        // give an empty group.
        removeAllViews()
        setOptions(entries.orEmpty())
    }

    /**
     * How the options are answered; they are read out as that.
     */
    fun setRmsOptionsType(type: String?) {
        contentDescription = type
    }

    fun setRmsOptionsListener(listener: RMSOptionsComponentListener?) {
        this.listener = listener
    }
}
