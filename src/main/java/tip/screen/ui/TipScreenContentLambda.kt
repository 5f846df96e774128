/*
 * Lays out the tip screen body as two nested column nodes inside the scaffold padding, then places
 * TipSection and TipScaffold with the three stored content slots. The changed flags first record
 * whether paddingValues changed, then decide whether to emit or to call composer.y(). Each column
 * reads a measure policy, key, local map and modifier, opens a node, then writes four values into
 * it.
 */
package tip.screen.ui

import C.d_2
import androidx.compose.foundation.layout.PaddingValues
import C.r_2
import V.T1_2
import V.l_2
import V.o_2
import androidx.compose.foundation.layout.f_2
import d0.a_2
import ui.theme.Dimensions
import fr.quarevan.app.ui.module.tip.TipScaffold
import fr.quarevan.app.ui.module.tip.TipSection
import i0.c_2
import i0.h_2
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2 as ThemeLocals

class TipScreenContentLambda(
    val topContent: a_2,
    val middleContent: a_2,
    val bottomContent: a_2,
) : Function3<PaddingValues, o_2, Int, Unit> {
    override operator fun invoke(paddingValues: PaddingValues, composer: o_2, changed: Int) {
        var changed = changed
        // When neither bit of 6 is set, composer.J(paddingValues) supplies them: 4 when it returns
        // true, 2 otherwise.
        if (changed and 6 == 0) {
            changed = changed or if (composer.J(paddingValues)) 4 else 2
        }
        // Example: changed 16 with J false becomes 18, and 18 and 19 is 18, so composer.s() is
        // consulted. Changed 0 with J true becomes 4, so the layout is emitted.
        if (changed and 19 != 18 || !composer.s()) {
            val modifier = Modifier
            composer.K(485084474)
            val dimensionsLocal = ThemeLocals.LocalDimensions
            // Dimensions is read twice, once for each spacing value, each time between
            // K(485084474) and C().
            val dimensions = composer.l(dimensionsLocal) as Dimensions
            composer.C()
            val horizontalSpacing = dimensions.horizontalSpacing
            composer.K(485084474)
            val dimensions2 = composer.l(dimensionsLocal) as Dimensions
            composer.C()
            val columnModifier = f_2.e(
                f_2.g(modifier, horizontalSpacing, dimensions2.verticalSpacing),
                paddingValues,
            )
            val arrangement = d_2.c
            val alignment = c_2.a_2.l

            // Outer column
            val measurePolicy = r_2.a(arrangement, alignment, composer, 0)
            val keyHash = composer.E()
            val localMap = composer.A()
            val materializedModifier = h_2.c(composer, columnModifier)
            val constructor = H0.g_2.a_2.b_5
            // composer.t() must be non-null here; otherwise l_2.a() runs and a
            // NullPointerException is thrown before any node opens.
            if (composer.t() == null) {
                l_2.a()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.u(constructor)
            } else {
                composer.B()
            }
            val setMeasurePolicy = H0.g_2.a_2.f
            T1_2.a(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = H0.g_2.a_2.e_4
            T1_2.a(composer, localMap, setLocalMap)
            val setKeyHash = H0.g_2.a_2.g
            // The key hash is written only when composer.m() is true or it differs from
            // composer.f().
            if (composer.m() || composer.f() != keyHash) {
                C3.g_2.c(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = H0.g_2.a_2.d_4
            T1_2.a(composer, materializedModifier, setModifier)

            // Inner column
            val innerModifier = androidx.compose.foundation.layout.g_2.b(modifier, 1.0f)
            val innerMeasurePolicy = r_2.a(arrangement, alignment, composer, 0)
            val innerKeyHash = composer.E()
            val innerLocalMap = composer.A()
            val innerMaterializedModifier = h_2.c(composer, innerModifier)
            if (composer.t() == null) {
                l_2.a()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.u(constructor)
            } else {
                composer.B()
            }
            T1_2.a(composer, innerMeasurePolicy, setMeasurePolicy)
            T1_2.a(composer, innerLocalMap, setLocalMap)
            if (composer.m() || composer.f() != innerKeyHash) {
                C3.g_2.c(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            T1_2.a(composer, innerMaterializedModifier, setModifier)

            TipSection(null, composer, 6)
            TipScaffold(topContent, middleContent, bottomContent, null, composer, 6)
            // One I() call follows for each r() call above, so the two columns close inner first.
            composer.I()
            composer.I()
        } else {
            composer.y()
        }
    }
}
