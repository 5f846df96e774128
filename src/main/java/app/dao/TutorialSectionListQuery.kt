/*
 * Loads every tutorial section a query returns, each with its pictures. call() reads the column
 * indexes by name and makes one empty picture list per distinct section id. It passes that map to
 * dao.attachPictures, then rewinds and builds one TutorialSectionWithRelations per row using those
 * same lists. All of this runs in one transaction, and the query is released only when this object
 * is finalized.
 */
package app.dao

import app.tutorial.TutorialSectionId
import app.tag.CategoryTag
import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import app.content.TutorialSectionEntity
import app.content.TutorialSectionPictureEntity
import app.content.TutorialSectionWithRelations
import java.util.concurrent.Callable

internal class TutorialSectionListQuery(
    private val dao: TutorialSectionDaoImpl,
    private val query: RoomSQLiteQuery
) : Callable<ArrayList<TutorialSectionWithRelations>> {

    override fun call(): ArrayList<TutorialSectionWithRelations> {
        dao.database.beginTransaction()
        return try {
            val cursor: Cursor = androidx.room.util.query(dao.database, query, true)
            try {
                // Each index is looked up by name and throws if the column is absent, so the query
                // must select id, id_section, category_tag, title and position.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
                val _columnIndexOfIdSection: Int = getColumnIndexOrThrow(cursor, "id_section")
                val _columnIndexOfCategoryTag: Int = getColumnIndexOrThrow(cursor, "category_tag")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(cursor, "position")
                val _tmpMapPictures =
                    ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>()
                // First pass: containsKey keeps a repeated id from getting a second list, so rows
                // that share an id also share one list.
                while (cursor.moveToNext()) {
                    val _tmpKey: String =
                        cursor.getString(_columnIndexOfId)
                    if (!_tmpMapPictures.containsKey(_tmpKey)) {
                        _tmpMapPictures[_tmpKey] = ArrayList()
                    }
                }
                // Rewinds so the build loop walks every row from the start.
                cursor.moveToPosition(-1)
                // Called before any result is built. The built objects hold these same list
                // instances, so whatever attachPictures adds is what callers see.
                dao.attachPictures(_tmpMapPictures)

                ArrayList<TutorialSectionWithRelations>(cursor.count)
                    .apply {
                        while (cursor.moveToNext()) {
                            val _loginConfigurationEntity =
                                TutorialSectionEntity(
                                    id = TutorialSectionId(
                                        value = cursor.getString(_columnIndexOfId)
                                    ),
                                    idSection = cursor.getInt(_columnIndexOfIdSection),
                                    categoryTag = CategoryTag(cursor.getString(_columnIndexOfCategoryTag)),
                                    title = cursor.getString(_columnIndexOfTitle),
                                    position = cursor.getInt(_columnIndexOfPosition)
                                )
                            // getValue cannot throw, because the first pass added every id in this
                            // cursor.
                            val _tmpPicturesList =
                                _tmpMapPictures.getValue(cursor.getString(_columnIndexOfId))
                            add(
                                TutorialSectionWithRelations(
                                    section = _loginConfigurationEntity,
                                    pictures = _tmpPicturesList
                                )
                            )
                        }
                    }.also {
                        dao.database.setTransactionSuccessful()
                    }
            } finally {
                cursor.close()
            }
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * call() never releases the query, so the same instance can be run again until this object is
     * finalized.
     */
    protected fun finalize() = query.release()
}
