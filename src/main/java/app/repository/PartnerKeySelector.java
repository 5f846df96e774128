package app.repository;

import app.login.config.Configuration;
import kotlin.jvm.functions.Function1;

/**
 * Reads tutorialsTz from a Configuration.LastUpdate. Other argument types throw
 * ClassCastException.
 */
public final class PartnerKeySelector implements Function1 {
    @Override 
    public final Object invoke(Object obj) {
        java.time.ZonedDateTime str;
        Configuration.LastUpdate it = (Configuration.LastUpdate) obj;
        str = it.getTutorialsTz();
        return str;
    }
}
