/*
 * Fold step that counts ContextElement entries in a coroutine context, passing the accumulator
 * through unchanged for any other kind of element.
 */
package coroutines.context;

import coroutines.element.ContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ElementCounter implements Function2 {
    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext.Element e = (CoroutineContext.Element) element;
        if (e instanceof ContextElement) {
            // a missing count is treated as 1; a count of 0 yields the element itself
            Integer num = acc instanceof Integer ? (Integer) acc : null;
            int i = num != null ? num : 1;
            if (i == 0) {
                return e;
            }
            // For example, starting from null, the first ContextElement gives 1 + 1 = 2 and the
            // next gives 3.
            return Integer.valueOf(i + 1);
        }
        return acc;
    }
}
