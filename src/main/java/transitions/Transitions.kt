package transitions

import androidx.transition.ChangeBounds
import com.google.android.material.transition.MaterialSharedAxis

/** The register form's move in from or out to the side. */
fun DirectionalTransition(forward: Boolean): MaterialSharedAxis = MaterialSharedAxis(MaterialSharedAxis.X, forward)

/** The shared elements' move between the screens. */
class SharedElementTransition : ChangeBounds()
