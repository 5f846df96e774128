/*
 * Builds two nested boxes in Compose. The outer box takes the caller's modifier and the theme's
 * surface color. The inner box is padded by iconPadding, takes iconColor, and holds the
 * ic_close_16 drawable with the surface color as its tint. Both boxes go through the same sequence
 * of calls on p2, and the inner box reuses the top-start value and the setter values fetched for
 * the outer one. The p1 and p3 arguments are never read.
 */
package app.home

import O.d2_2
import V.T1_2
import fr.quarevan.app.R
import app.theme.ColorScheme as AppColors
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import androidx.compose.ui.Modifier

/**
 * horizontalPadding and verticalPadding feed only the outer box's shape, while iconPadding and
 * iconColor feed only the inner box.
 */
class AnimatedIconContent(
    private val modifier: Modifier,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val iconPadding: Float,
    private val iconColor: Long,
) : Function3<v.H_2, V.o_2, Int, Unit> {
    override fun invoke(p1: v.H_2, p2: V.o_2, p3: Int) {
        // Outer box
        val containerShape = I.g_2.b(horizontalPadding, verticalPadding, verticalPadding, horizontalPadding)
        val clippedModifier = m0.g_2.a(modifier, containerShape)
        p2.K(1603844375)
        val colorsLocal = LocalAppColors
        // The cast throws ClassCastException if the local holds anything other than the app's
        // ColorScheme.
        val colors = p2.l(colorsLocal) as AppColors
        p2.C()
        val containerColor = colors.surface
        val rectangleShape = p0.r1_2.a
        val containerModifier = androidx.compose.foundation.a_2.b(clippedModifier, containerColor, rectangleShape)
        val topStart = i0.c_2.a_2.a
        val containerPolicy = C.i_2.e(topStart, false)
        val containerKeyHash = p2.E()
        val containerLocals = p2.A()
        val containerNodeModifier = i0.h_2.c(p2, containerModifier)
        // This value and the four setter values below are fetched once and reused for the inner
        // box, which keeps the two boxes on identical steps.
        val nodeConstructor = H0.g_2.a_2.b_5
        if (p2.t() == null) {
            V.l_2.a()
        }
        p2.r()
        if (p2.m()) {
            p2.u(nodeConstructor)
        } else {
            p2.B()
        }
        val setMeasurePolicy = H0.g_2.a_2.f
        T1_2.a(p2, containerPolicy, setMeasurePolicy)
        val setCompositionLocals = H0.g_2.a_2.e_4
        T1_2.a(p2, containerLocals, setCompositionLocals)
        val setKeyHash = H0.g_2.a_2.g
        // The key hash is written only when p2.m() is true or when p2.f() no longer equals the
        // hash read from p2.E().
        if (p2.m() || p2.f() != containerKeyHash) {
            C3.g_2.c(containerKeyHash, p2, containerKeyHash, setKeyHash)
        }
        val setModifier = H0.g_2.a_2.d_4
        T1_2.a(p2, containerNodeModifier, setModifier)

        // Inner box holding the icon
        val emptyModifier = Modifier
        // The inner modifier starts from the bare Modifier rather than from the modifier field, so
        // the caller's modifier reaches only the outer box.
        val iconBoxModifier = androidx.compose.foundation.a_2.b(
            m0.g_2.a(
                androidx.compose.foundation.layout.f_2.f(
                    androidx.compose.foundation.layout.g_2.i(emptyModifier, iconPadding),
                    1
                ),
                I.g_2.a
            ),
            iconColor,
            rectangleShape
        )
        val iconBoxPolicy = C.i_2.e(topStart, false)
        val iconBoxKeyHash = p2.E()
        val iconBoxLocals = p2.A()
        val iconBoxNodeModifier = i0.h_2.c(p2, iconBoxModifier)
        if (p2.t() == null) {
            V.l_2.a()
        }
        p2.r()
        if (p2.m()) {
            p2.u(nodeConstructor)
        } else {
            p2.B()
        }
        T1_2.a(p2, iconBoxPolicy, setMeasurePolicy)
        T1_2.a(p2, iconBoxLocals, setCompositionLocals)
        if (p2.m() || p2.f() != iconBoxKeyHash) {
            C3.g_2.c(iconBoxKeyHash, p2, iconBoxKeyHash, setKeyHash)
        }
        T1_2.a(p2, iconBoxNodeModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.c_2.a
        // The painter comes from R.drawable.ic_close_16 and is handed to d2_2.b with a null second
        // argument.
        val painter = M0.h_2.b(R.drawable.ic_close_16, p2, 6)
        p2.K(1603844375)
        val iconColors = p2.l(colorsLocal) as AppColors
        p2.C()
        val tint = iconColors.surface
        d2_2.b(
            painter,
            null,
            boxScope.d(emptyModifier, i0.c_2.a_2.e),
            tint,
            p2, 48, 0
        )
        p2.I()
        p2.I()
    }
}
