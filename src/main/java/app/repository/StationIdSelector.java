package app.repository;

import app.login.config.LoginConfiguration;
import kotlin.jvm.functions.Function1;

/**
 * Reads hubPartnerDateTz from a LoginConfiguration. The boxed Long is returned as it is, null
 * included.
 */
public final class StationIdSelector implements Function1 {
    @Override 
    public final Object invoke(Object obj) {
        Long l;
        LoginConfiguration it = (LoginConfiguration) obj;
        l = it.hubPartnerDateTz;
        return l;
    }
}
