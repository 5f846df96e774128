/*
 * Captures every argument of one StoryProgressBar call and replays them when invoked with a
 * composer and an Integer. The arguments are a tutorial model, seven callbacks, a modifier and
 * change flags. Each replay recomputes only the flags from the stored value. The model, callbacks
 * and modifier are passed back in the same order the constructor received them.
 */
package app.list.ui;

import app.tutorial.progress.TutorialUiModel;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs {@code StoryOverlay.StoryProgressBar} with updated change flags when its scope recomposes.
 */
public final class ListContentRecomposer implements Function2 {
    public final TutorialUiModel source;
    public final Function0 header;
    public final Function1 itemContent;
    public final Function1 placeholder;
    public final Function1 trailing;
    public final Function0 empty;
    public final Function0 footer;
    public final Function1 key;
    public final Modifier state;
    public final int changedFlags;

    public ListContentRecomposer(TutorialUiModel source, Function0 header, Function1 itemContent, Function1 placeholder,
            Function1 trailing, Function0 empty, Function0 footer, Function1 key, Modifier state, int changedFlags) {
        this.source = source;
        this.header = header;
        this.itemContent = itemContent;
        this.placeholder = placeholder;
        this.trailing = trailing;
        this.empty = empty;
        this.footer = footer;
        this.key = key;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is cast just to check its type, and its value is ignored. A null or
        // non-Integer value makes the next line throw.
        o_2 composer = (o_2) o;
        ((Integer) o1).getClass();
        // Setting the low bit turns stored flags 4 into 5 and leaves 5 as 5, before Z0_2.a is
        // applied.
        int changedFlags = Z0_2.a(this.changedFlags | 1);
        Function1 key = this.key;
        Modifier state = this.state;
        // Several fields share a type, three Function0 and four Function1, so swapping two of them
        // here would still compile. Keep this order in step with the constructor's parameter
        // order.
        StoryOverlay.StoryProgressBar(this.source, this.header, this.itemContent, this.placeholder, this.trailing,
                this.empty, this.footer, key, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
