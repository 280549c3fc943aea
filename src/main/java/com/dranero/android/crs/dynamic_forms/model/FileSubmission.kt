package com.dranero.android.crs.dynamic_forms.model

/** A file to upload for the new request. */
class FileSubmission(val name: String, val content: ByteArray, val mimeType: String = "image/jpeg")
