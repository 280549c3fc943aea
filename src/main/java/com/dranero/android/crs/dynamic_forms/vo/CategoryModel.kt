package com.dranero.android.crs.dynamic_forms.vo

import com.dranero.android.crs.dynamic_forms.model.Options

/** The request categories, as the forms backend lists them. */
class CategoryModel : ArrayList<Options>()
