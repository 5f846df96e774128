/*
 * Routes injection by the runtime class of an instance. It looks up that class name in a map of
 * injector-factory providers, has the chosen factory create an injector for the instance, and runs
 * it. The constructor merges two bindings into one map keyed by class name: one keyed by Class and
 * one keyed by String. inject only reads that merged map, so all bindings must exist when the
 * object is built.
 */
package androidinjection;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    /**
     * Keys are Class.getName() strings, so nested classes use the binary form with '$'. Each value
     * yields a factory on demand.
     */
    public final Map<String, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories;

    public DispatchingAndroidInjector(final ImmutableMap injectorFactoriesClassKey,
                                      final ImmutableMap injectorFactoriesString) {
        Map<String, javax.inject.Provider<AndroidInjector.Factory<?>>> finalMap = injectorFactoriesString;
        // If the class-keyed map is empty, the string-keyed map is stored as passed, without a
        // copy. Otherwise the string entries go in first and the class entries after them. A class
        // whose name equals a string key therefore replaces that string binding.
        if (!injectorFactoriesClassKey.isEmpty()) {
            // The map is sized for the sum of both maps, so no resize happens while filling it,
            // even when some keys collide.
            finalMap = DaggerCollections.newLinkedHashMapWithExpectedSize(injectorFactoriesString.size() + injectorFactoriesClassKey.size());
            finalMap.putAll(injectorFactoriesString);
            ImmutableSet<Map.Entry> entries = injectorFactoriesClassKey.entrySet();

            for (Map.Entry entry : entries) {
                finalMap.put(((Class) entry.getKey()).getName(), (javax.inject.Provider) entry.getValue());
            }

            finalMap = Collections.unmodifiableMap(finalMap);
        }

        this.injectorFactories = finalMap;
    }

    @Override
    public void inject(T instance) {
        String instanceClassName = instance.getClass().getName();
        Map<String, javax.inject.Provider<AndroidInjector.Factory<?>>> currentMap = this.injectorFactories;
        // Only an exact match counts. A binding for a superclass is never used for a subclass.
        javax.inject.Provider<AndroidInjector.Factory<?>> typeProvider = currentMap.get(instanceClassName);
        if (typeProvider == null) {
            ArrayList<String> parentList = new ArrayList<>();
            // Walks up from the instance's own class to Object and collects each canonical name
            // that is a key in the map. The result only feeds the error message.
            for (Class<?> parentClass = instance.getClass();
                 parentClass != null;
                 parentClass = parentClass.getSuperclass()) {
                String parentName = parentClass.getCanonicalName();
                if (currentMap.containsKey(parentName)) {
                    parentList.add(parentName);
                }
            }
            String errorMessage;
            // Example: DetailActivity extends BaseActivity, and only BaseActivity is bound. The
            // list then holds BaseActivity's name, and the message suggests binding the subtype.
            if (parentList.isEmpty()) {
                errorMessage = "No injector factory bound for Class<" + instance.getClass().getCanonicalName() + ">";
            } else {
                errorMessage =
                        String.format(
                                "No injector factory bound for Class<%1$s>. "
                                        + "Injector factories were bound for supertypes of %1$s: %2$s. "
                                        + "Did you mean to bind an injector factory for the subtype?",
                                instance.getClass().getCanonicalName(), parentList);
            }

            throw new IllegalArgumentException(errorMessage);
        } else {
            // The provider is asked again on every inject call. Whether this gives a new or a
            // shared factory depends on the provider bound.
            AndroidInjector.Factory factory = typeProvider.get();

            try {
                AndroidInjector injector = factory.create(instance);
                injector.inject(instance);
            } catch (ClassCastException e) {
                String factoryName = factory.getClass().getCanonicalName();
                String instanceName = instance.getClass().getCanonicalName();
                String message =
                        factoryName
                        + " does not implement AndroidInjector.Factory<"
                        + instanceName
                        + ">";
                throw new InjectorException(message, e);
            }
        }
    }

    /**
     * An unchecked exception, so callers of inject need not declare or catch it.
     */
    public static final class InjectorException extends RuntimeException {
        public InjectorException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
