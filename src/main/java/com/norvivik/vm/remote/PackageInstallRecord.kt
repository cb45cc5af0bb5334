/*
 * Records how long each stage of a package install takes and how far the install has got, and can
 * be passed between processes as a Parcelable. Callers call startInstall, then a Start and End
 * pair for each phase, then markInstallEnd. Each End works out the elapsed milliseconds from the
 * shared phaseStartTime, raises installedProgress to that phase's fixed percentage and hands the
 * whole record to recordService. Every mark call launches a GlobalScope coroutine, so the fields
 * are written on a background thread after the call returns.
 */
package com.norvivik.vm.remote

import android.os.Parcel
import android.os.Parcelable
import com.norvivik.vm.server.pm.parser.Package
import com.norvivik.vm.server.record.RecordManagerService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class PackageInstallRecord() : Parcelable{

    var packageName:String?=null

    /**
     * Phase durations in milliseconds, computed as the difference of two currentTimeMillis values
     * and narrowed to Int.
     */
    var parseTime=0

    /**
     * Set only by startInstall and read only by markInstallEnd, so the total spans every phase.
     */
    private var startTime:Long=0

    var copyLibrariesTime=0

    var copyApkTime=0

    var dexOptimizeTime=0

    var totalTime=0

    // start time of the phase currently being measured
    private var phaseStartTime:Long=0

    /**
     * When this is null, the mark calls still update the fields but report the record to no one.
     */
    var recordService: RecordManagerService?=null

    /**
     * Holds one of the PROGRESS_ constants, from 0 to 100.
     */
    var installedProgress = 0

    /**
     * Size in bytes, taken from File.length in startInstall.
     */
    var apkSize = 0L

    /**
     * Fields are read in the same order writeToParcel writes them, so changing one side without
     * the other shifts every later value. recordService, startTime and phaseStartTime are not carried
     * across.
     */
    constructor(parcel: Parcel) : this() {
        packageName = parcel.readString()
        parseTime = parcel.readInt()
        copyLibrariesTime = parcel.readInt()
        copyApkTime = parcel.readInt()
        dexOptimizeTime = parcel.readInt()
        totalTime = parcel.readInt()
        installedProgress = parcel.readInt()
        apkSize = parcel.readLong()
    }

    /**
     * For example, 1500 gives "1.5s " and 999 gives "999ms".
     */
    private fun formatTime(time:Int):String{
        return if(time>=1000){
            "${time/(1000.0)}s "
        }else{
            "${time}ms"
        }
    }
    /**
     * Progress only moves forward unless isStart is true. For example, at 60 a late
     * PROGRESS_COPY_APK (40) leaves it at 60, while startInstall forces it back to 0 so a reused
     * record restarts.
     */
    private fun updateInstalledProgress(progress: Int,isStart:Boolean = false){
        synchronized(this){
            if(installedProgress<progress || isStart){
                installedProgress = progress
            }
        }
    }
    fun markParseEnd(pkg: Package?){
        GlobalScope.launch {
            // A null pkg leaves packageName null.
            packageName = pkg?.packageName
            parseTime = (System.currentTimeMillis()-phaseStartTime).toInt()
            updateInstalledProgress(PROGRESS_PARSED)
            recordService?.updatePackageInstallRecord(this@PackageInstallRecord)
        }
    }
    /**
     * Every phase shares phaseStartTime, so each End call measures from the most recent Start. Phases
     * must therefore run one at a time.
     */
    fun markParseStart(){
        GlobalScope.launch {
            phaseStartTime = System.currentTimeMillis()
        }
    }
    fun startInstall(file: File){
        GlobalScope.launch {
            startTime = System.currentTimeMillis()
            apkSize = file.length()
            updateInstalledProgress(PROGRESS_START,true)
            recordService?.updatePackageInstallRecord(this@PackageInstallRecord)
        }
    }
    fun markCopyApkEnd(){
        GlobalScope.launch {
            copyApkTime = (System.currentTimeMillis()-phaseStartTime).toInt()
            updateInstalledProgress(PROGRESS_COPY_APK)
            recordService?.updatePackageInstallRecord(this@PackageInstallRecord)
        }
    }
    fun markCopyApkStart(){
        GlobalScope.launch {
            phaseStartTime = System.currentTimeMillis()
        }
    }

    fun markCopyLibrariesEnd(){
        GlobalScope.launch {
            copyLibrariesTime = (System.currentTimeMillis()-phaseStartTime).toInt()
            updateInstalledProgress(PROGRESS_COPY_LIBRARY)
            recordService?.updatePackageInstallRecord(this@PackageInstallRecord)
        }
    }
    fun markCopyLibrariesStart(){
        GlobalScope.launch {
            phaseStartTime = System.currentTimeMillis()
        }
    }

    fun markDexOptEnd(){
        GlobalScope.launch {
            dexOptimizeTime = (System.currentTimeMillis()-phaseStartTime).toInt()
            updateInstalledProgress(PROGRESS_DEX_OPTIMIZE)
            recordService?.updatePackageInstallRecord(this@PackageInstallRecord)
        }
    }

    fun markDexOptStart(){
        GlobalScope.launch {
            phaseStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Total time is measured from startTime, which is set in startInstall, not from phaseStartTime.
     */
    fun markInstallEnd() {
        GlobalScope.launch {
            totalTime = (System.currentTimeMillis() - startTime).toInt()
            updateInstalledProgress(PROGRESS_END)
            recordService?.updatePackageInstallRecord(this@PackageInstallRecord)
        }
    }

    override fun toString():String{
        // Bytes are shown as mebibytes to two places, so 5,242,880 bytes prints as 5.00.
        val formatSize = String.format("%.2f",apkSize/1024.0f/1024.0f)
        return "apk_size: ${formatSize}M  total_time: ${formatTime(totalTime)}  parse_time: ${formatTime(parseTime)}" +
                "  copy_libraries_time:${formatTime(copyLibrariesTime)}  copy_apk_time: ${formatTime(copyApkTime)}" +
                "  package_name: $packageName  "
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeInt(parseTime)
        parcel.writeInt(copyLibrariesTime)
        parcel.writeInt(copyApkTime)
        parcel.writeInt(dexOptimizeTime)
        parcel.writeInt(totalTime)
        parcel.writeInt(installedProgress)
        parcel.writeLong(apkSize)
    }

    /**
     * Returns 0 because the record writes no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageInstallRecord> = object : Parcelable.Creator<PackageInstallRecord> {
            override fun createFromParcel(parcel: Parcel): PackageInstallRecord {
                return PackageInstallRecord(parcel)
            }

            override fun newArray(size: Int): Array<PackageInstallRecord?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The phases report progress in steps of 20, ordered parse, copy apk, copy libraries, then
         * dex optimize. Because progress only rises, an End that arrives out of that order cannot
         * lower the value.
         */
        const val PROGRESS_START = 0
        const val PROGRESS_PARSED = 20
        const val PROGRESS_COPY_APK = 40
        const val PROGRESS_COPY_LIBRARY = 60
        const val PROGRESS_DEX_OPTIMIZE = 80
        const val PROGRESS_END = 100
    }
}
