/*
 * Checks a submit event step by step and connects to the taxi only when every check passes. The
 * checks are, in order: the code, whether ordering is possible for the brand, and then checks that
 * depend on the brand. A failing check either posts a localized error message or navigates to
 * payment, and the later checks are skipped.
 */
package fr.quarevan.app.ui.module.g7connect

import brand.AppBrand
import branding.isAbo
import fr.quarevan.app.R
import livedata.postEvent
import com.google.i18n.phonenumbers.PhoneNumberUtil

internal suspend fun G7ConnectSubmitLambda(
    viewModel: G7ConnectViewModel,
    event: G7ConnectEvent.SubmitEvent,
) {
    val canOrderWithCode = when {
        // Null, blank and too-short codes are rejected; for example, "123" fails because it is
        // shorter than four characters.
        event.code.isNullOrBlank() || event.code.length < 4 -> {
            viewModel.errorMessageEvent.postEvent(
                viewModel.uiMapper.resources.getString(R.string.tax_connect_module_error_empty_code),
            )
            false
        }

        // This comes before the no-card check, so a locked code with no way to order goes to
        // payment instead of showing an error.
        !viewModel.state.canModifyCode && !viewModel.state.canOrder(viewModel.appBrand) -> {
            viewModel.navigateToPayment()
            false
        }

        !viewModel.state.canOrder(viewModel.appBrand) -> {
            viewModel.errorMessageEvent.postEvent(
                viewModel.uiMapper.resources.getString(R.string.tax_connect_module_error_no_card),
            )
            false
        }

        else -> when (viewModel.appBrand) {
            // GP goes ahead as soon as the shared checks pass; it has no phone or reference
            // checks.
            AppBrand.GP -> true
            // Abo needs a phone number that PhoneNumberUtil.getInstance().isValidNumber accepts; only then is the reference
            // validated.
            AppBrand.TAXIS_G7_ABO -> {
                val number = viewModel.state.phoneNumber
                when {
                    // A missing phone number gets its own prompt, which is different from the
                    // message for an invalid number.
                    viewModel.appBrand.isAbo && number == null -> {
                        viewModel.errorMessageEvent.postEvent(
                            viewModel.uiMapper.resources.getString(R.string.tax_phone_number_aborequired_prompt),
                        )
                        false
                    }

                    viewModel.appBrand.isAbo && number != null && !PhoneNumberUtil.getInstance().isValidNumber(number) -> {
                        viewModel.errorMessageEvent.postEvent(
                            viewModel.uiMapper.resources.getString(R.string.tax_phone_number_invalid),
                        )
                        false
                    }

                    else -> viewModel.validateReference(event.reference)
                }
            }
        }
    }

    // Every error branch above gives false, so connectToTaxi runs only after all checks have
    // passed.
    if (canOrderWithCode) {
        viewModel.connectToTaxi(event)
    }
}
