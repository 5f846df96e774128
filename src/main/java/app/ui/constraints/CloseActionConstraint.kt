/*
 * Constraint lambda that pins its element to the parent's end, sixteen dp below the given anchor,
 * and sets it to Visibility.Gone, which leaves it out of the drawn layout.
 */
package app.ui.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

class CloseActionConstraint(
    val anchor: ConstrainedLayoutReference,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument other than a ConstrainScope throws ClassCastException.
        val scope = p1 as ConstrainScope
        // Only an end link is set horizontally, so no start link pulls the element toward centre.
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(anchor.bottom, 16.dp)
        scope.visibility = Visibility.Gone
    }
}
