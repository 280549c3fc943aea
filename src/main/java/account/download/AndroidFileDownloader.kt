/*
 * Downloads a file with PRDownloader and relays its events to three caller callbacks. Progress
 * arrives as a whole percentage, success as a File built from the destination folder and file
 * name, and failure as the library's Error object. The request is built and started in one call,
 * and its listeners serve only that download.
 */
package account.download

import com.dranero.account.commons.domain.repository.FileDownloader
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import java.io.File

class AndroidFileDownloader : FileDownloader {
    override fun download(
        url: String,
        destinationPath: String,
        fileName: String,
        onProgress: (Int) -> Unit,
        onSuccess: (File) -> Unit,
        onError: (Error) -> Unit,
    ) {
        val downloader = PRDownloader.download(
            url,
            destinationPath,
            fileName
        ).build()

        // Reports the progress as a percentage of the total bytes
        downloader.setOnProgressListener { progress ->
            onProgress(((progress.currentBytes * 100) / progress.totalBytes).toInt())
        }.start(
            object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The File is built from the same folder and name that were given to the
                    // request, not taken from the library.
                    onSuccess(buildFile(destinationPath, fileName))
                }

                override fun onError(error: Error) {
                    onError.invoke(error)
                }
            }
        )
    }

    fun buildFile(dirPath: String, fileName: String): File = File("$dirPath/$fileName")
}
