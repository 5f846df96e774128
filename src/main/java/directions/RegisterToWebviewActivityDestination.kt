package directions

import android.os.Bundle
import androidx.navigation.NavDirections

/** The register form's way to the web page of the terms of use. */
data class RegisterToWebviewActivityDestination(override val actionId: Int) : NavDirections {
    override val arguments: Bundle get() = Bundle()
}
