/*
 * Dispatches on a type code to one of two Room jobs: type 0 reads the first address row of a
 * prepared query, and any other type inserts a user address in a transaction. owner and param1 are
 * untyped and cast inside each branch. A caller must therefore pair the code with an
 * AddressDaoImpl and a RoomSQLiteQuery, or with a UserAddressDaoImpl and a UserAddressEntity; a
 * wrong pairing throws ClassCastException. call() returns an AddressRoomEntity or null for a read,
 * and Unit after an insert.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomSQLiteQuery
import app.booking2.AddressId
import app.content.AddressRoomEntity
import app.content.UserAddressEntity
import java.util.concurrent.Callable

/**
 * type picks the branch, owner supplies __db and the adapters, and param1 is the query or the
 * entity. None of them is checked until call() runs.
 */
class DaoCallable(
    val type: Int,
    val owner: Any?,
    val param1: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (type) {
            0 -> { // reads the first address of the query
                // The cast throws ClassCastException when a type-0 callable was built with any
                // other owner.
                val owner = owner as AddressDaoImpl
                val param1 = param1 as RoomSQLiteQuery

                // Runs the caller's prepared query on the owner's database, so any arguments must
                // already be bound on param1.
                val _cursor =
                    androidx.room.util.query(
                        owner.__db,
                        param1,
                        false,
                    )
                try {
                    // Column indexes are looked up by name before any row is read. A result set
                    // missing any of these thirteen columns throws IllegalArgumentException, even
                    // when it has no rows.
                    val _cursorIndexOfAddressId =
                        getColumnIndexOrThrow(
                            _cursor,
                            "address_id",
                        )
                    val _cursorIndexOfLatitude =
                        getColumnIndexOrThrow(_cursor, "latitude")
                    val _cursorIndexOfLongitude =
                        getColumnIndexOrThrow(_cursor, "longitude")
                    val _cursorIndexOfStreetNumber =
                        getColumnIndexOrThrow(_cursor, "street_number")
                    val _cursorIndexOfStreetNumberSuffix =
                        getColumnIndexOrThrow(_cursor, "street_number_suffix")
                    val _cursorIndexOfStreet = getColumnIndexOrThrow(_cursor, "street")
                    val _cursorIndexOfCity = getColumnIndexOrThrow(_cursor, "city")
                    val _cursorIndexOfPostalCode =
                        getColumnIndexOrThrow(_cursor, "postal_code")
                    val _cursorIndexOfCountryCode =
                        getColumnIndexOrThrow(_cursor, "country_code")
                    val _cursorIndexOfCountryName =
                        getColumnIndexOrThrow(_cursor, "country_name")
                    val _cursorIndexOfPhone = getColumnIndexOrThrow(_cursor, "phone")
                    val _cursorIndexOfCanonicalName =
                        getColumnIndexOrThrow(_cursor, "canonical_name")
                    val _cursorIndexOfIsInIleDeFrance =
                        getColumnIndexOrThrow(_cursor, "is_in_ile_de_france")
                    // Only the first row is mapped, and any further rows are ignored. An empty
                    // result yields null.
                    val _result: AddressRoomEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpAddressId: String
                        // address_id, latitude and longitude are read without an isNull check, so
                        // they are expected to hold values. The id string is later wrapped in
                        // AddressId.
                        _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId)
                        val _tmpLatitude: Double
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                        // Each nullable text column is checked with isNull first, so SQL NULL
                        // stays a Kotlin null instead of going through getString.
                        val _tmpStreetNumber: String?
                        if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                            _tmpStreetNumber = null
                        } else {
                            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber)
                        }
                        val _tmpStreetNumberSuffix: String?
                        if (_cursor.isNull(_cursorIndexOfStreetNumberSuffix)) {
                            _tmpStreetNumberSuffix = null
                        } else {
                            _tmpStreetNumberSuffix = _cursor.getString(_cursorIndexOfStreetNumberSuffix)
                        }
                        val _tmpStreet: String?
                        if (_cursor.isNull(_cursorIndexOfStreet)) {
                            _tmpStreet = null
                        } else {
                            _tmpStreet = _cursor.getString(_cursorIndexOfStreet)
                        }
                        val _tmpCity: String?
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity)
                        }
                        val _tmpPostalCode: String?
                        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                            _tmpPostalCode = null
                        } else {
                            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode)
                        }
                        val _tmpCountryCode: String?
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode)
                        }
                        val _tmpCountryName: String?
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName)
                        }
                        val _tmpPhone: String?
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                        }
                        val _tmpCanonicalName: String?
                        if (_cursor.isNull(_cursorIndexOfCanonicalName)) {
                            _tmpCanonicalName = null
                        } else {
                            _tmpCanonicalName = _cursor.getString(_cursorIndexOfCanonicalName)
                        }
                        val _tmpIsInIleDeFrance: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfIsInIleDeFrance)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsInIleDeFrance)
                        }
                        // The flag is stored as an integer: NULL maps to null, 0 to false, and any
                        // other value, such as 1 or 2, to true.
                        _tmpIsInIleDeFrance = _tmp?.let { it != 0 }
                        // Arguments follow the AddressRoomEntity constructor order, so reordering
                        // its parameters means reordering this list.
                        _result =
                            AddressRoomEntity(
                                AddressId(_tmpAddressId),
                                _tmpLatitude,
                                _tmpLongitude,
                                _tmpStreetNumber,
                                _tmpStreetNumberSuffix,
                                _tmpStreet,
                                _tmpCity,
                                _tmpPostalCode,
                                _tmpCountryCode,
                                _tmpCountryName,
                                _tmpPhone,
                                _tmpCanonicalName,
                                _tmpIsInIleDeFrance,
                            )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed and the query handed back to Room's pool on every exit,
                    // including a failed column lookup. After that, the query object belongs to
                    // the pool, not to this callable.
                    _cursor.close()
                    param1.release()
                }
            }

            else -> { // inserts a user address in a transaction
                // Every type other than 0 lands here. The owner must therefore expose __db and
                // __insertionAdapterOfUserAddressEntity_1.
                val owner = owner as UserAddressDaoImpl
                // This cast fails with ClassCastException when a non-zero type is paired with a
                // query instead of a user address.
                val param1 = param1 as UserAddressEntity

                // If the insert throws, setTransactionSuccessful is skipped, and endTransaction
                // rolls the write back before the exception leaves call().
                owner.__db.beginTransaction()
                try {
                    // Goes through the owner's __insertionAdapterOfUserAddressEntity_1, whose SQL
                    // and conflict handling are set on the owner.
                    owner.__insertionAdapterOfUserAddressEntity_1.insert(param1)
                    owner.__db.setTransactionSuccessful()
                } finally {
                    owner.__db.endTransaction()
                }
                // Unit is returned so both branches fit Callable<Any?>. Callers of this branch
                // receive no row id.
                return Unit
            }
        }
    }
}
