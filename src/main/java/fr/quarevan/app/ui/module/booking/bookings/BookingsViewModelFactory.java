/*
 * Implements BookingItemMapper.Factory: each create call builds a BookingItemMapper carrying the
 * given flag, with the repository, Android Resources and a BookingMainInfoMapper.Factory taken
 * from the held component at that moment.
 */
package fr.quarevan.app.ui.module.booking.bookings;

import app.booking.ui.BookingsComponentHolder;

import app.ui.booking.BookingMainInfoMapper;

import android.content.res.Resources;

import repository.IBookingsRepo;

public final class BookingsViewModelFactory implements BookingItemMapper.Factory {
    public final BookingsComponentHolder dependencies;

    public BookingsViewModelFactory(BookingsComponentHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final BookingItemMapper create(boolean flag) {
        BookingsComponentHolder dependencies = this.dependencies;
        // Only the repository goes through get(); resources and the info mapper factory are read
        // from b fields and cast.
        IBookingsRepo iBookingsRepo = dependencies.bookingsFlow.get();
        Resources resources = (Resources) dependencies.resourcesProvider.b;
        BookingMainInfoMapper.Factory bookingMainInfoMapperFactory =
                (BookingMainInfoMapper.Factory) dependencies.mainInfoMapperFactoryProvider.b;
        // The flag is passed through unchanged as the first constructor argument.
        return new BookingItemMapper(flag, iBookingsRepo, resources, bookingMainInfoMapperFactory);
    }
}
