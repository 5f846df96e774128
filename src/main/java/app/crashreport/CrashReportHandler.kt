package app.crashreport

import crashdata.CrashFileFilter
import crashdata.CrashLogger
import crashdata.CrashReportData
import crashdata.CrashReportUtils
import org.json.JSONArray
import utils.JsonUtils
import kotlin.math.min

/**
 * Custom implementation of `UncaughtExceptionHandler` for the sole purpose of trapping
 * unhandled crash exceptions in the application.
 */
class CrashReportHandler(
    /**
     * The default uncaught exception handler.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    /**
     * Method invoked when the given thread terminates due to the given uncaught exception.
     * @param thread The thread.
     * @param ex The uncaught exception.
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        var cause: Throwable? = ex
        var lastCause: Throwable? = null

        // Walks the cause chain. The lastCause check stops when a cause returns itself.
        while (cause != null && cause != lastCause) {
            val iterator = cause.stackTrace.iterator()
            var hasFsTrace = false

            while (iterator.hasNext()) {
                val elm = iterator.next()
                if (CrashReportUtils.isTrackedElement(elm)) {
                    hasFsTrace = true
                    break
                }
            }

            if (hasFsTrace) {
                // Records and saves the top-level exception, not the matching cause, and at most
                // once per crash.
                CrashLogger.record(ex)

                CrashReportData.CrashReportFactory.fromThrowable(ex, CrashReportData.CrashReportType.CrashReport).save()
                break
            }

            lastCause = cause
            cause = cause.cause
        }

        // Runs on every path, so default crash handling still follows. With no default handler
        // nothing else happens.
        defaultHandler?.uncaughtException(thread, ex)
    }

    class CrashReportSender {
        companion object {
            /**
             * Sends up to five pending valid reports, newest first, to the Server.
             */
            fun sendPendingReports() {
                // When restricted, nothing is sent and reports remain on disk.
                if (JsonUtils.isRestricted()) {
                    return
                }

                val crashDir = CrashReportUtils.getReportDirectory()
                val reports = mutableListOf<CrashReportData>()

                (crashDir?.listFiles(CrashFileFilter()) ?: arrayOf())
                    .forEach { file ->
                        val data = CrashReportData.CrashReportFactory.fromFile(file)
                        reports.add(data)
                    }

                val validReports = reports
                    .filter(CrashReportData::isValid)
                    .sortedWith(ReportTimeComparator())

                val jsonArray = JSONArray()

                // Caps the request at the five newest reports. For example, eight valid reports
                // send indices 0 to 4.
                for (i in 0 until min(validReports.size, 5)) {
                    jsonArray.put(validReports[i])
                }

                CrashReportUtils.sendReports("crash_reports", jsonArray, ReportUploadCallback(validReports.take(5)))
            }
        }
    }

    companion object {
        /**
         * The custom crash report sending handler.
         */
        val SEND_HANDLER = CrashReportSender()
        var instance: CrashReportHandler? = null
    }
}
