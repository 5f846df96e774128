/*
 * VersionStore that discards writes and always reads an empty version.
 */
package device.info

internal class NoopVersionStore: VersionStore {
  override var version: String
    get() = ""
    set(value) {}

}
