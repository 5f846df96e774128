/*
 * Holds one prebuilt composable, headerContent, which lays out a full-width box and places
 * SearchResultsHeader inside it. After r(), the box receives its measure policy, local map, key
 * hash and modifier in that order; then SearchResultsHeader runs and I() is called.
 * FavoriteAddressLazyContent reuses this single instance for its search header.
 */
package app.address.lambda

import unnamed.SearchResultsHeader
import androidx.compose.ui.Modifier

object FavoriteAddressComposables {
    @JvmField
    val headerContent: d0.a_2 = d0.a_2(-424275094, false, HeaderContent)

    object HeaderContent : Function3<D.c_2, V.o_2, Int, Unit> {
        override
        fun invoke(scope: D.c_2, composer: V.o_2, changed: Int) {
            // Skips only when bit 1 of changed is clear, bit 16 is set and s() allows it.
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                // Full-width box with the header aligned inside it
                val companion = Modifier
                val modifier = androidx.compose.foundation.layout.g_2.b(companion, 1.0f)
                val measurePolicy = C.i_2.e(i0.c_2.a_2.a, false)
                val compositeKeyHash = composer.E()
                val localMap = composer.A()
                val materializedModifier = i0.h_2.c(composer, modifier)
                val constructor = H0.g_2.a_2.b_5
                // A null t() makes the code call V.l_2.a() and then throw NullPointerException.
                if (composer.t() == null) {
                    V.l_2.a()
                    throw NullPointerException()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(constructor)
                } else {
                    composer.B()
                }
                V.T1_2.a(composer, measurePolicy, H0.g_2.a_2.f)
                V.T1_2.a(composer, localMap, H0.g_2.a_2.e_4)
                val setCompositeKeyHash = H0.g_2.a_2.g
                // The key hash is written again only when m() is true or the stored value differs.
                if (composer.m() || composer.f() != compositeKeyHash) {
                    C3.g_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.T1_2.a(composer, materializedModifier, H0.g_2.a_2.d_4)
                SearchResultsHeader(androidx.compose.foundation.layout.c_2.a.d(companion, i0.c_2.a_2.f), composer, 0)
                composer.I()
            }
            return
        }
    }
}
