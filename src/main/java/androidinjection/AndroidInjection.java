/*
 * Injects an activity or fragment by finding a host that implements HasAndroidInjector and passing
 * the instance to that host's DispatchingAndroidInjector. An activity can only be injected through
 * its Application. A fragment is injected through the nearest host found, checked in this order:
 * its parent fragments, its activity, then the Application. When no host is found the call throws,
 * so the instance is never left uninjected without notice.
 */
package androidinjection;

import android.app.Application;

public final class AndroidInjection {

    public static void inject(androidx.appcompat.app.AppCompatActivity activity) {
        Application application = activity.getApplication();
        // An activity's own interfaces are never checked here. If the Application does not
        // implement HasAndroidInjector, a plain RuntimeException names both the Application class
        // and the interface.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        } else {
            ((HasAndroidInjector)application).androidInjector().inject(activity);
        }
    }

    /**
     * Injects a fragment through the first HasAndroidInjector among its parent fragments, its
     * activity and the Application, in that order.
     */
    public static void inject(androidx.fragment.app.Fragment fragment) {
        // The nearest parent wins. For example, if fragment C sits inside B, B sits inside A, and
        // both A and B implement the interface, then B injects C and the loop returns at once.
        for (androidx.fragment.app.Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                ((HasAndroidInjector) parent).androidInjector().inject(fragment);
                return;
            }
        }
        if (fragment.getActivity() instanceof HasAndroidInjector) {
            ((HasAndroidInjector) fragment.getActivity()).androidInjector().inject(fragment);
            return;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // detached fragment fails here before the Application check runs.
        Application application = fragment.requireActivity().getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            // This path throws IllegalArgumentException with only the fragment's name, while the
            // activity path throws RuntimeException.
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        ((HasAndroidInjector) application).androidInjector().inject(fragment);
    }
}
