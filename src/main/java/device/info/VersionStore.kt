/*
 * Holds one mutable version string exposed as a read-write property.
 */
package device.info

interface VersionStore {
  var version: String
}
