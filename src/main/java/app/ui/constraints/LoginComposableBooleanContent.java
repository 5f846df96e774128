/*
 * Holds a boolean and change flags. Each invoke calls LoginScreenKt.AnimatedLoader with the
 * boolean, the given composer and the flags with bit 0 set.
 */
package app.ui.constraints;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.auth.gp.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginComposableBooleanContent implements Function2 {
    public final boolean $isConstantImplement;
    public final int $$changed;

    /**
     * Arguments arrive as (flags, boolean), the reverse of the AnimatedLoader call order.
     */
    public LoginComposableBooleanContent(int i, boolean z) {
        this.$isConstantImplement = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        LoginScreenKt.AnimatedLoader(this.$isConstantImplement, composer, Z0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
