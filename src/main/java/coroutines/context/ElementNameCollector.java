/*
 * Fold step that records each ContextElement, with its description for the state's context, at the
 * next free slot of the shared state, then returns that same state object; other elements leave it
 * untouched.
 */
package coroutines.context;

import coroutines.element.ContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ElementNameCollector implements Function2 {
    @Override
    public final Object invoke(Object element, Object elementName) {
        NameCollectorState nameCollectorState = (NameCollectorState) element;
        CoroutineContext.Element nameElement = (CoroutineContext.Element) elementName;

        boolean isRealElement = nameElement instanceof ContextElement;
        if (!isRealElement) {
            return element;
        }

        ContextElement contextElement = (ContextElement) nameElement;
        String name = contextElement.describe(nameCollectorState.context);
        int index = nameCollectorState.size;

        String[] states = nameCollectorState.names;
        // names and elements must be at least as long as the number of ContextElements folded, or
        // this write throws ArrayIndexOutOfBoundsException.
        states[index] = name;

        nameCollectorState.size = index + 1;

        CoroutineContext.Element[] contextElements = nameCollectorState.elements;
        contextElements[index] = contextElement;

        return nameCollectorState;
    }
}
