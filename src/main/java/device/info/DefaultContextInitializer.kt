/*
 * ContextInitializer that ignores the context and always creates ContextTarget(0).
 */
package device.info

import android.content.Context

internal class DefaultContextInitializer: ContextInitializer {
  override fun initialize(context: Context) {}
  override fun createTarget(): ContextTarget = ContextTarget(0)
}
