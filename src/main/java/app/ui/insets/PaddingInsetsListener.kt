package app.ui.insets

import M1.D_2
import M1.z0_2
import android.view.View

/**
 * Class for applying insets programmatically using [ToolbarPaddingApplier].
 */
class PaddingInsetsListener(
    private val applier: ToolbarPaddingApplier,
    private val initialPadding: InitialPadding,
) : D_2 {

    /**
     * The same InitialPadding, fixed at construction, is passed on every call.
     */
    override fun a(v: View, insets: z0_2): z0_2 {
        return applier.invoke(v, insets, initialPadding)
    }
}
