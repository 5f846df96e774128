/*
 * Deletes the stored files of the uploaded reports only when the server response has no error and
 * a success flag that is true.
 */
package app.crashreport

import api.ApiClient
import api.ApiResponse
import crashdata.CrashReportData
import crashdata.CrashReportUtils
import org.json.JSONException

/**
 * Handles the upload response for the given reports once the server reports success.
 */
class ReportUploadCallback(
    private val validReports: List<CrashReportData>
) : ApiClient.ResponseListener {
    override fun onResponse(response: ApiResponse) {
        try {
            // If the success key is absent, getBoolean throws a JSONException, which is swallowed,
            // so the files are kept.
            if (response.error != null || response.json?.getBoolean("success") != true) {
                return
            }

            validReports.forEach { data ->
                CrashReportUtils.deleteReport(data.filename)
            }
        } catch (e: JSONException) {
        }
    }
}
