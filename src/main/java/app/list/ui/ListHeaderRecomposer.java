/*
 * Keeps the picture section, modifier and change flags of one CoverImage call and repeats that
 * call each time it is invoked with a composer. Only the flags are recalculated.
 */
package app.list.ui;

import app.tutorial.TutorialSection;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs {@code StoryOverlay.CoverImage} with updated change flags when its scope recomposes.
 */
public final class ListHeaderRecomposer implements Function2 {
    public final TutorialSection.Picture header;
    public final Modifier state;
    public final int changedFlags;

    public ListHeaderRecomposer(TutorialSection.Picture header, Modifier state, int changedFlags) {
        this.header = header;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer cast below serves only as a type check, and the value is discarded.
        o_2 composer = (o_2) o;
        ((Integer) o1).getClass();
        // For example, stored flags 2 become 3 after ORing with 1, then pass through Z0_2.a.
        int changedFlags = Z0_2.a(this.changedFlags | 1);
        StoryOverlay.CoverImage(header, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
