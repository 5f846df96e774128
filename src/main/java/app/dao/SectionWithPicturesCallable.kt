/*
 * Loads at most one tutorial section row from a prepared query together with its pictures, as the
 * body of a Room call that may run repeatedly. The cursor is walked twice: first to collect every
 * section id as a key with an empty list, then, after attachPictures has filled those lists, to
 * build the result from the first row only. Both reads run in one transaction so the section and
 * picture queries see the same data.
 */
package app.dao

import app.tutorial.TutorialSectionId
import app.tag.CategoryTag
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.content.TutorialSectionEntity
import app.content.TutorialSectionPictureEntity
import app.content.TutorialSectionWithRelations

internal class SectionWithPicturesCallable(
    private val dao: TutorialSectionDaoImpl,
    private val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<TutorialSectionWithRelations?> {
    override fun call(): TutorialSectionWithRelations? {
        val _db = dao.database
        // Without the transaction, a write between the section query and the picture query could
        // pair a section with pictures from a different state of the tables.
        _db.beginTransaction()
        try {
            val _cursor = query(_db, query, true, null)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                val _columnIndexOfSectionId = getColumnIndexOrThrow(_cursor, "id_section")
                val _columnIndexOfCategoryTag = getColumnIndexOrThrow(_cursor, "category_tag")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_cursor, "position")
                val _collectionPictures =
                    androidx.collection.ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>()
                // Each distinct id gets exactly one list, and repeated ids reuse it; for example,
                // rows with ids a, a, b give the two keys a and b.
                while (_cursor.moveToNext()) {
                    val _key = _cursor.getString(_columnIndexOfId)
                    if (!_collectionPictures.containsKey(_key)) {
                        _collectionPictures.put(_key, arrayListOf())
                    }
                }
                _cursor.moveToPosition(-1)
                // Fills each list in place with the pictures whose section key matches; the lists
                // stay the same objects, so they are read back from the map below.
                dao.attachPictures(_collectionPictures)
                val _result =
                    if (_cursor.moveToFirst()) {
                        val _tmpId: String
                        _tmpId = _cursor.getString(_columnIndexOfId)
                        val _tmpSectionId: Int
                        _tmpSectionId = _cursor.getInt(_columnIndexOfSectionId)
                        val _tmpCategoryTag: String
                        _tmpCategoryTag = _cursor.getString(_columnIndexOfCategoryTag)
                        val _tmpTitle: String
                        _tmpTitle = _cursor.getString(_columnIndexOfTitle)
                        val _tmpPosition: Int
                        _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
                        val _tmpSectionEntity: TutorialSectionEntity
                        _tmpSectionEntity = TutorialSectionEntity(TutorialSectionId(_tmpId), _tmpSectionId,
                            CategoryTag(_tmpCategoryTag), _tmpTitle, _tmpPosition
                        )
                        val _tmpPicturesCollection: ArrayList<TutorialSectionPictureEntity>
                        val _tmpKey: String
                        _tmpKey = _cursor.getString(_columnIndexOfId)
                        // getValue cannot miss here: the first pass added a key for every row id,
                        // including this one.
                        _tmpPicturesCollection =
                            _collectionPictures.getValue(_tmpKey)
                        TutorialSectionWithRelations(_tmpSectionEntity, _tmpPicturesCollection)
                    } else {
                        null
                    }
                _db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * The query is released only when this object is finalized, not at the end of call, so call
     * can run again with the same bound statement.
     */
    protected fun finalize() {
        query.release()
    }
}
