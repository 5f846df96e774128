/*
 * Dagger Factory whose get builds a fresh OrderTrackingStateMapper on every call, so callers never
 * share a mapper instance. It draws on four injected sources plus a new CoffeeIconMapper. The
 * result of each source's get is cast to the type the mapper constructor expects.
 */
package app.ordertracking.callbacks;

import android.content.res.Resources;

import app.ui.booking.BookingMainInfoMapper.BookingMainInfoMapperFactory;
import app.ui.booking.BookingStatusTextMapper;
import app.ui.booking.BookingTaxiUiMapper;
import app.ui.booking.ResourceFormatterFactory;
import app.ui.booking.ResourceHelperFactory;

import coffee.prompt.CoffeeIconMapper;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingStateMapper;

public final class OrderTrackingViewModelFactory implements dagger.internal.Factory {

    public final dagger.internal.InstanceFactory resourcesHolder;

    /**
     * Its get result is used as the BookingTaxiUiMapper, not as a formatter.
     */
    public final ResourceFormatterFactory resourceFormatterFactory;

    /**
     * Its get result is used as the BookingStatusTextMapper.
     */
    public final ResourceHelperFactory resourceHelperFactory;

    public final dagger.internal.InstanceFactory mainInfoMapperFactoryHolder;

    public OrderTrackingViewModelFactory(dagger.internal.InstanceFactory resourcesHolder, ResourceFormatterFactory resourceFormatterFactory, ResourceHelperFactory resourceHelperFactory, dagger.internal.InstanceFactory mainInfoMapperFactoryHolder) {
        this.resourcesHolder = resourcesHolder;
        this.resourceFormatterFactory = resourceFormatterFactory;
        this.resourceHelperFactory = resourceHelperFactory;
        this.mainInfoMapperFactoryHolder = mainInfoMapperFactoryHolder;
    }

    @Override
    public final Object get() {
        // The argument order follows the mapper constructor: Resources, taxi UI mapper, coffee
        // icon mapper, status text mapper, main info mapper factory. A holder that returns any
        // other type throws ClassCastException here.
        return new OrderTrackingStateMapper((Resources) this.resourcesHolder.get(), (BookingTaxiUiMapper) this.resourceFormatterFactory.get(), new CoffeeIconMapper(), (BookingStatusTextMapper) this.resourceHelperFactory.get(), (BookingMainInfoMapperFactory) this.mainInfoMapperFactoryHolder.get());
    }
}
