/*
 * Anchors its element to the parent's top-end corner, using -16 dp margins on both links, and then
 * sets it to Gone.
 */
package app.ui.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

class GpActionsBottomConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must be a ConstrainScope, otherwise the cast throws.
        val scope = p1 as ConstrainScope
        scope.end.linkTo(scope.parent.end, -16.dp)
        scope.top.linkTo(scope.parent.top, -16.dp)
        // Same as CloseActionBottomConstraint kind 0, except this passes Visibility.Gone.
        scope.visibility = Visibility.Gone
    }
}
