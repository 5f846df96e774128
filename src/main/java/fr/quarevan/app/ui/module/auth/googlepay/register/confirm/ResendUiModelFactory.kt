/*
 * Builds the resend button model with the fixed new-SMS label; only the enabled flag changes
 * between calls.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import android.content.res.Resources
import fr.quarevan.app.R

class ResendUiModelFactory(val resources: Resources) {

    fun createResendUiModel(isEnabled: Boolean) =
        ConfirmRegisterUiModel.ResendUiModel(
            text = resources.getString(R.string.auth_button_receive_new_sms),
            isEnabled = isEnabled
        )
}
