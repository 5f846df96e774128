/*
 * Builds the auth screen's constraint set. It first wraps six AuthScreens ids in f_2 references,
 * then registers one constraint lambda for each reference through builder.a.
 */
package app.ui.constraints

import k1.f_2
import k1.m_2

class ConstraintSetBuilder : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must be an m_2, otherwise the cast throws ClassCastException.
        val builder = p1 as m_2
        val topBar = f_2(AuthScreens.TOP_BAR)
        val closeAction = f_2(AuthScreens.CLOSE_ACTION)
        val gpActions = f_2(AuthScreens.GP_ACTIONS)
        val registerTitle = f_2(AuthScreens.AUTH_REGISTER_TITLE)
        val gpLoginForm = f_2(AuthScreens.GP_LOGIN_FORM)
        val forgottenPassword = f_2(AuthScreens.LOGIN_FORGOTTEN_PASSWORD)
        // All references are created before any registration, so later lambdas can take gpActions
        // and gpLoginForm as anchors.
        builder.a(topBar, TopBarConstraint())
        builder.a(closeAction, CloseActionBottomConstraint(0))
        builder.a(gpActions, GpActionsConstraint(0))
        builder.a(registerTitle, RegisterTitleConstraint(gpActions))
        builder.a(gpLoginForm, GpLoginFormConstraint())
        builder.a(forgottenPassword, ForgottenPasswordConstraint(gpLoginForm))
    }
}
