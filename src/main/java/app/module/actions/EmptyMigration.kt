package app.module.actions

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration vide : aucune modification de la base.
 */
internal class EmptyMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    /**
     * Lets Room step across this version range without running any SQL.
     */
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}
