package app.report

import crashreport.CrashReportUtils
import network.ApiClient
import network.ApiResponse
import org.json.JSONException

/**
 * Upload response callback that deletes the reports' files once the server
 * responded without error and with "success" set to true.
 */
internal class ReportUploadCallback(
    private val validReports: ArrayList<Report>
) : ApiClient.ResponseListener {

    override fun onResponse(response: ApiResponse) {
        try {
            // Files are kept unless success is exactly true. A missing "success" key throws
            // JSONException, which also keeps them.
            if (response.error == null &&
                response.json?.getBoolean("success") == true
            ) {
                for (report in validReports) {
                    CrashReportUtils.delete(report.file)
                }
            }
        } catch (e: JSONException) {
            // Don't delete if there was an error
        }
    }
}
