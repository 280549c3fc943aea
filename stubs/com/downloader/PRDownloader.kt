// Stand-in for PRDownloader (a file-download library, not served): it downloads the URL over HTTP
// into the given folder on a background thread, and reports progress, completion and errors on
// the main thread.
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class Progress(val currentBytes: Long, val totalBytes: Long)

class Error(val isServerError: Boolean, val isConnectionError: Boolean, val serverErrorMessage: String?, val responseCode: Int)

interface OnDownloadListener {
    fun onDownloadComplete()

    fun onError(error: Error)
}

class DownloadRequest internal constructor(private val url: String, private val dirPath: String, private val fileName: String) {

    private var progressListener: ((Progress) -> Unit)? = null

    fun setOnProgressListener(listener: (Progress) -> Unit) = apply { progressListener = listener }

    fun start(listener: OnDownloadListener): Int {
        val main = Handler(Looper.getMainLooper())
        PRDownloader.executor.execute {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                if (connection.responseCode >= 400) {
                    val error = Error(true, false, connection.responseMessage, connection.responseCode)
                    main.post { listener.onError(error) }
                    return@execute
                }
                val total = connection.contentLengthLong
                var done = 0L
                File(dirPath).mkdirs()
                // Writes straight into the target file, whereas PRDownloader fills a temporary
                // file first.
                connection.inputStream.use { input ->
                    File(dirPath, fileName).outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = Progress(done, total)
                            main.post { progressListener?.invoke(progress) }
                        }
                    }
                }
                main.post { listener.onDownloadComplete() }
            } catch (exception: java.io.IOException) {
                main.post { listener.onError(Error(false, true, exception.message, 0)) }
            }
        }
        // Here the id depends only on the URL, whereas PRDownloader derives it from the URL,
        // folder and file name.
        return url.hashCode()
    }
}

class DownloadRequestBuilder internal constructor(private val url: String, private val dirPath: String, private val fileName: String) {
    fun build() = DownloadRequest(url, dirPath, fileName)
}

object PRDownloader {

    internal val executor = Executors.newCachedThreadPool()

    /**
     * Does nothing in this stub, whereas PRDownloader sets up its download queue here.
     */
    @JvmStatic
    fun initialize(context: Context) = Unit

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)
}
