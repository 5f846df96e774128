/*
 * Runs a query and returns each row's first column wrapped as a TutorialSectionId. Rows stay in
 * cursor order and duplicates are kept, all inside a transaction.
 */
package app.dao

import app.tutorial.TutorialSectionId
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class StringIdListQuery(
    private val dao: TutorialSectionDaoImpl,
    private val query: RoomSQLiteQuery
) : Callable<ArrayList<TutorialSectionId>> {

    override fun call(): ArrayList<TutorialSectionId> {
        dao.database.beginTransaction()
        return try {
            val cursor: Cursor = androidx.room.util.query(dao.database, query, false)
            try {
                // The list is sized to the row count up front. Column 0 is read by position, so
                // the query must select the id first.
                ArrayList<TutorialSectionId>(cursor.count)
                    .apply {
                        while (cursor.moveToNext()) {
                            val _item =
                                TutorialSectionId(cursor.getString(0))
                            add(_item)
                        }
                    }.also {
                        dao.database.setTransactionSuccessful()
                    }
            } finally {
                cursor.close()
                // The query is released at the end of the first call, so this callable runs only
                // once.
                query.release()
            }
        } finally {
            dao.database.endTransaction()
        }
    }
}
