/*
 * Keeps per-package lists of named "mark" and "measure" entries, plus the latest install record
 * for each package, and serves queries and clears over them as a bound service. Only marks are
 * persisted: start loads them from the record file through read, and mark and the mark-clearing
 * methods rewrite the whole file through save. A measure is built from two marks in a copied
 * snapshot of a package's mark list, and its duration is the absolute difference of their times.
 * New entries and install records are pushed to a client found by service lookup, and the first
 * push after start also reports that the cache was read. Each map is guarded by synchronizing on
 * the map itself.
 */
package com.norvivik.vm.server.record

import android.os.Parcel
import android.util.Log
import com.norvivik.vm.client.IRecordClient
import com.norvivik.vm.remote.PackageInstallRecord
import com.norvivik.vm.remote.RecordEntry
import com.norvivik.vm.server.interfaces.IRecordManager
import com.norvivik.vm.core.utils.IInterfaceUtils
import engine.kit.base.service.ServiceManager2
import engine.kit.base.env.StoragePaths
import com.norvivik.vm.server.Service
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs

/**
 * 记录服务管理类
 */
object RecordManagerService : IRecordManager.Stub(), Service {

    private const val TAG = "RecordManagerService"
    /**
     * Written first in the record file; readPersistenceData accepts only 0 and ignores the rest of
     * a file with any other value.
     */
    private const val VERSION = 0

    /**
     * Keyed by package name; each package keeps only the record it was last updated with.
     */
    private val packageInstallRecordMap = hashMapOf<String, PackageInstallRecord>()
    /**
     * Package name to marks in insertion order; this is the only map that read and save touch.
     */
    private val marksMap: HashMap<String, ArrayList<RecordEntry>> = hashMapOf()
    /**
     * Package name to measures, held in memory only.
     */
    private val measuresMap: HashMap<String, ArrayList<RecordEntry>> = hashMapOf()
    /**
     * Cached client binder, looked up again by getClient whenever it is not alive.
     */
    private var client: IRecordClient? = null
    /**
     * Set by start after loading and cleared by checkClient once the client has been told, so
     * notifyCacheRead goes out at most once per start.
     */
    private var isCacheRead = false
    override val name: String = "record_manager_service"

    /**
     * Hands out install records that carry a reference back to this service.
     */
    fun createPackageInstallRecord(): PackageInstallRecord {
        val packageInstallRecord = PackageInstallRecord()
        packageInstallRecord.recordService = this
        return packageInstallRecord
    }

    /**
     * 客户端可用时返回客户端，读取缓存后首次可用时通知客户端
     */
    private fun checkClient() : IRecordClient? {
        // With no live client, this returns null and leaves the flag set, so the cache-read notice
        // waits for the first call that finds a client.
        if (IInterfaceUtils.isAlive(getClient())) {
            if(isCacheRead) {
                isCacheRead = false
                getClient()?.notifyCacheRead()
            }
            return getClient()
        }
        return null
    }

    private fun getClient(): IRecordClient? {
        // Double-checked under the object lock so concurrent callers do not both look up the
        // service. The lookup is repeated on later calls until a live client is cached.
        if (!IInterfaceUtils.isAlive(client)) {
            synchronized(this) {
                if (!IInterfaceUtils.isAlive(client)) {
                    client = IRecordClient.Stub.asInterface(ServiceManager2.getService("record_manager"))
                }
            }
        }
        return client
    }

    /**
     * Creates and stores an empty list on first use, so callers get the list that lives in the map
     * and their additions show up in later queries.
     */
    private fun getPackageMarkList(packageName: String): ArrayList<RecordEntry> {
        synchronized(marksMap) {
            var list = marksMap[packageName]
            if (list == null) {
                list = arrayListOf()
                marksMap[packageName] = list
            }
            return list
        }
    }

    private fun getPackageMeasureList(packageName: String): ArrayList<RecordEntry> {
        synchronized(measuresMap) {
            var list = measuresMap[packageName]
            if (list == null) {
                list = arrayListOf()
                measuresMap[packageName] = list
            }
            return list
        }
    }

