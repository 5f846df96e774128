/*
 * Holds the version string in an AtomicReference; the property reads and writes it atomically.
 */
package device.info

import java.util.concurrent.atomic.AtomicReference

internal class AtomicVersionStore(initialVersion: String) : VersionStore {
  private val value = AtomicReference(initialVersion)
  override var version: String
    get() = value.get()
    set(value) = this.value.set(value)
}
