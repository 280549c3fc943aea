/*
 * Maps a form field item onto a Field, turning missing options into an empty list.
 */
package com.dranero.android.crs.domain.mapper

import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.vo.FieldItem

object FieldMapper {
    fun map(item: FieldItem) =
        Field(item.id, item.title, item.type, item.required, item.order, item.options.orEmpty(), item.fields)
}
