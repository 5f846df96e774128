package app.repository;

import app.login.config.LoginConfiguration;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function1;

/**
 * Reads hubPartnerDateTz from a LoginConfiguration and returns it as it is.
 */
public final class StationIdSelector implements Function1<LoginConfiguration, ZonedDateTime> {
    @Override 
    public final ZonedDateTime invoke(LoginConfiguration configuration) {
        return configuration.getHubPartnerDateTz();
    }
}
