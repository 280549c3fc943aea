/*
 * View helpers used by data binding and the rating screen. The RadioGroup helpers keep each
 * button's Option in a tag under R.string.ratings_library_option: setOptions writes it, and the
 * readers cast it back. A button that setOptions did not create, or another child view, would make
 * those casts fail.
 */
package com.dranero.android.ratings.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.dranero.android.ratings.R
import com.dranero.android.ratings.entities.Option

@BindingAdapter("android:visibility")
internal fun View.bindIsVisible(visible: Boolean) {
    // false maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
    // Any bound RadioGroup loses its checked button on every binding, whether it is being shown or
    // hidden.
    if (this is RadioGroup) {
        clearCheck()
    }
}

/**
 * Set RatingBar values to updatable
 */
internal fun RatingBar.clickAreaFix() {
    // Build.VERSION_CODES.N through Q inclusive; on other levels the bar is left untouched.
    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.N..Build.VERSION_CODES.Q){
        try {
            val touchProgressOffsetField =
                AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
            touchProgressOffsetField.isAccessible = true
            // Sets the private touch offset on AbsSeekBar through reflection; if the field is
            // absent or not accessible, the stack trace is printed and the bar keeps its default.
            touchProgressOffsetField[this] = 0.3f
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}

/**
 * Returns every RadioButton's Option in child order, checked or not.
 */
internal fun RadioGroup.getOptions(): List<Option> = children
    .filterIsInstance<RadioButton>()
    .map { it.getTag(R.string.ratings_library_option) as Option }
    .toList()

internal fun RadioGroup.getSelectedOptions(): List<Option> = children
    .filterIsInstance<RadioButton>()
    .filter { it.isChecked }
    .map { it.getTag(R.string.ratings_library_option) as Option }
    .toList()

/**
 * Adds one button per Option after any existing children; nothing is removed, so calling it twice
 * duplicates the list.
 */
internal fun RadioGroup.setOptions(list: List<Option>){
    list.forEach {
        val radioButton = RadioButton(context)
        // Unchecked buttons use ratingsTextGrey and checked ones rmsTextColor; the negative
        // attribute matches the not-checked state.
        radioButton.buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(radioButton.context, R.color.ratingsTextGrey),
                ContextCompat.getColor(radioButton.context, R.color.rmsTextColor)
            )
        )
        radioButton.text = it.optionValue
        radioButton.setTag(R.string.ratings_library_option,it)
        addView(radioButton)
    }
}

/**
 * Checks exactly the buttons whose Option is in the list, using Option equality, and unchecks the
 * rest.
 */
internal fun RadioGroup.setSelectedOptions(selectedOptions: List<Option>) {
    children.forEach {
        val radioButton = it as RadioButton
        val option = radioButton.getTag(R.string.ratings_library_option) as Option
        radioButton.isChecked = selectedOptions.contains(option)
    }
}

internal fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 requests no special hide behaviour; the view's window token identifies which window's
    // keyboard to close.
    imm.hideSoftInputFromWindow(windowToken,0)
}
