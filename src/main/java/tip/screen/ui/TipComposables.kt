/*
 * Holds three prebuilt a_2 values, each made from an integer key, false and a lambda that draws
 * one tip element. Each lambda calls composer.y() instead when the changed bits equal 2 and
 * composer.s() holds. @JvmField exposes each value as a plain static field.
 */
package tip.screen.ui

import M0.c_2
import V.o_2
import d0.a_2
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.tip.EmptyTipMessage
import fr.quarevan.app.ui.module.tip.TipBadge
import fr.quarevan.app.ui.module.tip.TipPlaceholderIcon

object TipComposables {
    @JvmField
    val tipTitleLambda = a_2(
        965917412,
        false,
        object : Function2<o_2, Int, Unit> {
            override operator fun invoke(composer: o_2, changed: Int) {
                if (changed and 3 != 2 || !composer.s()) {
                    // Only TipPlaceholderIcon is drawn here; no title text is produced.
                    TipPlaceholderIcon(composer, 0)
                } else {
                    composer.y()
                }
            }
        },
    )

    @JvmField
    val tipBodyLambda = a_2(
        -976261053,
        false,
        object : Function2<o_2, Int, Unit> {
            override operator fun invoke(composer: o_2, changed: Int) {
                if (changed and 3 != 2 || !composer.s()) {
                    EmptyTipMessage(composer, 0)
                } else {
                    composer.y()
                }
            }
        },
    )

    @JvmField
    val tipIconLambda = a_2(
        -1440682756,
        false,
        object : Function2<o_2, Int, Unit> {
            override operator fun invoke(composer: o_2, changed: Int) {
                if (changed and 3 != 2 || !composer.s()) {
                    // Loads the dollar-circle drawable through c_2.a and hands it to TipBadge,
                    // with null, 0L and 0.0f for the next three arguments and the flags 0 and 14.
                    TipBadge(c_2.a(R.drawable.ic_b24_dollar_circle, composer, 0), null, 0L, 0.0f, composer, 0, 14)
                } else {
                    composer.y()
                }
            }
        },
    )
}
