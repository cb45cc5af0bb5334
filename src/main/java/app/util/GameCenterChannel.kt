/*
 * Reads channel data from the app's own installed package file or manifest. getChannel and
 * readConfig each open the app's source file as a zip, look for the first entry with a marker
 * prefix, and close it again. Both print any IOException and return an empty string. getMetaData
 * instead reads a manifest meta-data value through the package manager.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.ZipFile

/**
 * 游戏中心渠道号
 */
object GameCenterChannel {
    private const val FILE_CONTENT_START_FLAG = "META-INF/gameCenter_"
    private const val PROPERTIES_START_FLAG = "META-INF/gameCenter.json"

    // The channel is the suffix of an entry name under META-INF
    fun getChannel(context: Context?): String {
        val path: String? = context?.applicationInfo?.sourceDir
        var zipFile: ZipFile? = null
        var channel: String? = null
        try {
            zipFile = ZipFile(path)
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val name = entries.nextElement().name
                if (name.startsWith(FILE_CONTENT_START_FLAG)) {
                    // For example, "META-INF/gameCenter_1001" gives "1001"; the first match in the
                    // zip's entry order wins.
                    channel = name.replace(FILE_CONTENT_START_FLAG, "")
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                zipFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // An empty string means no marker entry was found or reading failed.
        return channel ?: ""
    }

    fun readConfig(context: Context?): String {
        val path: String? = context?.applicationInfo?.sourceDir
        var zipFile: ZipFile? = null
        var content = ""
        try {
            zipFile = ZipFile(path)
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                // The check is a prefix match, so a longer name starting with this path also
                // counts.
                if (entry.name.startsWith(PROPERTIES_START_FLAG)) {
                    // An entry size of -1 (unknown) or 0 is skipped, which leaves the content
                    // empty.
                    if (entry.size > 0) {
                        //读取配置文件
                        val bufferedReader = BufferedReader(InputStreamReader(zipFile.getInputStream(entry)))
                        var line = bufferedReader.readLine()
                        while (line != null) {
                            // Lines are joined without line breaks.
                            content += line
                            line = bufferedReader.readLine()
                        }
                        bufferedReader.close()
                    }
                    // The search stops at the first match, even if it was empty.
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                zipFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return content
    }

    // A <meta-data> value of the application; numbers are returned as text, null when absent.
    fun getMetaData(context: Context?, key: String): String? {
        if (context == null) return null
        return try {
            // If the package name isn't found, the result is null.
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
