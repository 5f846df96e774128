/*
 * Returns Build.BRAND with only its first character changed; an empty brand yields an empty
 * string.
 */
package device.info

import android.os.Build
import java.util.Locale

/**
 * Returns the device's brand with its first character title-cased.
 */
object BrandNameProvider : () -> String {
  override fun invoke(): String {
    val brand = Build.BRAND
    return if (brand.isEmpty()) "" else buildString(brand.length) {
      val char = brand[0]
      when {
        char.isLowerCase() -> {
          val capitalized = char.uppercase(Locale.US)
          if (capitalized.length > 1) {
            if (char != '\u0149') {
              append(capitalized[0])
              append(capitalized.substring(1).lowercase())
            } else {
              append(capitalized)
            }
          }
          else {
            // The US-locale uppercase is used only if it differs from the default-locale one;
            // otherwise titlecase is used.
            append(
              capitalized.takeIf {
                it != char.uppercase()
              } ?: char.titlecase()
            )
          }
        }

        else -> append(char)
      }
      append(brand.substring(1))
    }
  }

}
