package coffee.prompt

import V.o_2
import androidx.compose.ui.Modifier

/** The compiled recompose lambda of [DialogScreen]. */
internal class DialogScreenUpdate(
    private val uiModel: CoffeePromptUiModel,
    private val onClose: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = DialogScreen(uiModel, onClose, modifier, composer, V.Z0_2.a(changed or 1))
}

/** The compiled recompose lambda of [DialogHeader]. */
internal class DialogHeaderUpdate(
    private val uiModel: CoffeePromptUiModel,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = DialogHeader(uiModel, modifier, composer, V.Z0_2.a(changed or 1))
}

/**
 * The compiled singleton lambdas of the close button's row: its start and centre panes are empty
 * spacers (the row's layout measures one child per pane).
 */
internal object DialogComposablesSingletons {
    val startPane: d0.a_2 = d0.a_2(-1461950405, false, EmptyPane)
    val centerPane: d0.a_2 = d0.a_2(1519640754, false, EmptyPane)

    private object EmptyPane : Function2<o_2, Int, Unit> {
        override fun invoke(composer: o_2, changed: Int) {
            if ((changed and 3) != 2 || !composer.s()) C.C0_2.a(composer, Modifier) else composer.y()
        }
    }
}

/** The prompt's close action: it dismisses the dialog. */
internal class DismissLambda(private val dialog: ComposeDialogFragment) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
