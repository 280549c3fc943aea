package com.dranero.android.crs.dynamic_forms.model.response

import com.google.gson.annotations.SerializedName

/** An uploaded file: the id that the request's field carries. */
class FileSubmissionResponse(@SerializedName("id") val id: String, @SerializedName("fileName") val fileName: String?)
