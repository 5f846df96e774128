/*
 * Holds the app's fixed palette as Compose Color constants, each built from a packed ARGB number
 * with alpha in the top byte and red, green and blue below it. The values are plain vals on an
 * internal object. They are created once, when the object is first touched, and are shared by
 * every caller in the module.
 */
package app.theme.defaults

import androidx.compose.ui.graphics.Color

internal object ColorPalette {
    val paletteColor01 = Color(4293525546L)
    val paletteColor02 = Color(4294967295L) // #FFFFFF
    val paletteColor03 = Color(4281808434L)
    val paletteColor04 = Color(4293256677L)
    val paletteColor05 = Color(4288322202L)
    val paletteColor06 = Color(1095216660480L)
    val paletteColor07 = Color(4293848814L)
    val paletteColor08 = Color(4278190080L) // 000000
    val paletteColor09 = Color(1291845632) // 4D000000 (30% black)
    /**
     * 2147483648 is 2^31, one above Int.MAX_VALUE, so it is written as a Long; an Int only fits values
     * up to 2147483647, as paletteColor09 does.
     */
    val paletteColor10 = Color(2147483648L)
    val paletteColor11 = Color(4287269772L)
    val paletteColor12 = Color(4288514643L)

    val paletteColor13 = Color(4286693120L)
    val paletteColor14 = Color(4290615907L)
    val paletteColor15 = Color(4292927712L)


    val paletteColor16 = Color(4290295992L)
    val paletteColor17 = Color(4278220556L)
    val paletteColor18 = Color(4291348428L)
    val paletteColor19 = Color(4281545523L)
    val paletteColor20 = Color(4280756007L)
    val paletteColor21 = Color(4279769112L)
    /**
     * Same literal as paletteColor03, so the two colors compare equal. Changing one does not
     * change the other.
     */
    val paletteColor22 = Color(4281808434L)
    val paletteColor23 = Color(4292034110L)
    val paletteColor24 = Color(4284111450L)
    val paletteColor25 = Color(4282729797L)
    val paletteColor26 = Color(4282992969L)
    val paletteColor27 = Color(4283124555L)
    val paletteColor28 = Color(4283256141L)
    val paletteColor29 = Color(4286955849L)
    val paletteColor30 = Color(4281874488L)

    val paletteColor31 = Color(4284703587L)

    val paletteColor32 = Color(4289045925L)
    val paletteColor33 = Color(4286085240L)
    val paletteColor34 = Color(4285361517L)
    val paletteColor35 = Color(4283944803L)
    val paletteColor36 = Color(4281611315L)
    val paletteColor37 = Color(4289242504L)
    /**
     * Same literal as paletteColor07, so the two compare equal and must be edited separately if
     * they should stay in step.
     */
    val paletteColor38 = Color(4293848814L)
    val paletteColor39 = Color(4291611852L)
    val paletteColor40 = Color(4289658911L)
    val paletteColor41 = Color(4284374622L)
    val paletteColor42 = Color(4284583680L)

}
