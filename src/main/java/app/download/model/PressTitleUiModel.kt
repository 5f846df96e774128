/*
 * Display data for one press title, including its cover URL and download state.
 */
package app.download.model

data class PressTitleUiModel(
    val id: Int,
    val title: String,
    val date: String,
    val actionContentDescription: String,
    val downloadState: DownloadState,
    val coverUrl: String,
)
