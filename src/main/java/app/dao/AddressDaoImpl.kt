/*
 * Implements the address lookup and inserts on top of Room. Reads bind the id into a pooled query
 * and run it through CoroutinesRoom with a cancellation signal. Writes hand a callable built from
 * this DAO to CoroutinesRoom with the transaction flag set. The nested adapter turns one entity
 * into the thirteen bound values of an INSERT OR REPLACE, and the adapter field holds one such
 * adapter per DAO instance.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import android.os.CancellationSignal
import app.content.AddressRoomEntity
import kotlin.coroutines.coroutineContext

class AddressDaoImpl(val __db: RoomDatabase) : AddressDao {

    /**
     * Created once per DAO so that its compiled insert statement can be reused across calls.
     */
    val __insertionAdapterOfAddressRoomEntity = AddressInsertionAdapter(__db)

    /**
     * Returns the first row whose address_id equals the given id, or null when none matches; LIMIT
     * 1 caps the result at one row.
     */
    override suspend fun findById(addressId: String): AddressRoomEntity? {
        val queryPool = RoomSQLiteQuery.queryPool
        // The second argument is the number of bind arguments, which matches the single
        // placeholder.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM address WHERE ? = address_id LIMIT 1", 1)
        if (addressId == null) {
            throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column.")
        } else {
            _statement.bindString(1, addressId)
        }
        // Passed to Room so that cancelling the calling coroutine also cancels the running query.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        val callable = DaoCallable(0, this, _statement)
        // The false flag means no transaction is opened for the read; the callable's return value
        // is cast back to a nullable entity below.
        val result = CoroutinesRoom.execute(__db, false, _cancellationSignal, callable)
        return result as AddressRoomEntity?
    }

    /**
     * Writes one entity by handing a callable to Room with the transaction flag set to true, and
     * suspends until the callable finishes.
     */
    override suspend fun insert(address: AddressRoomEntity) {
        val callable = CategoryInsertCallable(this, address)
        val database = __db
        // Runs inline when already inside a transaction, otherwise switches to the database's dispatcher.
        CoroutinesRoom.execute(database, true, callable)
    }

    /**
     * Batch counterpart of insert: the whole list goes to one callable, so a single Room execution
     * covers every element.
     */
    override suspend fun insertAll(addresses: ArrayList<AddressRoomEntity>) {
        val callable = ServiceLevelListInsertCallable(this, addresses)
        val database = __db
        CoroutinesRoom.execute(database, true, callable)
    }

    /**
     * Maps an entity to the columns of the address table; bind must fill the placeholders in the
     * exact order of the column list in createQuery.
     */
    class AddressInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<AddressRoomEntity>(database) {

        /**
         * OR REPLACE makes a row that clashes with an existing unique key replace that row instead
         * of failing the insert.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `address` (`address_id`,`latitude`,`longitude`,`street_number`,`street_number_suffix`,`street`,`city`,`postal_code`,`country_code`,`country_name`,`phone`,`canonical_name`,`is_in_ile_de_france`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Required fields are bound directly, and each nullable one is bound as SQL NULL when
         * absent, so an entity with only id, latitude and longitude set still inserts.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: AddressRoomEntity) {
            val _tmp: String? = entity.id.value
            // An id whose wrapped value is null is rejected with IllegalStateException before any
            // column is written.
            if (_tmp == null) {
                throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column.")
            } else {
                statement.bindString(1, _tmp)
            }
            statement.bindDouble(2, entity.latitude)
            statement.bindDouble(3, entity.longitude)
            val _tmpStreetNumber: String? = entity.streetNumber
            if (_tmpStreetNumber == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpStreetNumber)
            }
            val _tmpStreetNumberSuffix: String? = entity.streetNumberSuffix
            if (_tmpStreetNumberSuffix == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpStreetNumberSuffix)
            }
            val _tmpStreet: String? = entity.street
            if (_tmpStreet == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpStreet)
            }
            val _tmpCity: String? = entity.city
            if (_tmpCity == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpCity)
            }
            val _tmpPostalCode: String? = entity.postalCode
            if (_tmpPostalCode == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, _tmpPostalCode)
            }
            val _tmpCountryCode: String? = entity.countryCode
            if (_tmpCountryCode == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, _tmpCountryCode)
            }
            val _tmpCountryName: String? = entity.countryName
            if (_tmpCountryName == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, _tmpCountryName)
            }
            val _tmpPhone: String? = entity.phone
            if (_tmpPhone == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, _tmpPhone)
            }
            val _tmpCanonicalName: String? = entity.canonicalName
            if (_tmpCanonicalName == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, _tmpCanonicalName)
            }
            // The nullable flag is stored as an integer in column 13: true becomes 1, false
            // becomes 0 and null becomes NULL.
            val _tmp_1: Int? = entity.isInIleDeFrance?.let { if (it) 1 else 0 }
            if (_tmp_1 == null) {
                statement.bindNull(13)
            } else {
                statement.bindLong(13, _tmp_1.toLong())
            }
        }
    }
}
