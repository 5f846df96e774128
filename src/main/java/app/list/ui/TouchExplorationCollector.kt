/*
 * Reports once whether accessibility is on with touch exploration enabled, and does not follow
 * later changes.
 */
package app.list.ui

import android.view.accessibility.AccessibilityManager

suspend fun TouchExplorationCollector(
    listener: (enabled: Boolean) -> Unit,
    accessibilityManager: AccessibilityManager
) {
    val accessibilityEnabled = accessibilityManager.isEnabled &&
            accessibilityManager.isTouchExplorationEnabled

    listener(accessibilityEnabled)
}
