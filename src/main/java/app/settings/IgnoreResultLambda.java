/*
 * Accepts a BaseError and returns null; null passes the cast, while other types throw
 * ClassCastException.
 */
package app.settings;

import app.core.BaseError;

import kotlin.jvm.functions.Function1;

public final class IgnoreResultLambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        BaseError error = (BaseError) obj;
        return null;
    }
}
