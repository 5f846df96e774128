/*
 * Builds, on demand, one PoiTypeMapper per element of a parent mapper's descriptor and returns
 * them as an array indexed like those elements. Each child comes from the owner's g.d call, which
 * receives a lambda able to construct the child.
 */
package app.xml.serial;

import javax.xml.namespace.QName;

import app.descriptor.f_2;

import kotlin.jvm.functions.Function0;

import nl.adaptivity.xmlutil.b_2;
import nl.adaptivity.xmlutil.c_2;

import tj.K_2;

public final class ChildrenArrayProvider implements Function0 {
    public final PoiTypeMapper awaitAddress;
    public final b_2 composer;
    public final K_2 onClick;

    public ChildrenArrayProvider(PoiTypeMapper poiTypeMapper, b_2 namespace, K_2 owner) {
        this.awaitAddress = poiTypeMapper;
        this.composer = namespace;
        this.onClick = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PoiTypeMapper poiTypeMapper = this.awaitAddress;
        // The array length is the descriptor's f() count, so a count of zero yields an empty
        // array.
        int count = poiTypeMapper.descriptor.f();
        PoiTypeMapper[] children = new PoiTypeMapper[count];
        for (int i = 0; i < count; i++) {
            b_2 namespace = this.composer;
            // Each element descriptor passes through DialogCancelAction.unwrapDescriptor before
            // use.
            f_2 childDescriptor = DialogCancelAction.unwrapDescriptor(poiTypeMapper.descriptor.k(i));
            QName name = poiTypeMapper.elementInfo.name;
            // When the parent's element name is set, a namespace derived from it replaces the
            // stored one. The name belongs to the parent, so every child gets the same namespace
            // choice.
            if (name != null) {
                namespace = c_2.b(name);
            }
            K_2 owner = this.onClick;
            // Copied into an effectively final local because the lambda captures it, while
            // namespace itself may be reassigned.
            b_2 childNamespace = namespace;
            // The lambda runs only if g.d calls it. It then builds a new mapper with the same
            // owner, this element's descriptor and the chosen namespace.
            children[i] = owner.g.d(namespace, childDescriptor, () -> new PoiTypeMapper(owner, childDescriptor, childNamespace));
        }
        return children;
    }
}
