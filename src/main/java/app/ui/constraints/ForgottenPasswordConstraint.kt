/*
 * Places the forgotten-password element at the parent's end, sixteen dp below its anchor, and
 * makes it visible.
 */
package app.ui.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

class ForgottenPasswordConstraint(
    val anchor: ConstrainedLayoutReference,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ConstrainScope
        scope.end.linkTo(scope.parent.end)
        // anchor is gpLoginForm in ConstraintSetBuilder, so its bottom is used here.
        scope.top.linkTo(anchor.bottom, 16.dp)
        // Set explicitly to Visible, unlike the close action placed with the same kind of links,
        // which is set to Gone.
        scope.visibility = Visibility.Visible
    }
}
