package app.database2

import android.database.sqlite.SQLiteDatabase

/** Deletes the entities with the given [ids] in a single transaction. */
fun <T, ID> BaseRepository<T, ID>.deleteByIds(ids: ArrayList<ID>) {
    val db = helper.writableDatabase
    try {
        db.beginTransaction()
        dao.deleteIds(ids)
        // If deleteIds throws, this is skipped and endTransaction rolls every delete back.
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

/**
 * Creates or updates all the [items] and optionally removes the ones that are not in [items].
 * Returns false if an item was neither created nor updated or if not all the old ones were removed.
 */
@JvmOverloads
fun <T, ID> BaseRepository<T, ID>.syncAll(items: ArrayList<T>, eraseOld: Boolean = false): Boolean {
    val db: SQLiteDatabase = helper.writableDatabase
    try {
        db.beginTransaction()
        var eraseSuccessful = true
        if(eraseOld) {
            val old = dao.queryForAll()!!
            val orphans = ArrayList<T>()
            for(o in old) {
                // Orphans are found with contains, so this relies on the entity's equals.
                if(!items.contains(o)) {
                    orphans.add(o)
                }
            }
            // Fewer rows deleted than orphans makes the result false, but the transaction still
            // commits.
            eraseSuccessful = dao.delete(orphans) == orphans.size
        }

        val syncAllSuccessful = items.map { dao.createOrUpdate(it) }

        // Marked successful before any result is checked, so all writes commit even when false is
        // returned.
        db.setTransactionSuccessful()

        if(syncAllSuccessful.isNotEmpty()){
            for(sync in syncAllSuccessful){
                if(!sync.isCreated && !sync.isUpdated){
                    return false
                }
            }
        }

        return eraseSuccessful
    } finally {
        db.endTransaction()
    }
}
