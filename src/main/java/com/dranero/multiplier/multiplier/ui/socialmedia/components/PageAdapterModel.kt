/*
 * Pairs a row's radio button with the Facebook page it shows, for selection callbacks.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.components

import android.widget.RadioButton
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookPage

data class PageAdapterModel(
        var checkBox: RadioButton,
        var facebookPage: FacebookPage
)
