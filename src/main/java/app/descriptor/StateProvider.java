/*
 * Lazily builds a serializer. Each invoke passes the captured PolymorphicDescriptor, together with
 * that same descriptor's serializerType, to PolymorphicSerializerFactory.create and returns its
 * result.
 */
package app.descriptor;

import app.serial.PolymorphicSerializerFactory;

import kotlin.jvm.functions.Function0;

public final class StateProvider implements Function0 {
    public final PolymorphicDescriptor $this__geSerializeList$inlined;

    public StateProvider(PolymorphicDescriptor polymorphicDescriptor) {
        this.$this__geSerializeList$inlined = polymorphicDescriptor;
    }

    @Override
    public final Object invoke() {
        PolymorphicDescriptor descriptor = this.$this__geSerializeList$inlined;
        return PolymorphicSerializerFactory.create(descriptor, descriptor.serializerType);
    }
}
