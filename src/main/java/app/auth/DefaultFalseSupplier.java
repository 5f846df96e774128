/*
 * Zero-argument function whose result depends on kind. Kind 0 returns what E1_2.e builds from
 * Boolean.FALSE and R1_2.a. Any other kind returns Unit.
 */
package app.auth;

import V.E1_2;
import V.R1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultFalseSupplier implements Function0 {

    public final int kind;

    public DefaultFalseSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return E1_2.e(Boolean.FALSE, R1_2.a);
            }
            default -> {
                return Unit.INSTANCE;
            }
        }
    }
}
