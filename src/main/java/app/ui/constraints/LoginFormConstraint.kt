/*
 * Pins its element to the parent's top and centres it horizontally by linking both start and end
 * to the parent.
 */
package app.ui.constraints

import androidx.constraintlayout.compose.ConstrainScope

class LoginFormConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ConstrainScope
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
