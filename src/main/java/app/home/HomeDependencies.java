/*
 * Bundles nineteen javax.inject.Provider references covering several areas: user and booking
 * observation, booking lookups and redirects, card, tip and loyalty checks, address search and
 * location, tutorial state, a UI state mapper, resources and a logger. The class does no work of
 * its own. The constructor only copies each argument into a public final field, and nothing here
 * calls get(), so building an instance creates none of the dependencies. Consumers read the fields
 * directly and call get() on a provider only when they need its object.
 */
package app.home;

import account.update.ObserveUsersUseCase;
import app.address5.AddressSearchUseCase;
import app.address5.GetAddressUseCase;
import app.booking.FindRatableBookingUseCase;
import app.booking.GetBookingInfoUseCase;
import app.booking.GetBookingsUseCase;
import app.booking.ObserveBookingsUseCase;
import app.booking.OnGoingBookingsUseCase;
import app.booking.RedirectUseCase;
import app.home2.ResourceHolder;
import app.location.LocationSource;
import app.logging.Logger2;
import app.tutorial.GetSelectedSectionUseCase;
import app.tutorial.ShouldShowTutorialUseCase;
import fr.quarevan.app.ui.module.home.HomeUiStateMapper;
import loyalty.HasAlreadySeenLoyaltyAnimationInteractor;
import loyalty.ShouldShowLoyaltyAlertInteractor;
import tip.GetCreditCardInfoUseCase;
import tip.ShouldShowTipWarningUseCase;
import javax.inject.Provider;

public final class HomeDependencies {
    /**
     * The fields are public and final, so consumers read them directly, and none can be replaced
     * once the constructor has assigned it. What each get() returns is decided by the provider
     * itself.
     */
    public final Provider<Logger2> loggerProvider;
    public final Provider<HasAlreadySeenLoyaltyAnimationInteractor> hasAlreadySeenLoyaltyAnimationInteractorProvider;
    public final Provider<GetCreditCardInfoUseCase> getCreditCardInfoUseCaseProvider;
    /**
     * The six app.booking providers (ongoing, ratable, info, list, observe and redirect) are
     * scattered through the field list and sit in a different order in the constructor. Match each
     * one by type, not by position.
     */
    public final Provider<OnGoingBookingsUseCase> onGoingBookingsUseCaseProvider;
    /**
     * This provides a HomeUiStateMapper, the same type that HomeViewModelFactoryProvider in this
     * package constructs.
     */
    public final Provider<HomeUiStateMapper> homeUiStateMapperProvider;
    public final Provider<FindRatableBookingUseCase> findRatableBookingUseCaseProvider;
    public final Provider<AddressSearchUseCase> addressSearchUseCaseProvider;
    /**
     * Loyalty state comes from two providers of the loyalty package: this alert check and
     * hasAlreadySeenLoyaltyAnimationInteractorProvider.
     */
    public final Provider<ShouldShowLoyaltyAlertInteractor> shouldShowLoyaltyAlertInteractorProvider;
    public final Provider<GetAddressUseCase> getAddressUseCaseProvider;
    public final Provider<ObserveUsersUseCase> observeUsersUseCaseProvider;
    /**
     * The location source sits among the address providers in the field list. In the constructor,
     * the address search, address and location parameters are adjacent.
     */
    public final Provider<LocationSource> locationSourceProvider;
    public final Provider<RedirectUseCase> redirectUseCaseProvider;
    public final Provider<GetSelectedSectionUseCase> getSelectedSectionUseCaseProvider;
    public final Provider<GetBookingInfoUseCase> getBookingInfoUseCaseProvider;
    public final Provider<ResourceHolder> resourceHolderProvider;
    public final Provider<ObserveBookingsUseCase> observeBookingsUseCaseProvider;
    /**
     * The tip warning and credit-card info providers both come from the tip package, although
     * their fields are declared apart.
     */
    public final Provider<ShouldShowTipWarningUseCase> shouldShowTipWarningUseCaseProvider;
    public final Provider<GetBookingsUseCase> getBookingsUseCaseProvider;
    public final Provider<ShouldShowTutorialUseCase> shouldShowTutorialUseCaseProvider;

    /**
     * Parameter order differs from the field order, so callers must follow this signature. Every value
     * is stored as given.
     */
    public HomeDependencies(Provider<ObserveUsersUseCase> observeUsersUseCaseProvider, Provider<GetBookingsUseCase> getBookingsUseCaseProvider, Provider<GetBookingInfoUseCase> getBookingInfoUseCaseProvider, Provider<Logger2> loggerProvider, Provider<HomeUiStateMapper> homeUiStateMapperProvider, Provider<RedirectUseCase> redirectUseCaseProvider, Provider<FindRatableBookingUseCase> findRatableBookingUseCaseProvider, Provider<GetCreditCardInfoUseCase> getCreditCardInfoUseCaseProvider, Provider<ObserveBookingsUseCase> observeBookingsUseCaseProvider, Provider<ShouldShowTipWarningUseCase> shouldShowTipWarningUseCaseProvider,
            Provider<HasAlreadySeenLoyaltyAnimationInteractor> hasAlreadySeenLoyaltyAnimationInteractorProvider, Provider<OnGoingBookingsUseCase> onGoingBookingsUseCaseProvider, Provider<ShouldShowLoyaltyAlertInteractor> shouldShowLoyaltyAlertInteractorProvider, Provider<ShouldShowTutorialUseCase> shouldShowTutorialUseCaseProvider, Provider<AddressSearchUseCase> addressSearchUseCaseProvider, Provider<GetAddressUseCase> getAddressUseCaseProvider, Provider<LocationSource> locationSourceProvider, Provider<ResourceHolder> resourceHolderProvider, Provider<GetSelectedSectionUseCase> getSelectedSectionUseCaseProvider) {
        // Assignments follow the parameter order, not the field order. No argument is checked, so
        // a null provider is stored as given.
        this.observeUsersUseCaseProvider = observeUsersUseCaseProvider;
        this.getBookingsUseCaseProvider = getBookingsUseCaseProvider;
        this.getBookingInfoUseCaseProvider = getBookingInfoUseCaseProvider;
        this.loggerProvider = loggerProvider;
        this.homeUiStateMapperProvider = homeUiStateMapperProvider;
        this.redirectUseCaseProvider = redirectUseCaseProvider;
        this.findRatableBookingUseCaseProvider = findRatableBookingUseCaseProvider;
        this.getCreditCardInfoUseCaseProvider = getCreditCardInfoUseCaseProvider;
        this.observeBookingsUseCaseProvider = observeBookingsUseCaseProvider;
        this.shouldShowTipWarningUseCaseProvider = shouldShowTipWarningUseCaseProvider;
        this.hasAlreadySeenLoyaltyAnimationInteractorProvider = hasAlreadySeenLoyaltyAnimationInteractorProvider;
        this.onGoingBookingsUseCaseProvider = onGoingBookingsUseCaseProvider;
        this.shouldShowLoyaltyAlertInteractorProvider = shouldShowLoyaltyAlertInteractorProvider;
        this.shouldShowTutorialUseCaseProvider = shouldShowTutorialUseCaseProvider;
        this.addressSearchUseCaseProvider = addressSearchUseCaseProvider;
        this.getAddressUseCaseProvider = getAddressUseCaseProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.resourceHolderProvider = resourceHolderProvider;
        this.getSelectedSectionUseCaseProvider = getSelectedSectionUseCaseProvider;
    }
}
