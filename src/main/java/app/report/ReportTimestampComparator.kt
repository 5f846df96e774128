package app.report

import java.util.Comparator

/**
 * Used to compare 2 reports based on timestamp
 */
internal class ReportTimestampComparator : Comparator<Report> {

    override fun compare(
        i: Report,
        j: Report
    ): Int {
        // A report without a timestamp sorts ahead of the other one.
        val iTime = i.timestamp ?: return if (j.timestamp == null) 0 else -1
        val jTime = j.timestamp ?: return 1

        // Reversed order, so that later timestamps come first
        return jTime.compareTo(iTime)
    }
}
