/*
 * Contract that receives an Android Context and creates a ContextTarget.
 */
package device.info

import android.content.Context

interface ContextInitializer {
  fun initialize(context: Context)
  fun createTarget(): ContextTarget
}
