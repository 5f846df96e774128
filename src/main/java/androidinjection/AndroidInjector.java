/*
 * Wraps Dagger's AndroidInjector and adds a Factory that builds one injector for each instance.
 */
package androidinjection;

public interface AndroidInjector<T> extends dagger.android.AndroidInjector<T> {
    void inject(T instance);

    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
