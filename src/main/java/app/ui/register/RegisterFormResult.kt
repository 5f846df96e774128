package app.ui.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result of the register form, holding the e-mail of the form.
 */
@Parcelize
data class RegisterFormResult(val email: String) : Parcelable
