/*
 * Runs the resend countdown, ticking about once a second over 10 seconds. Each tick keeps resend
 * disabled and shows the seconds left. When the countdown finishes, it restores the new-SMS label
 * with NO_VALIDATION_ERROR as the enabled flag and clears the view model's countDownTimer.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import android.os.CountDownTimer
import fr.quarevan.app.R
import kotlin.math.ceil

class ResendCountDownTimer(private val viewModel: RegisterConfirmViewModel) : CountDownTimer(
    10000L,
    1000L
) {

    override fun onFinish() {
        viewModel.uiModel.value =
            viewModel.uiModel.value?.copy(resendUiModel = viewModel.uiMapper.createResendUiModel(viewModel.NO_VALIDATION_ERROR))
        viewModel.countDownTimer?.cancel()
        viewModel.countDownTimer = null
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up, so 9400 ms left shows 10 and 400 ms shows 1, never 0.
        val millis = millisUntilFinished / 1000.0
        viewModel.uiModel.value = viewModel.uiModel.value?.copy(
            resendUiModel = ConfirmRegisterUiModel.ResendUiModel(
                viewModel.uiMapper.resources.getString(
                    R.string.auth_period_before_new_request,
                    ceil(millis).toInt()
                ),
                false
            )
        )
    }
}
