/*
 * Holds the downloader's storage locations. install sets a private data-dir root for parcel files
 * and records the context, and the path helpers resolve relative names against the external
 * Downloads folder. Any helper that reads ROOT or context throws
 * UninitializedPropertyAccessException until install has run.
 */
package com.norvivik.downloader

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.io.File
import java.util.UUID

object FileManager {

    private lateinit var ROOT: File
    lateinit var context: Context

    fun install(context: Context, rootDir: String = "parcels") {
        // Creates the root directory when it is absent; chmod keeps its default of false here, so
        // no permissions are changed.
        ROOT = ensureCreated(File(File(context.applicationInfo.dataDir), rootDir))
        FileManager.context = context
        Log.d("FileManager", "install: " + context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
    }

    fun getParcelFile(filename: String): File =
        File(ROOT, filename)

    private fun ensureCreated(folder: File, chmod: Boolean = false): File {
        if (!folder.exists()) {
            folder.mkdirs()
            if (chmod) {
                try {
                    FileUtils.chmod(folder.path, FileUtils.FileMode.MODE_755)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return folder
    }

    fun queryOrCreateUri(filename: String, mimeType: String): Uri {
        return query(filename) ?: throw NullPointerException("Uri query failed.")
    }

    fun query(filename: String): Uri? {
        return Uri.fromFile(File(getFilePath(filename)))
    }

    fun getFilePath(filename: String): String {
        // Absolute paths pass through unchanged; a relative name such as "a.apk" becomes
        // "<downloads dir>/a.apk".
        if(filename.startsWith("/")){
            return filename
        }
        return "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$filename"
    }

    fun fileExists(filename: String?): Boolean {
        return if (filename == null) false else File(getFilePath(filename)).exists()
    }

    fun removeFile(filename: String?) {
        if (fileExists(filename)) {
            File(getFilePath(filename!!)).delete()
        }
    }

    fun generateFileName(mimeType: String?): String {
        // The MIME type is not consulted; each call yields a new random UUID with an .apk suffix.
        return "${UUID.randomUUID()}.apk"
    }
}
