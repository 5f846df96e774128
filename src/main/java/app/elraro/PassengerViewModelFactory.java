/*
 * Builds a PhoneNumberViewModel for the given ElraRoArgs by pulling each dependency from the
 * PassengerDependencies holder. The untyped providers are cast by position: clock yields the
 * HasPhoneNumberUseCase, tracker the PhoneNumberUpdateUseCase, parser the FieldValidator and
 * reader the ItemLabelMapper.
 */
package app.elraro;

import account.update.HasPhoneNumberUseCase;

import account.update.PhoneNumberUpdateUseCase;

import app.account.NetworkMonitor;

import app.logging.Logger2;

import app.ui2.FieldValidator;

import app.ui2.ItemLabelMapper;

public final class PassengerViewModelFactory implements PhoneNumberViewModel.Factory {
    public final PassengerDependencies dependencies;

    public PassengerViewModelFactory(PassengerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Every source is read again on each create, while ElraRoEmpty is always built new.
     * Arguments must keep the view model's constructor order, with args last.
     */
    @Override
    public final PhoneNumberViewModel create(ElraRoArgs args) {
        PassengerDependencies dependencies = this.dependencies;
        Logger2 logger2 = dependencies.loggerProvider.get();
        ElraRoEmpty elraRoEmpty = new ElraRoEmpty();
        // A provider that holds the wrong type fails here with a ClassCastException when create
        // runs, not when the holder is built.
        HasPhoneNumberUseCase hasPhoneNumberUseCase = (HasPhoneNumberUseCase) dependencies.clock.get();
        PhoneNumberUpdateUseCase phoneNumberUpdateUseCase = (PhoneNumberUpdateUseCase) dependencies.tracker.get();
        NetworkMonitor networkMonitor = dependencies.networkMonitorProvider.get();
        FieldValidator fieldValidator = (FieldValidator) dependencies.parser.get();
        ItemLabelMapper itemLabelMapper = (ItemLabelMapper) dependencies.reader.get();
        // The result of timeout's get is used as a long and becomes the view model's eighth
        // constructor argument, just before args.
        long longValue = dependencies.timeout.get();
        return new PhoneNumberViewModel(logger2, elraRoEmpty, hasPhoneNumberUseCase, phoneNumberUpdateUseCase, networkMonitor, fieldValidator, itemLabelMapper, longValue, args);
    }
}
