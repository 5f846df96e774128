/*
 * Refreshes the delegate's stored list of enabled services whenever touch exploration turns on or
 * off.
 */
package compose.platform;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.owner = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Unlike the accessibility-state listener, this one ignores the flag. It always queries
        // again with the all-bits mask -1, so it never clears the list.
        this.owner.n = this.owner.j.getEnabledAccessibilityServiceList(-1);
    }
}
