/*
 * Maps a LinkRequestHandler.Response to its link field; any other argument type throws
 * ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import link.LinkRequestHandler;

public final class FieldSelectorLambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return ((LinkRequestHandler.Response) obj).link;
    }
}
