/*
 * DeviceInfo that reports nothing: every string accessor returns an empty string, and the device
 * type is always DeviceType.MOBILE.
 */
package device.info

import device.DeviceType

internal class EmptyDeviceInfo: DeviceInfo {
  override fun versionName(): String = ""
  override fun buildId(): String = ""
  override fun manufacturer(): String = ""
  override fun model(): String = ""
  override fun deviceType(): DeviceType = DeviceType.MOBILE
  override fun osVersion(): String = ""
  override fun brand(): String = ""
  override fun sdkName(): String = ""
  override fun packageName(): String = ""
}
