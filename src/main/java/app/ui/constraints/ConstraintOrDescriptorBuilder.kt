/*
 * With kind 0, creates references for six home and login screen elements from HomeViewModel keys
 * and registers each one with a constraint on p1; any other kind declares two entries, namespaces
 * and content, on a dj.a_2.
 */
package app.ui.constraints

import app.serial.D0_2
import k1.f_2
import k1.m_2
import wj.e_2

class ConstraintOrDescriptorBuilder(val kind: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when(kind) {
      0 -> { p1 as m_2
      val top = f_2(HomeViewModel.TOP_BAR)
      val closeAction = f_2(HomeViewModel.CLOSE_ACTION)
      val gpActions = f_2(HomeViewModel.GP_ACTIONS)
      val authTitle = f_2(HomeViewModel.AUTH_REGISTER_TITLE)
      val loginForm = f_2(HomeViewModel.GP_LOGIN_FORM)
      val forgotPassword = f_2(HomeViewModel.LOGIN_FORGOTTEN_PASSWORD)
      p1.a(top, LoginFormConstraint())
      p1.a(closeAction, GpActionsBottomConstraint())
      p1.a(gpActions, ConstrainOrStreetView(0))
      // The title, login form and forgotten-password constraints each take the reference
      // registered just before, so each of these elements is placed relative to the previous one.
      p1.a(authTitle, DriverInstructionConstraint(gpActions, 0))
      p1.a(loginForm, MultiModelConstraint(authTitle, 0))
      p1.a(forgotPassword, CloseActionConstraint(loginForm))
      }
      else -> { p1 as dj.a_2
      dj.a_2.a(p1, "namespaces", e_2.b.b, false, 12)
      dj.a_2.a(p1, "content", D0_2.b, false, 12)
      }
    }
  }
}
