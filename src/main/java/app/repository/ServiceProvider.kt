/*
 * A Dagger factory whose id selects what get() builds: id 0 makes a PeakRoomChecker from the
 * provided Room database and the shared mapper, and every other id returns the system
 * ActivityManager, looked up through a provided Context. The one provider field is read as a
 * different type on each branch, so its type must match the id.
 */
package app.repository

import app.mapper.MapperProvider
import app.mapper.PeakRoomMapper
import android.app.ActivityManager
import android.content.Context
import fr.quarevan.app.data.db.room.G7RoomDatabase

public class ServiceProvider(private val provider: javax.inject.Provider<*>, private val id: Int) : dagger.internal.Factory<Any> {
    public override fun get(): Any {
        when (this.id) {
            0 -> {
                val database = provider.get() as G7RoomDatabase
                val obj = MapperProvider.Holder.INSTANCE.get() as PeakRoomMapper
                return PeakRoomChecker(database, obj)
            }
            else -> {
                // On this branch the provider must be a dagger.internal.InstanceFactory holding a Context, or the cast
                // throws.
                val context = (provider as dagger.internal.InstanceFactory<*>).get() as Context
                // A null service becomes an IllegalArgumentException, so get() never returns null.
                return context.getSystemService(ActivityManager::class.java)
                    ?: throw IllegalArgumentException("Required value was null.")
            }
        }
    }
}
