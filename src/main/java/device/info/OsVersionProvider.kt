/*
 * Supplies Build.VERSION.RELEASE, the user-visible OS version, as a function.
 */
package device.info

import android.os.Build

object OsVersionProvider: () -> String {
  override fun invoke(): String = Build.VERSION.RELEASE
}
