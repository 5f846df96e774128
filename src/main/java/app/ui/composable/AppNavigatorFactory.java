/*
 * Creates an AppNavigator bound to the given FragmentActivity, a new one per create call.
 */
package app.ui.composable;

import androidx.fragment.app.FragmentActivity;

public final class AppNavigatorFactory implements AppNavigator.Factory {
    @Override
    public final AppNavigator create(FragmentActivity host) {
        return new AppNavigator(host);
    }
}
