/*
 * Puts the top bar just above the parent, centred between start and end, and not drawn.
 */
package app.ui.constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

class TopBarConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ConstrainScope
        // Linking the bottom to the parent's top places the whole bar above the parent's upper
        // edge.
        scope.bottom.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Only this and RegisterTitleConstraint pass Visibility.Invisible.
        scope.visibility = Visibility.Invisible
    }
}
