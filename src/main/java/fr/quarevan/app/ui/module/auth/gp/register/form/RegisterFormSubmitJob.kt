/*
 * Builds a registration request from a filled form and the phone number held by the view model,
 * then sends it and passes the result to the view model's success or error handler. run reads
 * phoneState and writes viewStateLiveData on the given view model. It expects a form that already
 * passed validation: a missing field, a missing phone or isValid false makes it throw before any
 * loading state is shown.
 */
package fr.quarevan.app.ui.module.auth.gp.register.form

import app.analytics.AnalyticsTracker
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewState.FormModel
import app.booking2.Title
import consent.factory.RegisterUserUseCase

/**
 * Sends the registration request built from [formModel].
 */
class RegisterFormSubmitJob(
    private val viewModel: RegisterFormViewModel,
    private val formModel: FormModel
) {

    suspend fun run() {
        val phone = viewModel.phoneState.value.phoneNumber

        val request =
            if (formModel.firstName != null && formModel.lastName != null &&
                formModel.email != null && formModel.password != null &&
                phone != null && formModel.isValid
            ) {
                RegisterUserUseCase.RegisterRequest(
                    title = when (formModel.title) {
                        FormModel.Title.MISTER -> Title.MISTER
                        FormModel.Title.MISS -> Title.MISS
                    },
                    firstName = formModel.firstName,
                    lastName = formModel.lastName,
                    email = formModel.email,
                    password = formModel.password,
                    phoneNumber = phone,
                    acceptNewsletter = formModel.acceptNewsletter
                )
            } else null

        // The newsletter event is sent before the null check, so it is tracked even when run then
        // throws.
        if (formModel.acceptNewsletter) {
            viewModel.tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.CHECK_REGISTRATION_NEWSLETTER, null)
        }
        requireNotNull(request) {
            "request is null meaning form error was not detected"
        }

        viewModel.viewStateLiveData.apply {
            // Loading is switched on only when a view state already exists; a null value stays
            // null.
            value = value?.copy(isLoading = true)
        }

        // The first lambda takes the success value and the second takes the failure.
        viewModel.registerInteractor(request).fold(
            { response -> viewModel.onRegisterSuccess(response) },
            { error -> viewModel.onRegisterError(error) }
        )
    }

}
