/*
 * Creates a new WarningInterstitialRepository per get() from a BookingRepository, a
 * WarningDisplayRuleRepository and a Logger2.
 */
package app.repository;

import app.data.repository.WarningDisplayRuleRepository;
import app.logging.Logger2;
import app.warning.WarningDisplayRuleProvider;

public final class MapFactory implements dagger.internal.Factory {
    /**
     * contextProvider is an untyped dagger Provider that must yield a BookingRepository; otherwise
     * the cast in get() throws ClassCastException.
     */
    public final dagger.internal.Provider contextProvider;
    public final WarningDisplayRuleProvider resourceProvider;
    public final javax.inject.Provider<Logger2> userProvider;

    /**
     * The third parameter, named logger2, is the Logger2 provider and is stored as userProvider.
     */
    public MapFactory(dagger.internal.Provider contextProvider, WarningDisplayRuleProvider warningDisplayRuleProvider, javax.inject.Provider logger2) {
        this.contextProvider = contextProvider;
        this.resourceProvider = warningDisplayRuleProvider;
        this.userProvider = logger2;
    }

    @Override 
    public final Object get() {
        BookingRepository bookingRepository = (BookingRepository) this.contextProvider.get();
        WarningDisplayRuleRepository warningDisplayRuleRepository = (WarningDisplayRuleRepository) this.resourceProvider.get();
        Logger2 logger2 = this.userProvider.get();
        return new WarningInterstitialRepository(bookingRepository, warningDisplayRuleRepository, logger2);
    }
}
