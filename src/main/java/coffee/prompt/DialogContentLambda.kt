/*
 * Draws the content of ComposeDialogFragment, showing DialogScreen only while the ui model State
 * holds a non-null value.
 */
package coffee.prompt

import androidx.compose.runtime.State
import V.o_2

internal class DialogContentLambda(private val uiModelState: State<CoffeePromptUiModel?>, private val dialog: ComposeDialogFragment) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.s()) {
            val uiModel = uiModelState.value
            if (uiModel != null) {
                composer.K(1779133653)
                val fragment = dialog
                val fragmentChanged = composer.k(fragment)
                var onClose: Any? = composer.f()
                // A DismissLambda around the fragment is built and passed to D only when k reports
                // a change or f() returns o_2.a_2.a. Otherwise the object returned by f() is
                // reused and cast below.
                if (fragmentChanged || onClose === o_2.a_2.a) {
                    onClose = DismissLambda(fragment)
                    composer.D(onClose)
                }
                composer.C()
                @Suppress("UNCHECKED_CAST")
                DialogScreen(uiModel, onClose as () -> Unit, null, composer, 0)
            }
        } else {
            composer.y()
        }
    }
}
