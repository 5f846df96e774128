/*
 * Fetches password rule results for a request key and turns them into a helper message on the
 * register form's current view state. load() asks the view model's password interactor for the
 * results and builds a styled text from the mapper's resources and colours. It then writes a
 * copied state back to the same LiveData.
 */
package app.ui.register

import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.event.Event
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewModel
import cache.factory.PasswordHelperMapper
import password.PasswordHelperMessage

/**
 * Handles loading password helper messages for the register form.
 */
class RegisterFormMessageLoader(
    private val viewModel: RegisterFormViewModel,
    private val requestKey: String
) {

    suspend fun load() {
        // A failed or null result ends the call without touching the view state.
        val requirements = viewModel.passwordInteractor.executeSafely(requestKey).orNull() ?: return
        val currentState = viewModel.viewStateLiveData.value
        // If no state exists yet, newState is null, and that null is what gets written back below.
        val newState = if (currentState != null) {
            val passwordHelperMapper = viewModel.mapper.passwordHelperMapper
            val resources = passwordHelperMapper.resources
            val lengthColor = passwordHelperMapper.colorFor(requirements.hasMinLength)
            val lengthText = resources.getString(2132018664)
            val uppercaseColor = passwordHelperMapper.colorFor(requirements.hasUppercase)
            val uppercaseText = resources.getString(2132018667)
            val digitColor = passwordHelperMapper.colorFor(requirements.hasDigit)
            val digitText = resources.getString(2132018663)
            val lowercaseColor = passwordHelperMapper.colorFor(requirements.hasLowercase)
            val lowercaseText = resources.getString(2132018665)
            val specialCharacterText = resources.getString(2132018666)
            val specialCharacterColor = passwordHelperMapper.colorFor(requirements.hasSpecialCharacter)
            // One line per password rule, coloured by whether the rule is met
            val builder = SpannableStringBuilder()
            // The order of these calls sets the display order: length, uppercase, digit,
            // lowercase, then special character, whatever order the strings were fetched in above.
            PasswordHelperMapper.appendRequirement(builder, lengthColor, lengthText)
            PasswordHelperMapper.appendRequirement(builder, uppercaseColor, uppercaseText)
            PasswordHelperMapper.appendRequirement(builder, digitColor, digitText)
            PasswordHelperMapper.appendRequirement(builder, lowercaseColor, lowercaseText)
            PasswordHelperMapper.appendRequirement(builder, specialCharacterColor, specialCharacterText)
            // The same isValid() result picks one of two iconRes values and is also stored in the
            // message.
            val iconRes = if (requirements.isValid()) 2131232502 else 2131232501
            val helperMessage = PasswordHelperMessage(SpannedString(builder), iconRes, requirements.isValid())
            // copy changes only passwordMessage and keeps every other field of the current state.
            currentState.copy(passwordMessage = Event(helperMessage))
        } else {
            null
        }
        viewModel.viewStateLiveData.value = newState
    }
}
