/*
 * Renders a HomeSectionHeader with the stored label and weight, passing null and 0 as the
 * remaining arguments and leaving the anim and changed arguments unused.
 */
package app.home

import fr.quarevan.app.ui.module.home.HomeSectionHeader

class AnimatedLabelContent(
    private val label: String,
    private val weight: Float,
) : Function3<v.H_2, V.o_2?, Int, Unit> {
    override fun invoke(anim: v.H_2, composer: V.o_2?, changed: Int) {
        HomeSectionHeader(
            label,
            weight,
            null,
            composer,
            0,
        )
    }
}
