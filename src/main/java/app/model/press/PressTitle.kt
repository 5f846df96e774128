/*
 * Immutable press item holding its category, release date, optional cover URL, acquisition flag
 * and download status.
 */
package app.model.press

import java.util.Date

data class PressTitle(
    val id: Int,
    val title: String,
    val category: Category,
    val releaseDate: Date,
    val priority: Int,
    val coverUrl: String?,
    val isAcquired: Boolean,
    val downloadStatus: DownloadStatus
)
