/*
 * Field types that CustomFieldView shows as multi-line text with at least three lines.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components.enum_

enum class TextType(val type: String) {
    DESCRIPTION("description"),
    TEXTAREA("textarea")
}
