/*
 * Converts a domain PressTitle into the PressTitleUiModel that the kiosk lists show. It derives a
 * download state, a medium-style localized release date and an accessibility description for the
 * item's action button. invoke only forwards to map, so the mapper can be called like a function.
 */
package fr.quarevan.app.ui.module.kiosk

import fr.quarevan.app.R
import android.content.res.Resources
import java.text.DateFormat
import app.download.model.DownloadState
import app.download.model.PressTitleUiModel
import app.model.press.DownloadStatus
import app.model.press.PressTitle

class KioskItemMapper(private val resources: Resources) {
    operator fun invoke(pressTitle: PressTitle): PressTitleUiModel = map(pressTitle)

    fun map(pressTitle: PressTitle): PressTitleUiModel {
        val status = pressTitle.downloadStatus
        // Downloaded needs both ownership and a Finished status; a finished title that is not
        // acquired falls through to NotDownloaded.
        val downloadState = if (pressTitle.isAcquired && status == DownloadStatus.Finished) {
            DownloadState.Downloaded
        } else {
            when (status) {
                is DownloadStatus.Downloading -> when {
                    // A progress of -1 gives the indeterminate state, while any other value such
                    // as 40 gives Downloading(40).
                    status.progress != -1 -> DownloadState.Downloading(
                        progress = status.progress,
                    )

                    else -> DownloadState.DownloadingIndeterminate
                }

                is DownloadStatus.Finished -> DownloadState.NotDownloaded()
            }
        }

        val coverUrl = pressTitle.coverUrl.orEmpty()
        val formattedDate = DateFormat.getDateInstance(DateFormat.MEDIUM)
            .format(pressTitle.releaseDate)
        // The description names the action each state offers: done when downloaded, start when not
        // downloaded, and pause while either downloading state is active.
        val pressTitleUiModel = PressTitleUiModel(
            id = pressTitle.pressId,
            title = pressTitle.title,
            downloadState = downloadState,
            coverUrl = coverUrl,
            date = formattedDate,
            actionContentDescription = when (downloadState) {
                is DownloadState.Downloaded ->
                    resources.getString(R.string.content_desc_pt_done, pressTitle.title)

                is DownloadState.NotDownloaded ->
                    resources.getString(R.string.content_desc_pt_start, pressTitle.title)

                is DownloadState.Downloading, is DownloadState.DownloadingIndeterminate ->
                    resources.getString(R.string.content_desc_pt_pause, pressTitle.title)
            },
        )

        return pressTitleUiModel
    }
}
