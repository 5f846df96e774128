package device.info

import text.PrefixJoiner

/**
 * Returns the model, or the manufacturer joined with the model when the model
 * does not already start with the manufacturer.
 */
class VersionFallbackProvider(private val info: BuildInfo) : () -> String {
  /**
   * The startsWith check is case-sensitive, so "samsung" with model "Samsung X" is still joined.
   */
  override fun invoke(): String {
    return if (info.manufacturer().isEmpty()) info.model()
    else if (info.model().startsWith(info.manufacturer())) info.model()
    else PrefixJoiner.join(info.manufacturer(), " ", info.model())
  }
}
