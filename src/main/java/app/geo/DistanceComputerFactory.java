/*
 * Dagger factory for the fieldless DistanceComputer; InstanceHolder keeps one shared factory
 * instance for callers.
 */
package app.geo;

/** Each get() returns a new DistanceComputer. */
public final class DistanceComputerFactory implements dagger.internal.Factory<DistanceComputer> {
    @Override
    public DistanceComputer get() {
        return new DistanceComputer();
    }

    public static final class InstanceHolder {
        public static final DistanceComputerFactory INSTANCE = new DistanceComputerFactory();
    }
}