    /**
     * 读取数据
     */
    private fun read() {
        // Reads the whole file into a buffer sized to its length; a short read counts as failure.
        // A missing file is ignored silently, other errors are only printed, and in either case
        // the maps keep their current contents.
        val recordFile = StoragePaths.getRecordFile()
        val p: Parcel = Parcel.obtain()
        try {
            val fis = FileInputStream(recordFile)
            val fileLength = recordFile.length().toInt()
            val data = ByteArray(fileLength)
            val readBytes = fis.read(data)
            fis.close()
            if (readBytes != data.size) {
                throw IOException("Unable to read Records file.")
            }
            p.unmarshall(data, 0, data.size)
            // Rewinds so that reading starts at the version int.
            p.setDataPosition(0)
            val version = p.readInt()
            readPersistenceData(p, version)
        } catch (e: Exception) {
            if(e !is FileNotFoundException) {
                e.printStackTrace()
            }
        } finally {
            p.recycle()
        }
    }

    /**
     * Expected layout after the version: package count, then for each package its name, its entry
     * count and that many entries read through RecordEntry.CREATOR. A loaded package replaces any
     * list already held under that name; other packages are kept.
     */
    private fun readPersistenceData(p: Parcel, version: Int) {
        when(version) {
            0 -> {}
            else -> return
        }
        synchronized(marksMap) {
            val packageCount = p.readInt()
            for (i in 0 until packageCount) {
                val packageName: String = p.readString()!!
                val list: ArrayList<RecordEntry> = arrayListOf()
                marksMap[packageName] = list
                val entryCount = p.readInt()
                for (j in 0 until entryCount) {
                    list.add(RecordEntry.CREATOR.createFromParcel(p))
                }
            }
        }
    }

    /**
     * 保存数据
     */
    private fun save() {
        // Writes the version followed by the layout readPersistenceData expects, and replaces the
        // whole file each time. Errors are only printed. The clear methods call this while holding
        // the marksMap lock; JVM monitors are reentrant, so the lock taken again in
        // writePersistenceData does not block.
        val data = Parcel.obtain()
        try {
            data.writeInt(VERSION)
            writePersistenceData(data)
            val recordFile = StoragePaths.getRecordFile()
            val fos = FileOutputStream(recordFile)
            fos.write(data.marshall())
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            data.recycle()
        }
    }

    private fun writePersistenceData(p: Parcel) {
        synchronized(marksMap) {
            p.writeInt(marksMap.size)
            for ((packageName, list) in marksMap) {
                p.writeString(packageName)
                p.writeInt(list.size)
                for (record in list) {
                    record.writeToParcel(p, 0)
                }
            }
        }
    }

    /**
     * Registration is a no-op; getClient finds the client by service lookup instead.
     */
    override fun registerRecordClient(client: IRecordClient?) {}

    /**
     * 获取第一个符合条件的 entry
     * @param packageName 记录的应用程序包名
     * @param name 记录的名称
     * @param entryType 记录的类型
     */
    override fun first(packageName: String, name: String, entryType: String): RecordEntry? {
        // Only "mark" and "measure" select a map; any other type, an unknown package or no
        // matching name gives null.
        when (entryType) {
            "mark" -> {
                synchronized(marksMap) {
                    return marksMap[packageName]?.firstOrNull { it.name == name }
                }
            }
            "measure" -> {
                synchronized(measuresMap) {
                    return measuresMap[packageName]?.firstOrNull { it.name == name }
                }
            }
            else -> return null
        }
    }

    /**
     * 获取最后一个符合条件的 entry
     * @param packageName 记录的应用程序包名
     * @param name 记录的名称
     * @param entryType 记录的类型
     */
    override fun last(packageName: String, name: String, entryType: String): RecordEntry? {
        when (entryType) {
            "mark" -> {
                synchronized(marksMap) {
                    return marksMap[packageName]?.lastOrNull { it.name == name }
                }
            }
            "measure" -> {
                synchronized(measuresMap) {
                    return measuresMap[packageName]?.lastOrNull { it.name == name }
                }
            }
            else -> return null
        }
    }

