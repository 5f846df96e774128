package app.repository;

import app.login.config.Configuration2;
import kotlin.jvm.functions.Function1;

/**
 * Reads tutorialsTz from a Configuration2.LastUpdate. Other argument types throw
 * ClassCastException.
 */
public final class PartnerKeySelector implements Function1 {
    @Override 
    public final Object invoke(Object obj) {
        String str;
        Configuration2.LastUpdate it = (Configuration2.LastUpdate) obj;
        str = it.tutorialsTz;
        return str;
    }
}
