package app.repository;

import app.login.config.LoginConfiguration;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function1;

/**
 * Reads hubPoiDateTz from a LoginConfiguration and returns it as it is.
 */
public final class PartnerRequestBuilder implements Function1<LoginConfiguration, ZonedDateTime> {
    @Override
    public final ZonedDateTime invoke(LoginConfiguration loginConfiguration) {
        return loginConfiguration.getHubPoiDateTz();
    }
}
