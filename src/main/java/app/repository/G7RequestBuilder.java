package app.repository;

import app.login.config.LoginConfiguration;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function1;

/**
 * Reads poiDateTz from a LoginConfiguration and returns it as it is.
 */
public final class G7RequestBuilder implements Function1<LoginConfiguration, ZonedDateTime> {
    @Override
    public final ZonedDateTime invoke(LoginConfiguration configuration) {
        return configuration.getPoiDateTz();
    }
}
