package bf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.booking.AddressUiModel
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableUiState

/**
 * The rating dialog's content as the dialog fragment calls it: the compiled [BookingRatableContent]
 * with the header's close button, the "don't ask again", rate and later buttons in the order the
 * compiled content places them.
 */
@Composable
fun BookingRatableContent(
    state: BookingRatableUiState,
    onCloseRequest: () -> Any?,
    onSubmitRequest: () -> Any?,
    onSkipRequest: () -> Any?,
    onDismissRequest: () -> Any?,
    onAddressSelectionRequest: (AddressUiModel, Boolean) -> Unit,
) = BookingRatableContent.RatingContent(
    state, onCloseRequest.unit(), onSubmitRequest.unit(), onDismissRequest.unit(), onSkipRequest.unit(), onAddressSelectionRequest,
    null, V.o_2.of(currentComposer), 0,
)

/** The dialog's actions return Unit as Java objects. */
@Suppress("UNCHECKED_CAST")
private fun (() -> Any?).unit() = this as () -> Unit

/** Runs a source composable on the composer that compiled code hands in. */
internal fun composeIn(composer: V.o_2, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(V.o_2.real(composer), 0)
}

/** The compiled recompose lambda of [BookingRatableContent.RatingPromptContent]. */
class PromptRecomposeLambda(
    val uiState: BookingRatableUiState.Content,
    val onNoMore: () -> Unit,
    val onNotNow: () -> Unit,
    val onRate: () -> Unit,
    val onToggleFavoriteAddress: (AddressUiModel, Boolean) -> Unit,
    val modifier: androidx.compose.ui.Modifier?,
    val changed: Int,
) : Function2<V.o_2, Int, Unit> {
    override fun invoke(composer: V.o_2, force: Int) = BookingRatableContent.RatingPromptContent(
        uiState, onNoMore, onNotNow, onRate, onToggleFavoriteAddress, modifier, composer, V.Z0_2.a(changed or 1),
    )
}

/** The compiled recompose lambda of [BookingRatableContent.RatingFooterButtons]. */
class FooterRecomposeLambda(
    val changed: Int,
    val modifier: androidx.compose.ui.Modifier?,
    val onClick: () -> Unit,
) : Function2<V.o_2, Int, Unit> {
    override fun invoke(composer: V.o_2, force: Int) =
        BookingRatableContent.RatingFooterButtons(V.Z0_2.a(changed or 1), composer, modifier, onClick)
}

/** The booking's addresses and date that the prompt shows. */
internal val BookingRatableUiState.Content.address get() = model

/** Whether the prompt offers "don't ask me again". */
internal val BookingRatableUiState.Content.showNoMoreButton get() = shouldShowDontAskMeAgain
