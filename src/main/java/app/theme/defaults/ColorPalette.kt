package app.theme.defaults

import graphics.Color2

internal object ColorPalette {
    val paletteColor01: Color2 = Color2.fromLong(4293525546L)
    val paletteColor02: Color2 = Color2.fromLong(4294967295L) // #FFFFFF
    val paletteColor03: Color2 = Color2.fromLong(4281808434L)
    val paletteColor04: Color2 = Color2.fromLong(4293256677L)
    val paletteColor05: Color2 = Color2.fromLong(4288322202L)
    /**
     * This value is above 2^32 (4294967296), unlike the others, so it does not fit in 32 bits.
     */
    val paletteColor06: Color2 = Color2.fromLong(1095216660480L)
    val paletteColor07: Color2 = Color2.fromLong(4293848814L)
    val paletteColor08: Color2 = Color2.fromLong(4278190080L) // 000000
    val paletteColor09: Color2 = Color2.fromInt(1291845632) // 4D000000 (30% black)
    /**
     * 2147483648 is 2^31, one above Int.MAX_VALUE, so it needs fromLong; fromInt only fits values
     * up to 2147483647, as paletteColor09 does.
     */
    val paletteColor10: Color2 = Color2.fromLong(2147483648L)
    val paletteColor11: Color2 = Color2.fromLong(4287269772L)
    val paletteColor12: Color2 = Color2.fromLong(4288514643L)

    val paletteColor13: Color2 = Color2.fromLong(4286693120L)
    val paletteColor14: Color2 = Color2.fromLong(4290615907L)
    val paletteColor15: Color2 = Color2.fromLong(4292927712L)


    val paletteColor16: Color2 = Color2.fromLong(4290295992L)
    val paletteColor17: Color2 = Color2.fromLong(4278220556L)
    val paletteColor18: Color2 = Color2.fromLong(4291348428L)
    val paletteColor19: Color2 = Color2.fromLong(4281545523L)
    val paletteColor20: Color2 = Color2.fromLong(4280756007L)
    val paletteColor21: Color2 = Color2.fromLong(4279769112L)
    /**
     * Same value as paletteColor03; changing one does not change the other.
     */
    val paletteColor22: Color2 = Color2.fromLong(4281808434L)
    val paletteColor23: Color2 = Color2.fromLong(4292034110L)
    val paletteColor24: Color2 = Color2.fromLong(4284111450L)
    val paletteColor25: Color2 = Color2.fromLong(4282729797L)
    val paletteColor26: Color2 = Color2.fromLong(4282992969L)
    val paletteColor27: Color2 = Color2.fromLong(4283124555L)
    val paletteColor28: Color2 = Color2.fromLong(4283256141L)
    val paletteColor29: Color2 = Color2.fromLong(4286955849L)
    val paletteColor30: Color2 = Color2.fromLong(4281874488L)

    /**
     * Kotlin runs this block in declaration order, after paletteColor30 is set and before
     * paletteColor32, so any side effect of fromLong happens at that point.
     */
    init {
        // Result is discarded.
        Color2.fromLong(4284703587L)
    }

    val paletteColor32: Color2 = Color2.fromLong(4289045925L)
    val paletteColor33: Color2 = Color2.fromLong(4286085240L)
    val paletteColor34: Color2 = Color2.fromLong(4285361517L)
    val paletteColor35: Color2 = Color2.fromLong(4283944803L)
    val paletteColor36: Color2 = Color2.fromLong(4281611315L)
    val paletteColor37: Color2 = Color2.fromLong(4289242504L)
    /**
     * Same value as paletteColor07.
     */
    val paletteColor38: Color2 = Color2.fromLong(4293848814L)
    val paletteColor39: Color2 = Color2.fromLong(4291611852L)
    val paletteColor40: Color2 = Color2.fromLong(4289658911L)
    val paletteColor41: Color2 = Color2.fromLong(4284374622L)
    val paletteColor42: Color2 = Color2.fromLong(4284583680L)

}
