/*
 * Picks one of three behaviours by kind, each casting target differently. Kind 0 links an e_2
 * scope using target as an f_2, kind 1 sends an ItemBadge event for a menu item to MenuFragment's
 * view model, and any other kind returns StreetViewKt.c applied to target as m_2 and p1 as
 * Context.
 */
package app.ui.constraints

import Q6.m_2
import android.content.Context
import app.menu2.ComposeItems
import app.menu2.MenuEvent.ItemBadge
import app.menu2.MenuFragment
import com.google.maps.android.compose.streetview.StreetViewKt
import k1.U_2
import k1.e_2
import k1.f_2
import k1.q_2

class MultiModelConstraint(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as e_2
                U_2.a(scope.d, scope.c.c, 0f, 6)
                U_2.a(scope.f, scope.c.e, 0f, 6)
                // Same shape as the matching link in DriverInstructionConstraint, but it passes
                // 16f and 4 instead of 0f and 6.
                q_2.b(scope.g, (target as f_2).d, 16f, 4)
                return Unit
            }
            1 -> {
                val item = p1 as ComposeItems
                (target as MenuFragment).viewModel().onEvent(ItemBadge(item))
                return Unit
            }
            else -> return StreetViewKt.c(target as m_2, p1 as Context)
        }
    }
}
