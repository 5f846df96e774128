/*
 * A status is either Finished or Downloading, whose progress defaults to -1.
 */
package app.model.press

sealed class DownloadStatus {

    data object Finished : DownloadStatus()
    data class Downloading(val progress: Int = -1) : DownloadStatus()

}