    /**
     * Each call appends a new entry, even if the name repeats, then rewrites the whole file before
     * notifying the client.
     */
    override fun mark(packageName: String, name: String) {
        val entry = RecordEntry(packageName, name, "mark")
        synchronized(marksMap) { getPackageMarkList(packageName).add(entry) }
        save()
        checkClient()?.notifyEntryAdd(entry)
    }

    /**
     * 计算两个记录的时间差
     * 取离endMark最近且在其之前的startMark记录
     * @param packageName 应用程序包名
     * @param name 记录的名字
     * @param startMark 开始记录名
     * @param endMark 结束记录名
     */
    override fun measure(packageName: String, name: String, startMark: String, endMark: String) {
        // Scans a copy so the lock is not held during the search. The end is the last mark named
        // endMark, and the start is the last mark named startMark that comes before it. For marks
        // A(t=100), B(150), A(200), B(260) with start A and end B: end is index 3, start is index
        // 2, and the duration is 60.
        val markList = synchronized(marksMap) { ArrayList(getPackageMarkList(packageName)) }
        var endMarkIndex = -1;
        for(i in markList.indices.reversed()) {
            if(markList[i].name == endMark) {
                endMarkIndex = i
                break
            }
        }
        var startMarkIndex = -1;
        for(i in markList.indices.reversed()) {
            val mark = markList[i]
            if(mark.name == startMark && markList.indexOf(mark) < endMarkIndex) {
                startMarkIndex = i
                break
            }
        }
        // If either mark is missing, nothing is recorded and nothing is logged.
        if(startMarkIndex != -1 && endMarkIndex != -1) {
            val measure = RecordEntry(packageName, name, "measure")
            val startTime = markList[startMarkIndex].time
            val endTime = markList[endMarkIndex].time
            measure.duration = abs((startTime - endTime).toInt())
            synchronized(measuresMap) { getPackageMeasureList(packageName).add(measure) }
            checkClient()?.notifyEntryAdd(measure)
        }
    }

    /**
     * Uses the first startMark and the last endMark. With marks A(100), B(150), A(200), B(260)
     * this gives indices 0 and 3, and the duration is 160.
     */
    override fun measureFirstAndLast(packageName: String, name: String, startMark: String, endMark: String) {
        val markList = synchronized(marksMap) { ArrayList(getPackageMarkList(packageName)) }
        var endMarkIndex = -1;
        for(i in markList.indices.reversed()) {
            if(markList[i].name == endMark) {
                endMarkIndex = i
                break
            }
        }
        var startMarkIndex = -1;
        for(i in markList.indices) {
            if(markList[i].name == startMark) {
                startMarkIndex = i
                break
            }
        }
        // The start must come strictly before the end in the list; otherwise the call logs an
        // error and records nothing.
        if(startMarkIndex == -1 || endMarkIndex == -1 || startMarkIndex >= endMarkIndex) {
            Log.e(TAG, "measureFirstAndLast: not find start mark or end mark")
            return
        }
        val measure = RecordEntry(packageName, name, "measure")
        val startTime = markList[startMarkIndex].time
        val endTime = markList[endMarkIndex].time
        measure.duration = abs((startTime - endTime).toInt())
        synchronized(measuresMap) { getPackageMeasureList(packageName).add(measure) }
        checkClient()?.notifyEntryAdd(measure)
    }

    /**
     * 获取所有的 entry
     */
    fun getEntries(): List<RecordEntry> {
        // Collects all marks first and then all measures into a new list, so callers cannot change
        // the maps' lists through it.
        val entries = arrayListOf<RecordEntry>()
        synchronized(marksMap) {
            for (entry in marksMap.values) {
                entries.addAll(entry)
            }
        }
        synchronized(measuresMap) {
            for (entry in measuresMap.values) {
                entries.addAll(entry)
            }
        }
        return entries
    }

    /**
     * 清除缓存
     */
    fun clearMarks() {
        // Persists the now empty mark set.
        synchronized(marksMap) {
            marksMap.clear()
            save()
        }
    }

