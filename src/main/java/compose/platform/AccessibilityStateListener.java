/*
 * Keeps a stored list of enabled accessibility services on the Compose accessibility delegate in
 * step with the system's accessibility on/off switch.
 */
package compose.platform;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.owner = delegate;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        // When the flag is true the list is queried again with -1, a mask with every feedback-type
        // bit set. When it is false an empty list is stored and nothing is queried.
        this.owner.n = z ? this.owner.j.getEnabledAccessibilityServiceList(-1) : EmptyList.a;
    }
}
