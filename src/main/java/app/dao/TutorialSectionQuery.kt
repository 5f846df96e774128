/*
 * Loads a single tutorial section with its pictures, or returns null when the query yields no
 * rows. It follows the same steps as TutorialSectionListQuery: name-checked column indexes, a
 * first pass collecting section ids into a map of empty lists, and dao.attachPictures to fill
 * them. It then builds a result from the first row only.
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

internal class TutorialSectionQuery(
    private val dao: TutorialSectionDaoImpl,
    private val query: RoomSQLiteQuery
) : Callable<TutorialSectionWithRelations?> {

    /**
     * Every row's id still gets a picture list and is passed to attachPictures, even though only
     * the first row becomes the result.
     */
    override fun call(): TutorialSectionWithRelations? {
        dao.database.beginTransaction()
        return try {
            val cursor: Cursor = androidx.room.util.query(dao.database, query, true)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
                val _columnIndexOfIdSection: Int = getColumnIndexOrThrow(cursor, "id_section")
                val _columnIndexOfCategoryTag: Int = getColumnIndexOrThrow(cursor, "category_tag")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(cursor, "position")
                val _tmpMapPictures =
                    ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>()
                while (cursor.moveToNext()) {
                    val _tmpKey: String =
                        cursor.getString(_columnIndexOfId)
                    if (!_tmpMapPictures.containsKey(_tmpKey)) {
                        _tmpMapPictures[_tmpKey] = ArrayList()
                    }
                }
                cursor.moveToPosition(-1)
                // This must run before the result is built, since the result holds the very list
                // stored under its id.
                dao.attachPictures(_tmpMapPictures)

                val _result: TutorialSectionWithRelations? = if (cursor.moveToFirst()) {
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
                    // getValue cannot throw, because the first pass stored this row's id.
                    val _tmpPicturesList =
                        _tmpMapPictures.getValue(cursor.getString(_columnIndexOfId))
                    TutorialSectionWithRelations(
                        section = _loginConfigurationEntity,
                        pictures = _tmpPicturesList
                    )
                } else {
                    null
                }
                // Success is marked only after the result is built, so a failure while reading
                // columns ends the transaction without committing it.
                dao.database.setTransactionSuccessful()
                _result
            } finally {
                cursor.close()
            }
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * The query is not released in call(), so it can be run again until this object is finalized.
     */
    protected fun finalize() = query.release()
}
