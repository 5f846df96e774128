package unit

import I0.P0_2
import V.o_2
import e1.d_2
import e1.u_2
import e1.v_2

// Divides the value of a packed text unit by the current density's scale, keeping its unit type.
public fun Long.scaleByDensity(composer: o_2): Long {
    composer.K(-745812996)
    val density = (composer.l(P0_2.f_4) as d_2).H0()
    require(!v_2.c(this)) { "Cannot perform operation for Unspecified type." }
    // The unit type in the masked high bits is kept and only the value is divided.
    val scaled = v_2.d(u_2.c(this) / density, 0xff00000000L and this)
    composer.C()
    return scaled
}
