/*
 * Creates a G7ErrorViewModel for the given error arguments. User, phone number and logger come
 * from ErrorDialogDependencies, and a new ErrorUiMapper is built each time.
 */
package fr.quarevan.app.ui.module.error;

import account.update.CurrentUserUseCase;
import brand.AppBrand;
import errordialog.ErrorDialogDependencies;
import app.phonenumber.PhoneNumberUseCase;

public final class ErrorFragmentFactory implements G7ErrorViewModel.G7ErrorViewModelFactory
{
	public final ErrorDialogDependencies dependencies;


	public ErrorFragmentFactory(ErrorDialogDependencies dependencies)
	{
		this.dependencies = dependencies;
	}


	@Override // G7ErrorViewModel.G7ErrorViewModelFactory
	public final G7ErrorViewModel create(G7ErrorArgs errorArgs)
	{
		ErrorDialogDependencies deps = dependencies;
		CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) deps.currentUserProvider.get();
		PhoneNumberUseCase phoneNumberUseCase = (PhoneNumberUseCase) deps.phoneNumberProvider.get();
		ErrorUiMapper errorUiMapper = new ErrorUiMapper();
		// null check on the brand module
		deps.brandModule.getClass();
		// The brand is always AppBrand.GP. The brand module is only checked for null and never
		// read, so its contents do not affect the result.
		return new G7ErrorViewModel(
				currentUserUseCase,
				phoneNumberUseCase,
				errorUiMapper,
				AppBrand.GP,
				errorArgs,
				deps.loggerProvider.get());
	}
}
