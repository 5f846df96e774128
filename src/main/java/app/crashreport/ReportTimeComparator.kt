/*
 * Orders crash reports with missing timestamps first, then from newest to oldest.
 */
package app.crashreport

import crashdata.CrashReportData

/**
 * Helper class for sorting reports by their timestamps.
 */
class ReportTimeComparator : Comparator<CrashReportData> {
    override fun compare(data1: CrashReportData, data2: CrashReportData): Int {
        val time1 = data1.timestamp
        return if (time1 == null) {
            if (data2.timestamp == null) 0 else -1
        } else {
            val time2 = data2.timestamp
            // time2 is compared with time1, which reverses natural order: times 5 and 9 put 9
            // first.
            time2?.compareTo(time1) ?: 1
        }
    }
}
