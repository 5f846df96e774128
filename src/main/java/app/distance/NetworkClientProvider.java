/*
 * Builds a new DistanceEvaluator on every get call, passing it the DistanceComputer returned by
 * DistanceComputerFactory.InstanceHolder.INSTANCE.
 */
package app.distance;

import app.geo.DistanceComputer;
import app.geo.DistanceComputerFactory;

public final class NetworkClientProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new DistanceEvaluator(
                DistanceComputerFactory.InstanceHolder.INSTANCE.get()
        );
    }
}
