/*
 * Binds a fixed index to a one-argument item callback, so that the pair can be run later as a
 * no-argument function that always returns Unit.
 */
package app.list.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedItemInvoker implements Function0 {
    public final Function1 itemContent;
    public final int index;

    public IndexedItemInvoker(int index, Function1 itemContent) {
        this.itemContent = itemContent;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index is boxed because Function1.invoke takes an Object, and the callback's own
        // return value is dropped.
        Integer boxedIndex = index;
        itemContent.invoke(boxedIndex);
        return Unit.INSTANCE;
    }
}
