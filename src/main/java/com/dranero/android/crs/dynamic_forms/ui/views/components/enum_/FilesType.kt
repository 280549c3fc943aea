/*
 * CustomFieldView compares a field's type string with ATTACHMENT.type to give it an attach button.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components.enum_

enum class FilesType(val type: String) {
    ATTACHMENT("attachment")
}
