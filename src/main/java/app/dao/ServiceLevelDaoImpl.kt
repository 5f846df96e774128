/*
 * Writes ServiceLevelRoomEntity rows into the service_level table. insertCategories suspends while
 * Room runs ServiceLevelListInsertCallable2 in a write transaction, and that callable drives the
 * insertion adapter declared here.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.ServiceLevelRoomEntity

class ServiceLevelDaoImpl(
    val __db: RoomDatabase,
) : CategoryInserter {
    val __insertionAdapterOfServiceLevelRoomEntity: EntityInsertionAdapter<ServiceLevelRoomEntity> =
        object : EntityInsertionAdapter<ServiceLevelRoomEntity>(__db) {
            // The SQL names nine columns and nine placeholders. OR REPLACE overwrites a row that
            // clashes on a unique key instead of aborting the batch.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `service_level` (`service_level_id`,`tws_id`,`category_id`,`short_description`,`long_description`,`price_peak`,`price_off_peak`,`luggage_number`,`label`) VALUES (?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SupportSQLiteStatement,
                entity: ServiceLevelRoomEntity,
            ) {
                // Parameter indexes follow the column order in createQuery. categoryId is a
                // wrapper whose value is bound, and the prices and luggage count go in as Longs.
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.twsId.toLong())
                statement.bindLong(3, entity.categoryId.value.toLong())
                statement.bindString(4, entity.shortDescription)
                statement.bindString(5, entity.longDescription)
                statement.bindLong(6, entity.pricePeak.toLong())
                statement.bindLong(7, entity.priceOffPeak.toLong())
                statement.bindLong(8, entity.luggageNumber.toLong())
                statement.bindString(9, entity.label)
            }
        }

    @Suppress("unused")
    private val __preparedStmtOfDeleteAllServiceLevels: SharedSQLiteStatement =
        object : SharedSQLiteStatement(__db) {
            // Clears every service level row. SharedSQLiteStatement compiles it lazily and shares
            // it between uses.
            override fun createQuery(): String = "DELETE FROM service_level"
        }

    /**
     * Suspends until the whole list is written. An empty list still opens and commits a
     * transaction with no rows.
     */
    override suspend fun insertCategories(
        serviceLevels: ArrayList<ServiceLevelRoomEntity>,
    ) = CoroutinesRoom.execute(
        __db,
        true,
        ServiceLevelListInsertCallable2(this, serviceLevels),
    )
}
