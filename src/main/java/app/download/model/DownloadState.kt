/*
 * Models a title's download status: not downloaded, downloaded, downloading with unknown progress,
 * or downloading with an integer progress.
 */
package app.download.model

sealed class DownloadState {
    class NotDownloaded : DownloadState()
    data object Downloaded : DownloadState()
    data object DownloadingIndeterminate : DownloadState()
    data class Downloading(val progress: Int) : DownloadState()
}
