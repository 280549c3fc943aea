/*
 * Downloads a URL into a named file under the destination path, reporting progress, the finished
 * file or the error.
 */
package com.dranero.account.commons.domain.repository

import com.downloader.Error
import java.io.File

interface FileDownloader {
    fun download(
        url: String,
        destinationPath: String,
        fileName: String,
        onProgress: (Int) -> Unit,
        onSuccess: (File) -> Unit,
        onError: (Error) -> Unit,
    )
}
