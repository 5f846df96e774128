/*
 * Builds an array of count element descriptors, one for each element name of the given
 * OnOfferSuccess, naming each one by prefixing the serial name.
 */
package app.serial;

import kotlin.jvm.functions.Function0;

public final class ElementDescriptorsFactory implements Function0 {
    public final int count;
    public final String serialName;
    public final OnOfferSuccess descriptor;

    public ElementDescriptorsFactory(int count, String serialName, OnOfferSuccess descriptor) {
        this.count = count;
        this.serialName = serialName;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        int count = this.count;
        dj.f_2[] descriptors = new dj.f_2[count];
        for (int i = 0; i < count; i++) {
            // Each name is serialName, a dot, then the element name; for example, "Color" with
            // element "RED" gives "Color.RED". count must not exceed elementNames.length.
            descriptors[i] = dj.l_2.e(this.serialName + '.' + this.descriptor.elementNames[i], dj.n_2.d_2.a, new dj.f_2[0]);
        }
        return descriptors;
    }
}
