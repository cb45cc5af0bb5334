/*
 * Keeps a registry of ProcessRecord objects grouped by uid, plus a uid list ordered by add time so
 * the oldest uids can be evicted first. Each public method holds this object's lock while touching
 * both structures, so lookups, adds and removals never interleave. Lookups by vpid, pid or package
 * name scan all groups and return the first match in HashMap order. Both remove methods kill every
 * record they take out, and clearSomeProcess evicts whole uids from the front of the list.
 */
package com.norvivik.vm.server.am

object ProcessManager {

    private val processMap = HashMap<Int, ArrayList<ProcessRecord>>()

    // uids ordered by most recent add, oldest first
    private val uidList: ArrayList<Int> = ArrayList<Int>()

    fun get(uid: Int, processName: String): ProcessRecord? {
        synchronized(this) {
            // Returns the earliest-added record under this uid with a matching processName, or
            // null.
            return processMap[uid]?.firstOrNull {
                return@firstOrNull (processName == it.processName)
            }
        }
    }

    fun get(vpid: Int): ProcessRecord? {
        synchronized(this) {
            for ((_, list) in processMap) {
                for (app in list) {
                    if (vpid == app.vpid) {
                        return app
                    }
                }
            }
            return null
        }
    }

    fun get(packageName: String): ProcessRecord? {
        synchronized(this) {
            for ((_, list) in processMap) {
                for (app in list) {
                    if (packageName == app.packageName) {
                        return app
                    }
                }
            }
            return null
        }
    }

    fun getRecordByPid(pid: Int): ProcessRecord? {
        synchronized(this) {
            for ((_, list) in processMap) {
                for (app in list) {
                    if (pid == app.pid) {
                        return app
                    }
                }
            }
            return null
        }
    }

    fun add(uid: Int, processRecord: ProcessRecord): ProcessRecord {
        synchronized(this) {
            // Records are appended with no duplicate check, so two records with the same
            // processName can share a uid.
            processMap.getOrPut(uid) {
                ArrayList<ProcessRecord>()
            }.add(processRecord)

            // Removing and then appending moves the uid to the end, so [5, 7] after add(5, ...)
            // becomes [7, 5].
            uidList.remove(uid)
            uidList.add(uid)
            return processRecord
        }
    }

    fun remove(uid: Int, processName: String): ProcessRecord? {
        synchronized(this) {
            val list = processMap[uid] ?: return null
            val removeItem: ProcessRecord? = list.firstOrNull {
                processName == it.processName
            }
            return removeItem?.let { proc ->
                list.remove(proc)
                // The uid leaves uidList only after its last record is gone.
                if (list.isEmpty()) {
                    processMap.remove(uid)
                    uidList.remove(uid)
                }
                onRecordRemoved(proc)
                return@let proc
            }
        }
    }

    fun remove(uid: Int): java.util.ArrayList<ProcessRecord> {
        synchronized(this) {
            uidList.remove(uid)
            val list = processMap[uid] ?: ArrayList<ProcessRecord>()
            processMap.remove(uid)
            list.forEach {
                onRecordRemoved(it)
            }
            return list
        }
    }

    private fun onRecordRemoved(record: ProcessRecord) {
        record.kill()
    }


    fun getRunningProcess(packageName: String): ArrayList<ProcessRecord> {
        val list = ArrayList<ProcessRecord>()
        synchronized(this) {
            for ((_, records) in processMap) {
                for (record in records) {
                    // Matches info's package name, not the packageName field that get(packageName)
                    // uses, and records with null info are skipped.
                    if (packageName == record.info?.packageName) {
                        list.add(record)
                    }
                }
            }
        }
        return list
    }

    fun clearSomeProcess(retainCount: Int = 0) {
        synchronized(this) {
            // Negative counts clamp to 0, which evicts every uid.
            val nCount = if (retainCount >= 0) {
                retainCount
            } else {
                0
            }
            // With [3, 8, 9] and retainCount 1, uids 3 and then 8 are removed and their records
            // killed; the nested synchronized call is allowed because JVM monitors are reentrant.
            while (uidList.size > nCount) {
                remove(uidList.first())
            }
        }
    }
}
