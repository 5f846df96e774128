/*
 * Wraps the G7RoomDatabase from the provider and a ScheduleRoomMapper from the LoggerProvider
 * holder in a new ScheduleRepositoryImpl per get(). TripFactory reads that result as its
 * ScheduleRepository.
 */
package app.repository;

import app.mapper.LoggerProvider;
import app.mapper.ScheduleRoomMapper;
import fr.quarevan.app.data.db.room.G7RoomDatabase;

public final class DatabaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<G7RoomDatabase> databaseProvider;

    public DatabaseFactory(javax.inject.Provider provider) {
        this.databaseProvider = provider;
    }

    @Override 
    public final Object get() {
        G7RoomDatabase g7RoomDatabase = this.databaseProvider.get();
        // The mapper comes from LoggerProvider.Holder, and the cast throws if that holder returns
        // another type.
        ScheduleRoomMapper scheduleRoomMapper = (ScheduleRoomMapper) LoggerProvider.Holder.INSTANCE.get();
        return new ScheduleRepositoryImpl(g7RoomDatabase, scheduleRoomMapper);
    }
}
