/*
 * Static file and storage helpers kept in one object with no shared state. They copy streams, byte
 * arrays and channels into files, sanitize names and change extensions, set permissions and create
 * links with a shell fallback, delete and measure directory trees, and turn file or content Uris
 * into filesystem paths. Path resolution branches on the Uri scheme and, for document Uris, on the
 * provider authority. It then either builds the path from the document id or queries the
 * provider's _data column through getDataColumn. Deletion calls isSymlink before descending, so a
 * linked directory's target contents are left alone.
 */
package file.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.system.Os
import android.text.TextUtils
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel

@Suppress("UNUSED")
object FileUtils {

    /**
     * Queries only the _data column and returns the string from the first row, or null when the
     * cursor is null or has no rows. The cursor is closed in finally, even when
     * getColumnIndexOrThrow throws because the provider lacks that column. A null uri fails at the
     * !! before any query runs.
     */
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            return if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                cursor.getString(columnIndex)
            } else null
        } finally {
            cursor?.close()
        }
    }

    /**
     * Each of the three authority checks is an exact string comparison, so a null authority
     * compares unequal and the method returns false.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. Opening the target truncates an
     * existing file, and the output is closed only after a normal end of stream. The input stream
     * is left open for the caller.
     */
    @Throws(IOException::class)
    fun writeStreamToFile(dataIns: InputStream, target: File?) {
        val out = BufferedOutputStream(FileOutputStream(target))
        val bytes = ByteArray(1024)

        while (true) {
            var count = dataIns.read(bytes, 0, bytes.size)

            if (count == -1) {
                break
            }

            out.write(bytes, 0, count)
        }

        out.close()
    }

    /**
     * Wraps the array in a channel and transfers data.size bytes into the file starting at
     * position 0. All three resources are closed in finally, the output stream before the
     * channels.
     */
    @Throws(IOException::class)
    fun writeBytesToFile(data: ByteArray, target: File?) {
        var outputStream: FileOutputStream? = null
        var inputChannel: ReadableByteChannel? = null
        var outputChannel: FileChannel? = null

        try {
            inputChannel = Channels.newChannel(ByteArrayInputStream(data))
            outputStream = FileOutputStream(target)
            outputChannel = outputStream.channel
            outputChannel.transferFrom(inputChannel, 0, data.size.toLong())
        } finally {
            outputStream?.close()
            inputChannel?.close()
            outputChannel?.close()
        }
    }

    /**
     * Returns "(invalid)" for an empty name, "." or "..". Otherwise it keeps the length and
     * replaces each NUL or '/' with '_', so "a/b" becomes "a_b". Backslashes and other control
     * characters pass through unchanged.
     */
    fun sanitizeFileName(name: String): String {
        if (TextUtils.isEmpty(name) || "." == name || ".." == name) {
            return "(invalid)"
        }

        val sb = StringBuilder(name.length)
        val count = name.length

        for (i in 0 until count) {
            val c = name[i]

            if (isValidFileNameChar(c)) {
                sb.append(c)
            } else {
                sb.append('_')
            }
        }

        return sb.toString()
    }

    /**
     * A null path makes the File constructor throw NullPointerException instead of returning
     * false; fileExists behaves the same way.
     */
    fun isReadable(s: String?): Boolean {
        val f = File(s)
        return f.canRead()
    }

    /**
     * Returns f itself when the extension already matches. Otherwise a dot replaces the extension
     * only if it lies after the last separator, so "/a/c.log" becomes "/a/c.txt" and "/a.b/c"
     * becomes "/a.b/c.txt". Only a new File object is built; nothing is renamed on disk.
     */
    fun changeFileExtension(f: File, targetExt: String): File {
        val path = f.absolutePath
        if (getFileExtension(path) != targetExt) {
            val pos: Int = path.lastIndexOf(".")
            var newFilePath: String
            if (pos > path.lastIndexOf(File.separatorChar))
                newFilePath = path.substring(0, pos + 1) + targetExt
            else
                newFilePath = "$path.$targetExt"
            return File(newFilePath)
        }
        return f
    }

    /**
     * Tries Os.chmod first on Lollipop and newer, and falls back to a shell command on any
     * exception or on older releases. The fallback formats mode in octal, so 493 becomes "755".
     * For a directory it adds -R, which makes the fallback recursive, unlike the Os.chmod path.
     */
    @SuppressLint("NewApi")
    @Throws(IOException::class, InterruptedException::class)
    fun chmod(path: String, mode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Os.chmod(path, mode)
                return
            } catch (ignored: Exception) {
            }
        }

        val cmd = StringBuilder()
        cmd.append("chmod ")

        if (java.io.File(path).isDirectory) {
            cmd.append(" -R ")
        }

        val modeStr : String = String.format("%o", mode)

        cmd.append(modeStr)
        cmd.append(" ")
        cmd.append(path)

        // exec splits the command string on whitespace, so the path arrives as a single argument
        // only when it contains no spaces. waitFor blocks until the process exits, and the exit
        // status is not checked.
        val r : Process = Runtime.getRuntime().exec(cmd.toString())
        r.waitFor()
    }

    /**
     * Swallows any exception from close, so cleanup inside a finally block never replaces an
     * exception that is already propagating.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Each pass clears the 1 KB buffer and reads into it. It then sets the limit to the bytes read
     * and the position to 0, which is the same as flip, so write sends exactly what was read.
     * Close failures on either stream go unreported.
     */
    @Throws(IOException::class)
    fun copyFile(source: File?, target: File?) {
        var output: FileOutputStream? = null
        var input: FileInputStream? = null
        try {
            input = FileInputStream(source)
            output = FileOutputStream(target)
            val `in` = input.channel
            val out = output.channel
            val buf = ByteBuffer.allocate(1024)
            while (true) {
                buf.clear()
                val r = `in`.read(buf)
                if (r == -1) {
                    break
                }
                buf.limit(buf.position())
                buf.position(0)
                out.write(buf)
            }
        } finally {
            closeQuietly(input)
            closeQuietly(output)
        }
    }

    /**
     * Declares no checked exceptions, yet a FileNotFoundException from opening the target still
     * propagates, and the caller's input is closed in that case too.
     */
    fun copyStreamToFile(inputStream: InputStream, target: File?) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(target)
            val buf = ByteArray(4096)
            var len: Int
            // Read or write errors reach the caller; both streams, including the caller's input,
            // are closed regardless.
            while (inputStream.read(buf).also { len = it } != -1) {
                out.write(buf, 0, len)
            }
            out.flush()
        } finally {
            closeQuietly(inputStream)
            closeQuietly(out)
        }
    }

    /**
     * Returns -1 for a missing path and 1 for a regular file. For a directory it returns the
     * number of direct entries, without recursing. It returns 0 for an empty or unlistable
     * directory, or for a path that is neither a file nor a directory.
     */
    fun countFiles(file: File): Int {
        if (!file.exists()) {
            return -1
        }
        if (file.isFile) {
            return 1
        }
        if (file.isDirectory) {
            val list = file.list()
            if (list != null) {
                return list.size
            }
        }

        return 0
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class, InterruptedException::class)
    fun createLink(oldPath: String, newPath: String) {
        // Os.link makes a hard link. When it throws, or on older releases, the fallback runs "ln
        // -s", which makes a symbolic link instead; both paths are passed to the shell unquoted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Os.link(oldPath, newPath)
                return
            } catch (ignored: Throwable) {
            }
        }
        val r: Process = Runtime.getRuntime().exec("ln -s $oldPath $newPath")
        r.waitFor()
    }

    /**
     * Delete a directory and all of its contents.
     *
     * @param dir The directory to delete
     * @return number of deleted files
     */
    fun deleteRecursively(dir: File): Int {
        var count = 0
        // A directory that isSymlink reports as a link is deleted without descending into it. If
        // the check throws, the directory is treated as a real one and its contents are deleted.
        // Each successful delete adds one, so a directory holding two files returns 3 when
        // everything succeeds.
        if (dir.isDirectory) {
            var symlink = false
            try {
                symlink = isSymlink(dir)
            } catch (ignored: Exception) {
            }

            if (!symlink) {
                for (child in dir.list()) {
                    count += deleteRecursively(File(dir, child))
                }
            }
        }

        return if (dir.delete()) {
            count + 1
        } else {
            count
        }
    }

    /**
     * A null path throws from the File constructor before any deletion starts.
     */
    fun deleteRecursivelyByPath(path: String?) : Int {
        return deleteRecursively(File(path))
    }

    /**
     * get size of a folder
     *
     * @return size of the folder
     */
    fun getFolderSize(dir: File): Long {
        // Sums sizes depth-first through getFileSize, which counts an unreadable file as 0.
        // Entries that are neither files nor directories add nothing, and a plain file passed in
        // returns its own size.
        var size: Long = 0

        if (dir.isDirectory) {
            for (file in dir.listFiles()!!) {
                if (file.isFile) {
                    size += getFileSize(file)
                    continue
                }

                if (file.isDirectory) {
                    size += getFolderSize(file)
                }
            }
        } else if (dir.isFile) {
            size += getFileSize(dir)
        }

        return size
    }

    /**
     * get size of a file
     *
     * @return size of the file
     */
    fun getFileSize(file: File): Long {
        // Gets the size by opening the file and asking its channel. Any failure, such as a missing
        // or unreadable file, is printed and reported as 0.
        var ins: FileInputStream? = null
        var size: Long = 0

        try {
            ins = FileInputStream(file)
            size = ins.channel.size()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            closeQuietly(ins)
        }

        return size
    }

    /**
     * Get a file path from a Uri. This will get the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if ("file" == uri.scheme) {
            return uri.path
        }

        // Before KitKat, every content Uri is resolved by querying its _data column directly, with
        // no document handling.
        if ("content" == uri.scheme && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            var str: String? = null
            val cursor = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    if (idx >= 0) {
                        str = cursor.getString(idx)
                    }
                }
                cursor.close()
            }
            return str
        }

        // On KitKat and later, only document Uris from the three known providers are resolved.
        // Other content Uris, including non-document ones, fall through to null.
        if ("content" == uri.scheme && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                if (isExternalStorageDocument(uri)) {
                    val docId : String = DocumentsContract.getDocumentId(uri)
                    // Document ids have the form "<volume>:<relative path>", and split[1] is taken
                    // as the relative part.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    val storageManager : StorageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                    val sdCardPath: String
                    // On Nougat and newer, the removable volume's root is read through reflection
                    // on each StorageVolume's declared mPath and mRemovable fields; a failure
                    // there surfaces as the declared NoSuchFieldException or
                    // IllegalAccessException. Older releases and an empty volume list leave
                    // sdCardPath empty, so the result starts directly with "/".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val storageVolumes: List<StorageVolume> = storageManager.storageVolumes
                        if (storageVolumes.isNotEmpty()) {
                            sdCardPath = run {
                                var path = ""
                                // the last removable volume wins
                                for (storage in storageVolumes) {
                                    val pathField = storage.javaClass.getDeclaredField("mPath")
                                    pathField.isAccessible = true
                                    val f = pathField[storage] as File
                                    val removableField = storage.javaClass.getDeclaredField("mRemovable")
                                    removableField.isAccessible = true

                                    if (removableField.get(storage) as Boolean) {
                                        path = f.path
                                    }
                                }
                                path
                            }
                        } else {
                            sdCardPath = ""
                        }
                    } else {
                        sdCardPath = ""
                    }
                    // An id of "primary:DCIM/a.jpg" becomes the external storage directory plus
                    // "/DCIM/a.jpg". Any other volume label, including one starting with
                    // "secondary", is joined to sdCardPath.
                    return if (type.startsWith("secondary")) {
                        "$sdCardPath/${split[1]}"
                    } else if (type.startsWith("primary")) {
                        "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    } else {
                        "$sdCardPath/${split[1]}"
                    }
                }

                if (isDownloadsDocument(uri)) {
                    // The downloads document id is parsed as a Long and appended to the public
                    // downloads Uri, so a non-numeric id throws NumberFormatException.
                    val id : String = DocumentsContract.getDocumentId(uri)
                    val contentUri : Uri =  ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLong())

                    return getDataColumn(context, contentUri, null, null)
                }

                if (isMediaDocument(uri)) {
                    val docId : String = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]

                    // For types other than image, video or audio this stays null, and
                    // no path is returned.
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }

                    // For an id such as "image:42", the part after the colon is bound as the _id
                    // argument against the Images table, giving a query for _id=42.
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )

                    return if (contentUri != null) getDataColumn(context, contentUri, selection, selectionArgs) else null
                }
            }
        }

        return null
    }

    /**
     * Returns the text after the last dot anywhere in the string, or "" when there is none.
     * "a.tar.gz" gives "gz", while "dir.d/file" gives "d/file" because separators are not
     * considered.
     */
    fun getFileExtension(filename: String): String {
        val i = filename.lastIndexOf('.')
        return if (i == -1) {
            ""
        } else {
            filename.substring(i + 1)
        }
    }

    fun fileExists(s: String?): Boolean {
        return File(s).exists()
    }

    /**
     * Check if the path we are given is a symlink or not.
     *
     * @param file The path to check
     */
    @Throws(IOException::class)
    fun isSymlink(file: File?): Boolean {
        // Only the parent is canonicalized, so links in ancestor directories are absorbed into
        // canonicalDir. A difference between the canonical and absolute forms therefore means the
        // last path component itself resolves elsewhere. A file with no parent is compared as
        // given.
        if (file == null)
            throw NullPointerException("File must not be null")

        var newFile = file
        if (file.parent != null) {
            val parentFile = file.parentFile
            val canonicalDir = parentFile.canonicalFile
            newFile = File(canonicalDir, file.name)
        }

        return newFile!!.canonicalFile != newFile.absoluteFile
    }

    fun isValidFileName(name: String?): Boolean {
        // A name counts as valid exactly when sanitizing would change nothing. Null, empty, ".",
        // ".." and names containing NUL or '/' are rejected.
        return name != null && name == sanitizeFileName(name)
    }

    private fun isValidFileNameChar(c: Char): Boolean {
        return c != '\u0000' && c != '/'
    }

    /**
     * Reads one byte per call on an unbuffered stream. toString then decodes the collected bytes
     * with the platform default charset.
     */
    @Throws(IOException::class)
    fun readFileToString(fileName: String?): String {
        val finputStream = FileInputStream(fileName)
        val outputStream  = ByteArrayOutputStream()
        var int: Int

        try {
            while (true) {
                if (!((finputStream.read().also { int = it }) != -1)) break
                outputStream.write(int)
            }
        } finally {
            finputStream.close()
        }

        return outputStream.toString()
    }

    /**
     * Reads in 100-byte chunks until read returns a count that is not positive. The stream is left
     * open for the caller.
     */
    @Throws(IOException::class)
    fun readStreamToBytes(inStream: InputStream): ByteArray {
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(100)
        var cnt: Int
        while (inStream.read(buffer, 0, buffer.size).also { cnt = it } > 0) {
            outputStream.write(buffer, 0, cnt)
        }

        return outputStream.toByteArray()
    }

    /**
     * Writes the raw bytes from Parcel.marshall in a single write, then closes the stream after
     * that write returns.
     */
    @Throws(IOException::class)
    fun writeParcelToFile(p: Parcel, file: File?) {
        val fos = FileOutputStream(file)
        fos.write(p.marshall())
        fos.close()
    }
}
