/*
 * Reads and writes single Preferences DataStore entries through a singleton object, and adds
 * extension functions on DataStore<Preferences> that only forward to it. Both update functions
 * only read: they map the data flow to the key's value and take the first emission. On an
 * IOException they return a fallback or null instead of failing. Both write functions run one edit
 * call, and an IOException there becomes StorageError.PreferenceError.
 */
package app.store2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.core.StorageError
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

object DataStoreWriter {
    // Reads the stored value for [key]; falls back to [value] when it is missing or reading fails.
    suspend fun <T> updateValue(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<T>,
        value: T,
    ): T {
        return try {
            val data = dataStore.data
            // first() takes one current snapshot and stops collecting. If the key is absent,
            // it[key] is null, so the given value is returned unchanged.
            data.map { it[key] }.first() ?: value
        } catch (e: IOException) {
            value
        }
    }
    // Reads the stored value for [key]; null when it is missing or reading fails.
    suspend fun <T> updateValueSuspending(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<T>,
    ): T? {
        return try {
            val data = dataStore.data
            // firstOrNull also yields null if the flow completes without emitting.
            data.map { it[key] }.firstOrNull()
        } catch (e: IOException) {
            null
        }
    }
    /**
     * Writes value under key in a single edit. Only an IOException is turned into
     * StorageError.PreferenceError; other exceptions pass through unchanged.
     */
    suspend fun <T> writeKeyValue(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<T>,
        value: T,
    ) {
        try {
            dataStore.edit { it[key] = value }
        } catch (exception: IOException) {
            throw StorageError.PreferenceError(
                "Error while writing data on DataStore"
            )
        }
    }

    // Stores [value] under [key], or removes the key when [value] is null.
    suspend fun writeOptionalKey(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<String>,
        value: String?,
    ) {
        try {
            if (value == null) {
                dataStore.edit { it.remove(key) }
            } else {
                dataStore.edit { it[key] = value }
            }
        } catch (exception: IOException) {
            throw StorageError.PreferenceError(
                "Error while writing data on DataStore"
            )
        }
    }
}

/**
 * Each extension below passes its receiver as the dataStore argument.
 */
suspend fun <T> DataStore<Preferences>.updateValue(key: Preferences.Key<T>, value: T): T =
    DataStoreWriter.updateValue(this, key, value)

suspend fun <T> DataStore<Preferences>.updateValueSuspending(key: Preferences.Key<T>): T? =
    DataStoreWriter.updateValueSuspending(this, key)

suspend fun <T> DataStore<Preferences>.writeKeyValue(key: Preferences.Key<T>, value: T) =
    DataStoreWriter.writeKeyValue(this, key, value)

suspend fun DataStore<Preferences>.writeOptionalKey(key: Preferences.Key<String>, value: String?) =
    DataStoreWriter.writeOptionalKey(this, key, value)