    /**
     * 清除缓存
     */
    override fun clearMarksByName(name: String?) {
        // A null name clears every package. Otherwise matching marks are removed from every
        // package, and emptied lists stay in the map.
        synchronized(marksMap) {
            if(name == null) {
                clearMarks()
                return
            }
            for (marks in marksMap.values) {
                marks.removeAll { it.name == name }
            }
            save()
        }
    }

    /**
     * 清除缓存
     */
    fun clearMeasures() {
        // Memory only; measures are never written to the file.
        synchronized(measuresMap) {
            measuresMap.clear()
        }
    }

    /**
     * 清除缓存
     */
    override fun clearMeasuresByName(name: String?) {
        synchronized(measuresMap) {
            if(name == null) {
                clearMeasures()
                return
            }
            for (measures in measuresMap.values) {
                measures.removeAll { it.name == name }
            }
        }
    }

    /**
     * 更新应用安装记录
     * @param record PackageInstallRecord
     */
    fun updatePackageInstallRecord(record: PackageInstallRecord) {
        // Records without a package name are ignored. The client is notified even when an equal
        // record is already stored.
        val packageName = record.packageName?: return
        synchronized(packageInstallRecordMap) {
            if(packageInstallRecordMap[packageName] != record) {
                packageInstallRecordMap[packageName] = record
            }
            checkClient()?.notifyPackageInstallInfo(record)
        }
    }

    /**
     * A null package clears everything; otherwise the package's list is emptied but its key
     * remains.
     */
    fun clearMeasures(packageName: String?) {
        synchronized(measuresMap) {
            if(packageName == null) {
                clearMeasures()
                return
            }
            measuresMap[packageName]?.clear()
        }
    }

    fun clearMarks(packageName: String?) {
        synchronized(marksMap) {
            if(packageName == null) {
                clearMarks()
                return
            }
            marksMap[packageName]?.clear()
            save()
        }
    }

    /**
     * If name is null, clears by package, or everything when both are null. If only package is
     * null, removes that name across all packages. If both are given, removes only matching
     * entries in that package.
     */
    override fun clearMeasures(packageName: String?, name: String?) {
        synchronized(measuresMap) {
            if(name == null) {
                clearMeasures(packageName)
                return
            }
            if(packageName == null) {
                clearMeasuresByName(name)
                return
            }
            measuresMap[packageName]?.removeAll { it.name == name }
        }
    }

    /**
     * Same dispatch as clearMeasures, but every path ends in a save.
     */
    override fun clearMarks(packageName: String?, name: String?) {
        synchronized(marksMap) {
            if(name == null) {
                clearMarks(packageName)
                return
            }
            if(packageName == null) {
                clearMarksByName(name)
                return
            }
            marksMap[packageName]?.removeAll { it.name == name }
            save()
        }
    }

    /**
     * A package with no entries yet gets empty lists created in both maps as a side effect of the
     * lookup.
     */
    fun getEntries(packageName: String?): List<RecordEntry> {
        if(packageName == null) {
            return getEntries()
        }
        val results = arrayListOf<RecordEntry>()
        synchronized(marksMap) {
            results.addAll(getPackageMarkList(packageName))
        }
        synchronized(measuresMap) {
            results.addAll(getPackageMeasureList(packageName))
        }
        return results
    }

    fun getEntries(packageName: String?, name: String?): List<RecordEntry> {
        val results = getEntries(packageName)
        if(name == null) {
            return results
        }
        return results.filter { it.name == name }
    }

    /**
     * Narrows by package, then by name, then by the type parsed from entryType, comparing it with
     * each entry's own type.
     */
    override fun getEntries(packageName: String?, name: String?, entryType: String?): List<RecordEntry> {
        val type = RecordEntry.parseEntryType(entryType)
        return getEntries(packageName, name).filter { it.entryType == type }
    }

    /**
     * Loads under the object lock and then sets the flag, so the next successful checkClient sends
     * notifyCacheRead.
     */
    override fun start() {
        synchronized(this) {
            read()
            isCacheRead = true
        }
    }

}
