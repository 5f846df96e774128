/*
 * Holder keeps one shared factory instance, but each get still returns a new CoroutineSingleton,
 * so callers needing one instance must cache it.
 */
package app.singleton;

import di.DependencyFactory;

public final class CoroutineSingletonFactory implements DependencyFactory {

    public static final class Holder {
        public static final CoroutineSingletonFactory instance = new CoroutineSingletonFactory();
    }

    @Override
    public final Object get() {
        return new CoroutineSingleton();
    }
}
