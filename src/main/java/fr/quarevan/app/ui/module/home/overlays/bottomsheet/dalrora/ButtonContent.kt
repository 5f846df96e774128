/*
 * Draws the submit button's inside for a slot that takes a RowScope, a composer and a changed
 * mask. It builds an outer node that may hold the background image, then an inner row node that
 * holds the icon and the label. Both nodes go through the same composer steps: read the key hash
 * and locals, call r(), call u or B, then set the policy, locals, key hash and modifier in that
 * order. The label's text style is read from the theme, and its semantics block is built from
 * uiModel and cached through the composer.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import C.d_2
import C.w0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.RowScope
import I0.P0_2
import O.B4_2
import O.d2_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.CompositionLocalMap
import V.T1_2
import callbacks.CrossRefTransactionCallable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiModel.DalroRaSubmitButtonUiModel
import ui.theme.AppTheme2 as AppTheme
import ui.theme.Dimensions as AppDimensions
import ui.theme.AppTypography
import x.d0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/*
 * Contenu du bouton : image optionnelle en fond, puis icône et libellé sur une ligne.
 */
class ButtonContent(val uiModel: DalroRaSubmitButtonUiModel) :
    Function3<RowScope, V.o_2, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: V.o_2,
        changed: Int,
    ) {

        // The whole body is replaced by composer.y() only when changed and 0x11 equals 16 and
        // composer.s() returns true; for example changed = 0x10 gives 16, while changed = 0x11
        // gives 17 and always renders.
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.y()
        } else {
            val center = i0.c_2.a_2.e
            val modifierCompanion = Modifier
            val boxModifier = androidx.compose.foundation.layout.d_2.a(modifierCompanion)
            val boxPolicy: MeasurePolicy = C.i_2.e(center, false)
            val boxKeyHash = composer.E()
            val boxLocals: CompositionLocalMap = composer.A()
            val boxMaterializedModifier = i0.h_2.c(composer, boxModifier)
            val nodeFactory = H0.g_2.a_2.b_5
            // A null composer.t() runs V.l_2.a() and then throws NullPointerException, so the node
            // setup below never runs in that case.
            if (composer.t() == null) {
                V.l_2.a()
                throw NullPointerException()
            }
            composer.r()
            // composer.m() chooses between composer.u(nodeFactory) and composer.B(); the same
            // check below also forces the key hash write.
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.B()
            }
            val setMeasurePolicy = H0.g_2.a_2.f
            T1_2.a(composer, boxPolicy, setMeasurePolicy)
            val setLocals = H0.g_2.a_2.e_4
            T1_2.a(composer, boxLocals, setLocals)
            val setKeyHash = H0.g_2.a_2.g
            // The key hash is written through C3.g_2.c only when composer.m() is true or
            // composer.f() returns a value other than boxKeyHash.
            if (composer.m() || composer.f() != boxKeyHash) {
                C3.g_2.c(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = H0.g_2.a_2.d_4
            T1_2.a(composer, boxMaterializedModifier, setModifier)

            composer.K(-1139909923)
            val imageRes = uiModel.backgroundRes
            // The image is drawn only when backgroundRes is non-null and the button is enabled, so
            // a disabled button shows no image even when one is set; FillBounds stretches it to
            // the box without keeping its aspect ratio.
            if (imageRes != null && uiModel.isEnabled) {
                val painter = M0.c_2.a(imageRes, composer, 0)
                val contentScale = ContentScale.FillBounds
                d0_2.a(
                    painter,
                    androidx.compose.foundation.layout.g_2.c,
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composer,
                    25008,
                    104,
                )
            }
            composer.C()

            val arrangement = d_2.a

            composer.K(485084474)
            // The cast throws ClassCastException if AppTheme.localDimensions does not hold an
            // AppDimensions; spacing is used here only to build the row policy.
            val dimensions = composer.l(AppTheme.localDimensions) as AppDimensions
            composer.C()

            val rowPolicy: MeasurePolicy = w0_2.b(d_2.g(dimensions.spacing), i0.c_2.a_2.k, composer, 48)
            val rowKeyHash = composer.E()
            val rowLocals: CompositionLocalMap = composer.A()
            val rowMaterializedModifier = i0.h_2.c(composer, modifierCompanion)
            if (composer.t() == null) {
                V.l_2.a()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.B()
            }
            // The row node reuses the factory and setter references taken for the outer node, in
            // the same order: policy, locals, key hash, modifier.
            T1_2.a(composer, rowPolicy, setMeasurePolicy)
            T1_2.a(composer, rowLocals, setLocals)
            if (composer.m() || composer.f() != rowKeyHash) {
                C3.g_2.c(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            T1_2.a(composer, rowMaterializedModifier, setModifier)

            // uiModel.iconRes is loaded on every pass, with none of the null or enabled checks
            // that apply to the background.
            d2_2.a(
                M0.c_2.a(uiModel.iconRes, composer, 0),
                null,
                androidx.compose.foundation.layout.g_2.i(modifierCompanion, 24f),
                0L,
                composer,
                432,
                8,
            )

            composer.K(565265368)
            val typography = composer.l(AppTheme.localTypography) as AppTypography
            composer.C()
            val baseStyle: TextStyle = typography.buttonText

            // Taille de police indépendante de l'échelle de police du système.
            composer.K(533107235)
            val fontSize = baseStyle.fontSize
            val fontScale = (composer.l(P0_2.f_4) as androidx.compose.ui.unit.Density).fontScale
            // A style whose font size is Unspecified throws IllegalArgumentException here, so
            // typography.buttonText must give a concrete size.
            if (fontSize == androidx.compose.ui.unit.TextUnit.Unspecified) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            // Dividing by fontScale cancels the system scale: 16sp with fontScale 1.5 gives about
            // 10.67sp, which the scale multiplies back to 16; the unit type is kept.
            val textStyle = baseStyle.copy(fontSize = androidx.compose.ui.unit.TextUnit(fontSize.value / fontScale, fontSize.type))
            composer.C()

            composer.K(1463693843)
            val uiModelChanged = composer.J(uiModel)
            var semanticsBlock = composer.f()
            // A new CrossRefTransactionCallable is created and stored with composer.D only when
            // composer.J(uiModel) is true or composer.f() returns the V.o_2.a_2.a marker;
            // otherwise the stored block is reused.
            if (uiModelChanged || semanticsBlock === V.o_2.a_2.a) {
                semanticsBlock = CrossRefTransactionCallable(uiModel)
                composer.D(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsProperties = semanticsBlock as Function1<Any?, Unit>
            composer.C()

            // The cached block is passed to O0.o_2.b together with false, and the resulting
            // modifier is applied only to the label.
            val textModifier = O0.o_2.b(modifierCompanion, false, semanticsProperties)
            B4_2.b(
                uiModel.text,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65532,
            )
            // There is one composer.I() here for each of the two composer.r() calls above, first
            // for the row and then for the outer node.
            composer.I()
            composer.I()
        }
    }
}
