/*
 * Sets up a BookingConfirmationDialogFragment when its injector runs. The injector gives the
 * fragment a navigator factory, a view model factory and a provider for the shared navigation view
 * model. Nothing is read from the component at injection. The view model factory reads the
 * component's providers each time it creates a view model.
 */
package app.di

import androidinjection.AndroidInjector
import app.bookingconfirmation.BookingConfirmationArgs
import app.bookingconfirmation.BookingConfirmationDialogFragment
import app.bookingconfirmation.BookingConfirmationMapper
import app.bookingconfirmation.BookingConfirmationNavigator
import app.bookingconfirmation.BookingConfirmationViewModel
import booking.viewmodel.BookingsNavigationViewModel
import homemap.ViewModelFactoryLambda

/**
 * The booking confirmation dialog's injector: its navigator and view model factories, built from
 * the component's use cases and mappers on each create.
 */
class BookingConfirmationInjectorFactory(private val component: AppComponent) :
    AndroidInjector.Factory<BookingConfirmationDialogFragment> {
    /**
     * The instance argument is not read. The returned injector writes into whichever fragment it
     * is later given.
     */
    override fun create(instance: BookingConfirmationDialogFragment): AndroidInjector<BookingConfirmationDialogFragment> =
        AndroidInjector { fragment ->
            fragment.navigatorFactory = BookingConfirmationNavigator.Factory { dialog, context -> BookingConfirmationNavigator(dialog, context) }
            fragment.viewModelFactory = object : BookingConfirmationViewModel.Factory {
                // The fragment passes in args and the shared navigation view model. Everything
                // else comes from the component at this call, and CurrentUserUseCase and
                // BookingConfirmationMapper are constructed anew on each create.
                override fun create(args: BookingConfirmationArgs, homeNavigationSharedViewModel: BookingsNavigationViewModel) =
                    BookingConfirmationViewModel(
                        args,
                        homeNavigationSharedViewModel,
                        component.bookingInfoUseCaseProvider.get(),
                        component.loggerProvider.get(),
                        account.update.CurrentUserUseCase(component.loggerProvider.get(), component.userRepositoryProvider.get()),
                        BookingConfirmationMapper(component.bookingMainInfoMapperFactory, component.resources.get()),
                    )
            }
            // The argument 0 is passed unchanged; its meaning lies in ViewModelFactoryLambda.
            fragment.homeNavigationSharedViewModelProvider = ViewModelFactoryLambda(0)
        }
}
