/*
 * A one-argument callback for three view models, where variant picks both the body and the type
 * the owner must have. Variant 0 treats the argument as a BaseError for RegisterConfirmViewModel:
 * it replaces the ui model and posts a mapped error ui model. Variant 1 ignores its argument,
 * posts a refresh event for the booking detail and navigates. Any other variant logs the BaseError
 * verbosely for SearchAddressViewModel. Every path returns Unit.
 */
package app.ui.glue;

import androidx.lifecycle.L_2;
import androidx.lifecycle.P_2;

import app.core.BaseError;
import app.navigation2.BaseNavigationViewModel;
import app.ui.navigation2.ScreenNavigator.NavigationHelper;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterUiModel;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.RegisterConfirmViewModel;
import fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressViewModel;
import livedata.LiveDataKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmLambda implements Function1 {
    // Selects which of the lambda bodies below runs
    public final int variant;
    public final BaseNavigationViewModel owner;

    public ConfirmLambda(BaseNavigationViewModel baseNavigationViewModel, int i) {
        this.variant = i;
        this.owner = baseNavigationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                BaseError support = (BaseError) obj;
                RegisterConfirmViewModel registerConfirmViewModel = (RegisterConfirmViewModel) this.owner;
                L_2 uiModel = registerConfirmViewModel.uiModel;
                // Reads the current ConfirmRegisterUiModel, which may be null.
                ConfirmRegisterUiModel currentUiModel = (ConfirmRegisterUiModel) uiModel.d();
                // A null current model is written back as null. Otherwise the copy built by
                // copy$default with the shown arguments replaces it. This happens before the error
                // event below is posted.
                uiModel.k(currentUiModel != null ? ConfirmRegisterUiModel.copy$default(currentUiModel, null, false, false, null, null, null, 61) : null);
                LiveDataKt.postEvent(
                        registerConfirmViewModel.errorEvent,
                        registerConfirmViewModel.genericErrorUiMapper.toErrorUiModel(support));
                return Unit.INSTANCE;
            case 1:
                BookingDetailViewModel bookingDetailViewModel = (BookingDetailViewModel) this.owner;
                // The refresh event belongs to the nested refreshBookingViewModel, not to the
                // booking detail view model itself.
                P_2 refreshEvent = bookingDetailViewModel.refreshBookingViewModel.refreshEvent;
                LiveDataKt.postEvent(refreshEvent, Unit.INSTANCE);
                // Runs after the refresh event is posted, with both navigation arguments left
                // null.
                NavigationHelper.navigate$default(bookingDetailViewModel, null, null, 3);
                return Unit.INSTANCE;
            default:
                BaseError baseError = (BaseError) obj;
                SearchAddressViewModel searchAddressViewModel = (SearchAddressViewModel) this.owner;
                // The logged message is the fixed prefix followed by the error's toString().
                StringBuilder sb = new StringBuilder();
                sb.append("Failure on user retrieve in search address with : ");
                sb.append(baseError);
                searchAddressViewModel.logger.verbose(sb.toString());
                return Unit.INSTANCE;
        }
    }
}
