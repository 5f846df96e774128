/*
 * Deferred constructor for a PoiTypeMapper. invoke builds one from the parent's p() result, the
 * stored descriptor and the stored f_3 info.
 */
package app.xml.serial;

import app.descriptor.f_2;

import kotlin.jvm.functions.Function0;

import nl.adaptivity.xmlutil.f_2.f_3;

import tj.y_2.c_2;

public final class DescriptorFactory implements Function0 {
    public final f_3 composer;
    public final c_2 owner;
    public final f_2 state;

    public DescriptorFactory(c_2 parent, f_2 descriptor, f_3 info) {
        this.owner = parent;
        this.state = descriptor;
        this.composer = info;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // p() is read at invoke time, not at construction, and each invoke returns a new instance.
        return new PoiTypeMapper(this.owner.p(), this.state, this.composer);
    }
}
