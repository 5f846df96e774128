/*
 * Centres the register title between the parent's start and end and sets its bottom on the
 * anchor's top, then sets it to Invisible, which keeps its space but does not draw it.
 */
package app.ui.constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

class RegisterTitleConstraint(
    val anchor: ConstrainedLayoutReference,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ConstrainScope
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // anchor is gpActions in ConstraintSetBuilder, so its top is used here.
        scope.bottom.linkTo(anchor.top)
        scope.visibility = Visibility.Invisible
    }
}
