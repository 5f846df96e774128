/*
 * Holds every argument of one AuthScreens.LoginForm call so the call can be made again later
 * through a two-argument function. invoke receives the o_2 instance and an Integer. It derives two
 * flag words from the stored ones and forwards the eleven captured values unchanged.
 */
package app.auth;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n0.B_2;

public final class FormFieldsFunction implements Function2 {

    public final String title;
    public final String subtitle;
    public final String updated;
    public final String email;
    public final B_2 password;
    public final B_2 displayName;
    public final Function1 onShowPassword;
    public final Function1 onAdvance;
    public final Function1 onLocationChange;
    public final float currentTime;
    public final Modifier locationResolver;
    /**
     * changed and changed1 are the two flag words handed to LoginForm. Only changed gets its
     * lowest bit set before Z0_2.a.
     */
    public final int changed;
    public final int changed1;

    public FormFieldsFunction(String title, String subtitle, String updated, String email, B_2 password, B_2 displayName, Function1 onShowPassword, Function1 onAdvance, Function1 onLocationChange, float currentTime, Modifier locationResolver, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.updated = updated;
        this.email = email;
        this.password = password;
        this.displayName = displayName;
        this.onShowPassword = onShowPassword;
        this.onAdvance = onAdvance;
        this.onLocationChange = onLocationChange;
        this.currentTime = currentTime;
        this.locationResolver = locationResolver;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The second argument must be an Integer. It is unboxed and its value ignored, so null throws
     * NullPointerException and a non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        // Example: a stored changed of 4 becomes 5 before Z0_2.a, and 5 stays 5.
        int changed = Z0_2.a(this.changed | 1);
        int flags2 = Z0_2.a(this.changed1);
        AuthScreens.LoginForm(this.title, this.subtitle, this.updated, this.email, this.password, this.displayName, this.onShowPassword, this.onAdvance, this.onLocationChange, this.currentTime, this.locationResolver, (o_2) composer, changed, flags2);
        return Unit.INSTANCE;
    }
}
