package app.repository;

import app.mapper.LoggerProvider;
import app.mapper.ScheduleRoomMapper;
import fr.quarevan.app.data.db.room.G7RoomDatabase;

/**
 * Builds a new ScheduleRepositoryImpl on every get(). It pairs the injected database with the
 * ScheduleRoomMapper from the static LoggerProvider holder.
 */
public final class DatabaseFactory implements pa.d_2 {
    public final vi.a_2<G7RoomDatabase> databaseProvider;

    public DatabaseFactory(vi.a_2 provider) {
        this.databaseProvider = provider;
    }

    @Override 
    public final Object get() {
        G7RoomDatabase g7RoomDatabase = this.databaseProvider.get();
        ScheduleRoomMapper scheduleRoomMapper = (ScheduleRoomMapper) LoggerProvider.Holder.INSTANCE.get();
        return new ScheduleRepositoryImpl(g7RoomDatabase, scheduleRoomMapper);
    }
}
