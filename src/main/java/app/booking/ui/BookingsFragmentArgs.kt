/*
 * Rebuilds the screen's arguments from a Bundle. The value under "args" must be present and
 * non-null, or fromBundle throws IllegalArgumentException. The result wraps that value unchanged.
 */
package app.booking.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.quarevan.app.ui.module.booking.bookings.BookingsArgs
import java.io.Serializable

public data class BookingsFragmentArgs(
  public val args: BookingsArgs
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookingsFragmentArgs {
      // Set before reading, so custom Parcelable or Serializable classes in the Bundle are
      // resolved with the app's class loader.
      bundle.classLoader = BookingsFragmentArgs::class.java.classLoader
      val __args : BookingsArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(BookingsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(BookingsArgs::class.java)) {
          // A value of another type stored under "args" fails this cast with ClassCastException.
          __args = bundle.get("args") as BookingsArgs?
        } else {
          throw UnsupportedOperationException(BookingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return BookingsFragmentArgs(__args)
    }
  }
}
