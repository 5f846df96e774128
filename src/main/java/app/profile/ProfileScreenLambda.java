/*
 * Holds the stored arguments for ProfileScreenKt.ProfileHeader and replays them on each invoke,
 * with the first argument cast to V.o_2.
 */
package app.profile;

import V.Z0_2;

import fr.quarevan.app.ui.module.profile.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ProfileScreenLambda implements Function2 {
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;

    /**
     * Takes the flag word first and the back callback last, and ProfileHeader receives them in
     * that same order: flags, the V.o_2 value, the modifier, then the callback.
     */
    public ProfileScreenLambda(int i, Modifier modifier, Function0 function0) {
        this.onBack = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        ProfileScreenKt.ProfileHeader(Z0_2.a(this.changed | 1), composer, this.modifier, this.onBack);
        return Unit.INSTANCE;
    }
}
