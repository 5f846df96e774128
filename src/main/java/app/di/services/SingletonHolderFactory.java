/*
 * Creates a new TaxiRadarDataCache on every get(), backed by the distance computer held in
 * DistanceComputerProviders.Holder. It takes no constructor dependencies.
 */
package app.di.services;

import app.distance.DistanceComputer;
import app.distance.DistanceComputerProviders;

import dagger.internal.Factory;

public final class SingletonHolderFactory implements Factory {
    public SingletonHolderFactory() {}

    @Override
    public final Object get() {
        
        DistanceComputer distanceComputer = (DistanceComputer) DistanceComputerProviders.Holder.provider.get();        
        return new TaxiRadarDataCache(distanceComputer);
    }
}
