/*
 * Selects the walking-guides timestamp of a Configuration.LastUpdate and returns
 * getWalkingGuidesTz() as it is.
 */
package app.repository;

import app.login.config.Configuration;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function1;

public final class PriceSelector implements Function1<Configuration.LastUpdate, ZonedDateTime> {
    @Override 
    public final ZonedDateTime invoke(Configuration.LastUpdate lastUpdate) {
        return lastUpdate.getWalkingGuidesTz();
    }
}
