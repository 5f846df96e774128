/*
 * Function0 that calls loadPage(100) on the captured PageSource each time it is invoked and
 * returns that result.
 */
package draggable;

import kotlin.jvm.functions.Function0;
import paging.PageSource;

public final class PageSizeProvider implements Function0 {
    public final PageSource source;

    public PageSizeProvider(PageSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return source.loadPage(100);
    }
}
