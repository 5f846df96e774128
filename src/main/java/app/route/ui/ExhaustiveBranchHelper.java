/*
 * Calls K with the key and U with the value on the given composer, then returns a new
 * NoWhenBranchMatchedException without throwing it.
 */
package app.route.ui;

import V.r_2;

import kotlin.NoWhenBranchMatchedException;

public final class ExhaustiveBranchHelper {
    public static NoWhenBranchMatchedException noWhenBranch(int key, r_2 composer, boolean value) {
        composer.K(key);
        composer.U(value);

        return new NoWhenBranchMatchedException();
    }
}
