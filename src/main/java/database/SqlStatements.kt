package database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs each statement in the order given, one execSQL per statement.
 */
fun SupportSQLiteDatabase.execute(vararg statements: String) {
    for (statement in statements) {
        execSQL(statement)
    }
}
