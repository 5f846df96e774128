package callbacks

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiModel.DalroRaSubmitButtonUiModel

/**
 * Semantics of an order button's label: the button's content description, when it has one.
 */
class CrossRefTransactionCallable(
    private val uiModel: DalroRaSubmitButtonUiModel
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        uiModel.contentDescription?.let { p1.contentDescription = it }
    }
}
