/*
 * Pairs AppBrand with AppInfo; the JavaScript call waits until configLazy is first read.
 */
package app.bridge

import app.appinfo.AppInfo
import brand.AppBrand

class MiniAppSession(val appBrand: AppBrand, val appInfo: AppInfo) {
    val configLazy = lazy { appBrand.appService.evaluateJavascript("VoxMiniApp.Config", null) }
}
