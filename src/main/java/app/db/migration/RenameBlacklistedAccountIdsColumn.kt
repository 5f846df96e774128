/*
 * Renames one configuration column in place, keeping its stored values, type and constraints, for
 * the version step chosen by the caller.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RenameBlacklistedAccountIdsColumn(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE configuration\n RENAME COLUMN g7_connect_blacklisted_account_ids\n TO g7_connect_blacklisted_cod_abonnes")
    }
}
