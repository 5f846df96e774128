/*
 * Supplies Build.MODEL, the device model name, as a function.
 */
package device.info

import android.os.Build

object DeviceModelProvider : () -> String {
  override fun invoke(): String = Build.MODEL
}
