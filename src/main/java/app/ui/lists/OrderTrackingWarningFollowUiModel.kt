/*
 * Display data for one warning follow-up card; the image, its alternative text and the action
 * label are optional.
 */
package app.ui.lists

import app.booking2.WarningFollowId
import java.net.URL

data class OrderTrackingWarningFollowUiModel(
    val id: WarningFollowId,
    val title: String,
    val description: String,
    val imageUrl: URL?,
    val imageAlternativeText: String?,
    val actionText: String?
)
