/*
 * Supplies Build.ID as a no-argument function returning a string.
 */
package device.info

import android.os.Build

object BuildIdProvider: () -> String {
  override fun invoke(): String = Build.ID
}
