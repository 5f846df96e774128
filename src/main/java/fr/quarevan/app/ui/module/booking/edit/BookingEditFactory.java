/*
 * Builds BookingEditViewModel instances for the booking edit screen. Each create call makes 25
 * provider reads from BookingEditDependencies, casting every result except the repository and the
 * network monitor to a concrete type. It also constructs three small helpers locally and fixes the
 * app brand. It then passes thirteen of the gathered values, together with the two per-call
 * inputs, to the view model constructor.
 */
package fr.quarevan.app.ui.module.booking.edit;

import account.update.CurrentUserUseCase;
import account.update.GetReferentUseCase;
import account.update.ReferenceLabelUseCase;

import app.address5.AddressByIdUseCase;

import app.di.pairs.CheckAvailabilityUseCase;

import app.booking.GetBookingInfoUseCase;
import app.booking.GetVehiclesUseCase;
import app.booking.UpdateBookingUseCase;

import app.booking.edit.BookingEditDependencies;

import config.BookingEditConfig;

import app.tripdate.labels.DateTimeLabels;

import app.errors2.ErrorMessageMapper;

import app.adaptation.EditBookingInteractor;

import app.logging.Logger2;

import app.account.NetworkMonitor;

import app.factory.repository.FilterOptionsByPoiUseCase;
import app.factory.repository.IsBriroTecEnabled;

import app.partner.PartnerLoadUseCase;

import app.injection.viewmodels.PoiFetchUseCase;

import app.booking.preorder.PeakHourUseCase;

import repository.IBookingsRepo;

import usecase.GetResourceUseCase;

import app.terms.ShouldAcceptTermsUseCase;

import app.ui.title.TitleFormatter;
import title.TitleMapper;

import app.lorberix.picker.LorbeRixPickerArgsMapper;

import brand.AppBrand;

import app.di.providers.VanSelector;
import app.di.providers.VehicleUseCase;

import app.brirotec.BriroTecViewModel;

/**
 * Assisted factory for BookingEditViewModel. bookingId and briroTecViewModel are the per-call
 * inputs and are passed last; every other dependency is taken from the holder at call time.
 */
public final class BookingEditFactory implements BookingEditViewModel.Factory {
    /**
     * Kept as given and consulted again on each create, so what each call receives depends on how
     * each provider inside is scoped.
     */
    public final BookingEditDependencies dependencies;

    public BookingEditFactory(BookingEditDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final BookingEditViewModel create(String bookingId, BriroTecViewModel briroTecViewModel) {
        BookingEditDependencies dependencies = this.dependencies;
        // DateTimeLabels, LorbeRixPickerArgsMapper and TitleMapper are created here for each view
        // model rather than taken from providers, so they are never shared.
        DateTimeLabels dateTimeLabels = new DateTimeLabels();
        // The brand is fixed to GP rather than read from a provider, so every view model built by
        // this factory sees the same variant.
        AppBrand appVariant = AppBrand.GP;
        // Unchecked cast; if BookingEditDependencies wires this provider to another type, create
        // throws ClassCastException here instead of failing at compile time, and the same holds
        // for every cast below.
        CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) dependencies.currentUserUseCaseProvider.get();
        ShouldAcceptTermsUseCase shouldAcceptTermsUseCase =
                (ShouldAcceptTermsUseCase) dependencies.shouldAcceptTermsUseCaseProvider.get();
        GetBookingInfoUseCase getBookingInfoUseCase =
                (GetBookingInfoUseCase) dependencies.getBookingInfoUseCaseProvider.get();
        CheckAvailabilityUseCase checkAvailabilityUseCase =
                (CheckAvailabilityUseCase) dependencies.checkAvailabilityUseCaseProvider.get();
        // One of only two reads without a cast, because this provider is already typed.
        IBookingsRepo iBookingsRepo = dependencies.bookingsRepoProvider.get();
        UpdateBookingUseCase updateBookingUseCase =
                (UpdateBookingUseCase) dependencies.updateBookingUseCaseProvider.get();
        PeakHourUseCase peakHourUseCase = (PeakHourUseCase) dependencies.peakHourUseCaseProvider.get();
        VanSelector vanSelector = (VanSelector) dependencies.vanSelectorProvider.get();
        VehicleUseCase vehicleUseCase = (VehicleUseCase) dependencies.vehicleUseCaseProvider.get();
        PoiFetchUseCase poiFetchUseCase = (PoiFetchUseCase) dependencies.poiFetchUseCaseProvider.get();
        AddressByIdUseCase addressByIdUseCase = (AddressByIdUseCase) dependencies.addressByIdUseCaseProvider.get();
        EditBookingInteractor editBookingInteractor =
                (EditBookingInteractor) dependencies.editBookingInteractorProvider.get();
        GetVehiclesUseCase getVehiclesUseCase = (GetVehiclesUseCase) dependencies.getVehiclesUseCaseProvider.get();
        GetReferentUseCase getReferentUseCase = (GetReferentUseCase) dependencies.getReferentUseCaseProvider.get();
        ReferenceLabelUseCase referenceLabelUseCase =
                (ReferenceLabelUseCase) dependencies.referenceLabelUseCaseProvider.get();
        IsBriroTecEnabled isBriroTecEnabled =
                (IsBriroTecEnabled) dependencies.isBriroTecEnabledProvider.get();
        FilterOptionsByPoiUseCase filterOptionsByPoiUseCase =
                (FilterOptionsByPoiUseCase) dependencies.filterOptionsByPoiUseCaseProvider.get();
        // The mapper comes from a provider, whereas the picker args and title mappers just below
        // are constructed here.
        BookingEditMapper bookingEditMapper = (BookingEditMapper) dependencies.bookingEditMapperProvider.get();
        PartnerLoadUseCase partnerLoadUseCase = (PartnerLoadUseCase) dependencies.partnerLoadUseCaseProvider.get();
        LorbeRixPickerArgsMapper lorbeRixPickerArgsMapper = new LorbeRixPickerArgsMapper();
        TitleMapper titleMapper = new TitleMapper();
        ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) dependencies.errorMessageMapperProvider.get();
        GetResourceUseCase getResourceUseCase = (GetResourceUseCase) dependencies.getResourceUseCaseProvider.get();
        TitleFormatter titleFormatter = (TitleFormatter) dependencies.titleFormatterProvider.get();
        // The other read without a cast; its provider is typed as NetworkMonitor.
        NetworkMonitor networkMonitor = dependencies.networkMonitorProvider.get();
        // Cast to Logger2 and passed to the view model among its last dependency arguments, just
        // before bookingId.
        Logger2 bookingLogger = (Logger2) dependencies.bookingLoggerProvider.get();
        BookingEditConfig bookingEditConfig = (BookingEditConfig) dependencies.bookingEditConfigProvider.get();
        // Positional arguments whose order must track the BookingEditViewModel constructor exactly;
        // the providers above that it does not take are still read, as before.
        return new BookingEditViewModel(appVariant, getBookingInfoUseCase, updateBookingUseCase, vanSelector,
                editBookingInteractor, getVehiclesUseCase, getReferentUseCase, filterOptionsByPoiUseCase,
                bookingEditMapper, lorbeRixPickerArgsMapper, errorMessageMapper, networkMonitor, bookingLogger,
                bookingId, briroTecViewModel);
    }
}
