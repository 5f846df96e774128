package app.repository;

import app.data.repository.WarningDisplayRuleRepository;
import app.logging.Logger2;
import app.warning.WarningDisplayRuleProvider;

/**
 * Builds a WarningInterstitialRepository from a BookingRepository, a WarningDisplayRuleRepository
 * and a logger.
 */
public final class MapFactory implements pa.d_2 {
    public final pa.h_2 contextProvider;
    public final WarningDisplayRuleProvider resourceProvider;
    public final vi.a_2<Logger2> userProvider;

    /**
     * The third parameter, named logger2, is stored in userProvider.
     */
    public MapFactory(pa.h_2 contextProvider, WarningDisplayRuleProvider warningDisplayRuleProvider, vi.a_2 logger2) {
        this.contextProvider = contextProvider;
        this.resourceProvider = warningDisplayRuleProvider;
        this.userProvider = logger2;
    }

    @Override 
    public final Object get() {
        // contextProvider must yield the BookingRepository. Any other type throws
        // ClassCastException here.
        BookingRepository bookingRepository = (BookingRepository) this.contextProvider.get();
        WarningDisplayRuleRepository warningDisplayRuleRepository = (WarningDisplayRuleRepository) this.resourceProvider.get();
        Logger2 logger2 = this.userProvider.get();
        return new WarningInterstitialRepository(bookingRepository, warningDisplayRuleRepository, logger2);
    }
}
