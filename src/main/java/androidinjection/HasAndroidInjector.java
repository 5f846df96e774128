/*
 * Marks a host that exposes a DispatchingAndroidInjector, the type AndroidInjection looks for.
 */
package androidinjection;

public interface HasAndroidInjector extends dagger.android.HasAndroidInjector {
    DispatchingAndroidInjector androidInjector();
}
