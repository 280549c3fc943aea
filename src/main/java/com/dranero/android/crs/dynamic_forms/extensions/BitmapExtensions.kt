/*
 * Shrinks and encodes images. toByteArrayCompressed decodes a content Uri and hands the bitmap to
 * compressBitmap. compressBitmap caps each side at 640, then keeps scaling down while
 * getBitmapFileSizeInMega measures 0.99 MiB or more as PNG, and the result leaves as JPEG bytes.
 * getImageUriFromBitmap instead writes a bitmap as PNG into the app's private images directory and
 * returns its file Uri.
 */
package com.dranero.android.crs.dynamic_forms.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Only bitmaps over 1,000,000 in-memory bytes are resized. Smaller ones are returned as they are.
 */
fun Bitmap.compressBitmap(): Bitmap {

    // Example: a 1000x400 bitmap targets 640x400, because only the side over 640 is cut.
    val newWidth : Int = if (this.width > 640) 640 else this.width//Target Width
    val newHeight : Int = if (this.height > 640) 640 else this.height//Target Height
    // byteCount is the pixel memory: a 500x500 ARGB_8888 bitmap holds exactly 1,000,000 bytes and
    // is left as it is.
    if (byteCount > 1000000) {
        // Width and height are capped at 640 separately, so the aspect ratio can change.
        var newBitmap: Bitmap = Bitmap.createScaledBitmap(this, newWidth, newHeight, false)
        // Each step rescales the original bitmap to a size 1.1 times smaller than the last result
        while (newBitmap.getBitmapFileSizeInMega() >= 0.99)
            // Example: 640x640 becomes 581x581 (640 / 1.1 = 581.8, truncated).
            newBitmap = Bitmap.createScaledBitmap(this, (newBitmap.width/1.1).toInt(), (newBitmap.height / 1.1).toInt(), false)

        return newBitmap
    }
    return this
}

/**
 * Gives the PNG-encoded size in MiB (1,048,576 bytes). PNG is lossless, so the quality of 80 is
 * ignored.
 */
fun Bitmap.getBitmapFileSizeInMega(): Double {
    val bytes = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 80, bytes)
    return (bytes.toByteArray().size.toDouble() / 1048576)
}


fun Bitmap.getImageUriFromBitmap(context: Context, name: String):Uri{
    val fileDir=context.getDir("imagesDir", Context.MODE_PRIVATE)
    val myPath=File(fileDir,name)
    try {
        // use closes the stream even when compress throws; a failure is only logged, and the Uri
        // of the path is returned either way.
        FileOutputStream(myPath).use { fos -> this.compress(Bitmap.CompressFormat.PNG,100,fos) }
    }catch (e:Exception){
        Timber.e("Exception to save image ${e.cause}")
    }

    return Uri.fromFile(myPath)

}

/**
 * Decodes the Uri's content, shrinks it with compressBitmap, and then encodes it as JPEG at
 * quality 100.
 */
fun Uri.toByteArrayCompressed(context:Context): ByteArray {
    val rawInputFile: Bitmap = context.contentResolver.openInputStream(this).use {
        BitmapFactory.decodeStream(it) }

    val bytes = ByteArrayOutputStream()
    // compressBitmap's loop measured PNG size; the JPEG written here has a different size.
    rawInputFile.compressBitmap().compress(Bitmap.CompressFormat.JPEG,100,bytes)

    return bytes.toByteArray()

}
