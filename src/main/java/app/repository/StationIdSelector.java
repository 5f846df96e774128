package app.repository;

import app.login.config.LoginConfiguration;
import kotlin.jvm.functions.Function1;

/**
 * Reads hubPartnerDateTz from a LoginConfiguration and returns it as it is.
 */
public final class StationIdSelector implements Function1 {
    @Override 
    public final Object invoke(Object obj) {
        Object l;
        LoginConfiguration it = (LoginConfiguration) obj;
        l = it.getHubPartnerDateTz();
        return l;
    }
}
