/*
 * Copies the content behind a Uri into a file of the given name in the app's cache directory, then
 * returns that file.
 */
package com.dranero.multiplier.multiplier.extentions

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun Uri.accessFile(context: Context?, fileName: String): File {
    val mFile = File(context?.cacheDir, fileName)
    // If the context is null or no stream opens, nothing is copied, but the File is still returned
    // and may be missing or old.
    context?.contentResolver?.openInputStream(this)?.also {
        copyStreamToFile(it, mFile)
    }
    return mFile
}

private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
    inputStream.use { input ->
        val outputStream = FileOutputStream(outputFile)
        outputStream.use { output ->
            val buffer = ByteArray(4 * 1024) // buffer size
            while (true) {
                val byteCount = input.read(buffer)
                if (byteCount < 0) break
                output.write(buffer, 0, byteCount)
            }
            output.flush()
        }
    }
}
