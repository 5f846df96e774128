/*
 * Repeats HomeComposables.ActionButton with a fixed click callback and long id each time it is
 * invoked with a composer, then returns Unit.
 */
package app.factory.home;

import app.util.ComposeUtils;
import app.util.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeLongAction implements Function2 {
    public final Function0 onClick;
    public final long id;
    public final int changed;

    public HomeLongAction(Function0 onClick, long id, int changed) {
        this.onClick = onClick;
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // The flags are the stored changed value with bit 0 set before ComposeUtils.changedFlags,
        // e.g. 6 becomes 7.
        int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
        HomeComposables.ActionButton(this.onClick, this.id, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
