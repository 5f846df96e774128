/*
 * Captures every argument of one RatingContent call, so invoking it with a composer replays that
 * call with the saved state, callbacks and modifier.
 */
package app.ui.rating

import app.ui.booking.AddressUiModel
import bf.BookingRatableContent
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableUiState

/** The compiled recompose lambda of [BookingRatableContent.RatingContent]. */
class ScaleRow(
    val uiState: BookingRatableUiState,
    val onClose: () -> Unit,
    val onNoMore: () -> Unit,
    val onRate: () -> Unit,
    val onNotNow: () -> Unit,
    val onToggleFavoriteAddress: (AddressUiModel, Boolean) -> Unit,
    val modifier: androidx.compose.ui.Modifier?,
    val changed: Int,
) : Function2<V.o_2, Int, Unit> {
    /**
     * Only the composer comes from the caller, and force is ignored. The saved changed flags get
     * their lowest bit set before going through V.Z0_2.a.
     */
    override fun invoke(composer: V.o_2, force: Int) = BookingRatableContent.RatingContent(
        uiState, onClose, onNoMore, onRate, onNotNow, onToggleFavoriteAddress, modifier, composer, V.Z0_2.a(changed or 1),
    )
}
