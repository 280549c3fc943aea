package com.dranero.android.crs.dynamic_forms.vo

import com.dranero.android.crs.dynamic_forms.model.Options

/** The sub-categories of a category, as the forms backend lists them. */
class SubCategoryModel : ArrayList<Options>()
