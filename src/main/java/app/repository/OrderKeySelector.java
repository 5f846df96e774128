/*
 * Maps a Configuration2.LastUpdate to its resourcesTz string; any other argument type makes the
 * cast throw ClassCastException.
 */
package app.repository;

import app.login.config.Configuration2;
import kotlin.jvm.functions.Function1;

public final class OrderKeySelector implements Function1 {
    @Override 
    public final Object invoke(Object obj) {
        String str;
        Configuration2.LastUpdate it = (Configuration2.LastUpdate) obj;
        str = it.resourcesTz;
        return str;
    }
}
