package device.info

/**
 * Returns the part of the package name before the first '.'.
 */
class PackagePrefixProvider(private val info: BuildInfo) : () -> String {
  override fun invoke(): String {
    val split = info.packageName().split('.')
    // split always returns at least one element, so a name without '.' comes back whole.
    return split.first()
  }

}
