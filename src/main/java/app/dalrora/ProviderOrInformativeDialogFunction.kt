/*
 * The kind value picks the behaviour. Kind 0 returns what the ScreenPresenterFactory gives, and
 * any other kind fills an AppDialog.Builder with a fixed title, text and negative button for a
 * DebugDesignDialogsFragment. The source must match the kind, or the cast throws.
 */
package app.dalrora

import androidx.lifecycle.SavedStateHandle
import app.debug3.DebugDesignDialogsFragment
import app.debug3.NegativeToastClickListener3
import dialog.AppDialog
import app.home.state.ScreenPresenterFactory

internal class ProviderOrInformativeDialogFunction(private val source: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // The handle is cast only as a type check and is then unused.
            value as SavedStateHandle
            (source as ScreenPresenterFactory).get()
        }
        else -> {
            val build = value as AppDialog.Builder
            with(build) {
                params.title = "Title"
                params.closable = true
                setContent("This is a informative message\nIt can fit on multiple lines")
                val listener = NegativeToastClickListener3(source as DebugDesignDialogsFragment)
                params.negativeText = "negative button"
                params.negativeListener = listener
            }
            Unit
        }
    }
}
