/*
 * Pins the form to the parent's top and links both its start and end to the parent, which centres
 * it horizontally.
 */
package app.ui.constraints

import androidx.constraintlayout.compose.ConstrainScope

class GpLoginFormConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ConstrainScope
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
