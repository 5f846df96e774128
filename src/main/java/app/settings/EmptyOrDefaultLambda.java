/*
 * Returns Unit when constructed with id 0 and the result of ThemeDefaults.create() for any other
 * id.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import theme.ThemeDefaults;

public final class EmptyOrDefaultLambda implements Function0 {

    public final int id;

    public EmptyOrDefaultLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Runs on every invoke, so each call asks ThemeDefaults.create() again.
                return ThemeDefaults.create();
        }
    }
}
