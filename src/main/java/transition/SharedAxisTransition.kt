package transition

import com.google.android.material.transition.MaterialSharedAxis

/** The horizontal shared-axis transition of a screen, forward or backward. */
@Suppress("FunctionName")
fun SharedAxisTransition(forward: Boolean): MaterialSharedAxis = MaterialSharedAxis(MaterialSharedAxis.X, forward)
