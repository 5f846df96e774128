/*
 * Builds the descriptor named "kotlin.Unit" with an empty dj.f_2 array and leaves element setup to
 * a UnitElementsBuilder over the holder.
 */
package app.serial;

import kotlin.jvm.functions.Function0;

public final class UnitDescriptorProvider implements Function0 {
    public final SerialContextHolder holder;

    public UnitDescriptorProvider(SerialContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return dj.l_2.d("kotlin.Unit", dj.n_2.d_2.a, new dj.f_2[0], new UnitElementsBuilder(this.holder, 0));
    }
}
