/*
 * Reports how many pages the stored tutorial model holds, computed fresh on each call.
 */
package app.list.ui;

import app.tutorial.progress.TutorialUiModel;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public final TutorialUiModel source;

    public ListSizeProvider(TutorialUiModel source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The int size is autoboxed to Integer to satisfy Function0's Object return type.
        return source.getPages().size();
    }
}
