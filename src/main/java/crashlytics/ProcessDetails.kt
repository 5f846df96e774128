/*
 * Builds process descriptions for crash reports. getCurrentProcessDetails looks for the process
 * with the current pid among the running processes that share the app's uid. If there is none, it
 * builds a fallback from the pid and a platform-supplied name. Every record is filled through
 * ProcessDetailsImpl.Builder, with bits 1, 2 and 4 set before build.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import model.CrashlyticsReport
import model.ProcessDetailsImpl

object ProcessDetails {

    fun getCurrentProcessDetails(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val pid: Int = Process.myPid()
        return getSameUidProcesses(context).firstOrNull { it.pid == pid } ?: createProcessDetails(
            Build.VERSION.let { version ->
                if (version.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Process.myProcessName()
                } else if (version.SDK_INT >= Build.VERSION_CODES.P) {
                    // A null name becomes an empty string, which is also what every version below
                    // API 28 gets.
                    Application.getProcessName() ?: ""
                } else {
                    ""
                }
            },
            pid,
        )
    }

    fun getSameUidProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val uid: Int = context.applicationInfo.uid
        val currentPackageName = context.applicationInfo.processName

        val activityManager: ActivityManager? =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // A missing ActivityManager or a null process list gives an empty result, so the caller
        // uses the fallback record.
        return (activityManager?.runningAppProcesses
            ?: emptyList())
            .filterNotNull()
            .filterTo(ArrayList<ActivityManager.RunningAppProcessInfo>()) {
                it.uid == uid
            }
            .map { processInfo ->
                val builder = ProcessDetailsImpl.Builder()
                val processName = processInfo.processName
                    ?: throw NullPointerException("Null processName")
                builder.processName = processName
                builder.pid = processInfo.pid
                // Each set bit marks one primitive field of the builder as assigned.
                builder.setBits = (builder.setBits.toInt() or 1).toByte()
                builder.importance = processInfo.importance
                builder.setBits = (builder.setBits.toInt() or 2).toByte()
                // True only for the process whose name equals applicationInfo.processName.
                builder.defaultProcess = processName == currentPackageName
                builder.setBits = (builder.setBits.toInt() or 4).toByte()
                builder.build()
            }
    }

    private fun createProcessDetails(
        processName: String,
        pid: Int,
        importance: Int = 0,
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val builder = ProcessDetailsImpl.Builder()
        builder.processName = processName
        builder.pid = pid
        builder.setBits = (builder.setBits.toInt() or 1).toByte()
        builder.importance = importance
        builder.defaultProcess = false
        // Importance and defaultProcess are both assigned, so bits 2 and 4 are set together. The
        // fallback reports importance 0 by default and is never marked as the default process.
        builder.setBits = (builder.setBits.toInt() or 2 or 4).toByte()
        return builder.build()
    }
}
