/*
 * Gives the download library a file Uri under the external Downloads folder through FileManager;
 * FileManager.install must run before construction, because the superclass receives its context.
 */
package com.norvivik.downloader

import android.net.Uri
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory

class Android10DownloadFactory(private var filename: String) : UriFactory(FileManager.context) {

    val filePath: String
        get() = FileManager.getFilePath(filename)

    override fun query(): Uri? {
        return FileManager.query(filename)
    }

    override fun insert(response: Response): Uri {
        return FileManager.queryOrCreateUri(
            filename, response.body()?.contentType().toString()
        )
    }
}
