/*
 * Reads channel data that is packed into the installed APK. Both methods open the app's APK as a
 * zip and scan its entries in order. getPropertyFile returns the body of the first entry under the
 * json path, and getFileContent returns the name suffix of the first entry under the prefix. Each
 * closes the zip in finally and returns an empty string when nothing matches or an IOException
 * occurs.
 */
package com.velvirio.core.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * 从 APK 的 META-INF 条目中读取渠道信息
 */
object ChannelUtils {
    private const val FILE_CONTENT_START_FLAG = "META-INF/gameCenter_"
    private const val PROPERTIES_START_FLAG = "META-INF/gameCenter.json"

    /**
     * 获取属性配置文件内容
     */
    fun getPropertyFile(context: Context?): String {
        val sourceDir = context?.applicationInfo?.sourceDir
        var channel = ""
        var apkFile: ZipFile? = null
        try {
            apkFile = ZipFile(sourceDir)
            val entries: Enumeration<*> = apkFile.entries()

            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement() as ZipEntry
                val name = zipEntry.name
                if (name.startsWith(PROPERTIES_START_FLAG)) {
                    if (zipEntry.size > 0) {
                        val reader = BufferedReader(InputStreamReader(apkFile.getInputStream(zipEntry)))
                        var temp: String?
                        while (reader.readLine().also { temp = it } != null) {
                            // Lines are joined with no separator. For example, an entry holding
                            // "{", "\"a\":1" and "}" on three lines yields "{\"a\":1}".
                            channel += temp
                        }
                        reader.close()
                    }
                    // The scan stops at the first matching entry, so a zero-size match still
                    // returns "".
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                apkFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return channel
    }

    /**
     * 获取渠道名,该方法适用于读取渠道号而不是文件内容
     *
     * @param context 上下文
     * @return 渠道名
     */
    fun getFileContent(context: Context?): String {
        val sourceDir = context?.applicationInfo?.sourceDir
        var channelName: String? = null
        var apkFile: ZipFile? = null
        try {
            apkFile = ZipFile(sourceDir)
            val entries: Enumeration<*> = apkFile.entries()
            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement() as ZipEntry
                val entryName = zipEntry.name
                if (entryName.startsWith(FILE_CONTENT_START_FLAG)) {
                    // replace drops every occurrence of the prefix. For example,
                    // "META-INF/gameCenter_abc" gives "abc".
                    channelName = entryName.replace(FILE_CONTENT_START_FLAG, "")
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                apkFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return channelName ?: ""
    }
}
