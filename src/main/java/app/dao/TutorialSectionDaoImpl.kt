/*
 * Implements the section DAO over Room with a suspend insert, a suspend delete, a suspend id
 * lookup and three flows over the section table. Writes go through two adapters built once in init
 * and used by the write callables; reads bind their argument into a RoomSQLiteQuery and hand it to
 * a callable. Each flow observes both the section and picture tables, so a change in either
 * re-runs its query. attachPictures loads pictures for a map of section ids and appends them to
 * the lists already in that map.
 */
package app.dao

import app.tutorial.TutorialSectionId
import app.tutorial.PictureId
import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.TutorialSectionEntity
import app.content.TutorialSectionPictureEntity
import app.content.TutorialSectionWithRelations
import app.util2.PictureConverter
import java.net.URL
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

public class TutorialSectionDaoImpl(
    public val database: RoomDatabase
) : ServiceLevelDao {
    /**
     * Used by InsertSectionsCallable for every insert.
     */
    public val insertAdapter: EntityInsertionAdapter<TutorialSectionEntity>

    /**
     * Compiled once and shared; DeleteSectionsCallable acquires and releases it around each
     * delete.
     */
    public val deleteAdapter: SharedSQLiteStatement

    init {
        this.insertAdapter = TutorialSectionInsertAdapter(database)
        this.deleteAdapter = TutorialSectionDeleteAdapter(database)
    }

    /**
     * Deletes every section whose category_tag equals the argument, in a transaction, through
     * DeleteSectionsCallable.
     */
    override suspend fun findServiceLevel(categoryTag: String): Unit = CoroutinesRoom.execute(database,
        true, DeleteSectionsCallable(this, categoryTag)
    )

    /**
     * Emits the section with this id plus its pictures, or null when no such row exists.
     */
    override fun observeServiceLevelsForCategory(id: String): Flow<TutorialSectionWithRelations?> {
        val _sql: String = "SELECT * FROM tutorial_section WHERE id = ? LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, id)
        return CoroutinesRoom.createFlow(
            database, true, arrayOf("tutorial_section_picture","tutorial_section"),
            SectionWithPicturesCallable(this, _statement)
        )
    }

    /**
     * Selects sections whose tag is the fixed value GP, ordered by position.
     */
    override fun observeAllServiceLevels(): Flow<List<TutorialSectionWithRelations>> {
        val _sql: String = "SELECT * FROM tutorial_section WHERE category_tag = ? ORDER BY position"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, "GP")
        return CoroutinesRoom.createFlow(
            database, true, arrayOf("tutorial_section_picture","tutorial_section"),
            TutorialSectionListQuery(this, _statement)
        )
    }

    /**
     * Inserts the whole list in one transaction, replacing conflicting rows.
     */
    override suspend fun insertServiceLevels(sections: ArrayList<TutorialSectionEntity>): Unit = CoroutinesRoom.execute(database,
        true, InsertSectionsCallable(this, sections)
    )

    /**
     * Runs a SELECT of the ids of sections with the given tag.
     */
    override suspend fun deleteServiceLevelsForCategory(categoryTag: String): List<TutorialSectionId> {
        val _sql: String = "SELECT id FROM tutorial_section WHERE category_tag = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (categoryTag == null) {
            throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'CategoryTag' to a NOT NULL column.")
        }
        _statement.bindString(_argIndex, categoryTag)
        // The signal lets cancelling the calling coroutine cancel the running query.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, true, _cancellationSignal, StringIdListQuery(this, _statement))
    }

    /**
     * LIMIT 1 keeps at most the lowest-position GP section.
     */
    override fun observeServiceLevelCategories(): Flow<TutorialSectionWithRelations?> {
        val _sql: String = "SELECT * FROM tutorial_section WHERE category_tag = ? ORDER BY position LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, "GP")
        return CoroutinesRoom.createFlow(
            database, true, arrayOf("tutorial_section_picture","tutorial_section"),
            TutorialSectionQuery(this, _statement)
        )
    }

    /**
     * Loads pictures for every key of _map and appends each to that key's list; the lists are
     * changed in place and nothing is returned.
     */
    fun attachPictures(_map: ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>) {
        val _keySet = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay under the bind-argument limit
        if (_map.size > 999) {
            // The map is split into smaller batches, each passed back into this method, which then
            // takes the direct path below.
            recursiveFetchArrayMap(_map, true) {
                attachPictures(it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Column positions 0 to 4 read below follow this select list: id, section key, position,
        // alternative text, url.
        _stringBuilder.append("SELECT `id`,`fk_tutorial_section_tutorial_section_picture`,`position`,`alternative_text`,`url` FROM `tutorial_section_picture` WHERE `fk_tutorial_section_tutorial_section_picture` IN (")
        val _inputSize: Int = _keySet.size
        // Adds one placeholder per key; for example, three keys give ?,?,? inside the IN list.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        // Bind indices follow the key set's iteration order, one per placeholder, starting at 1.
        for (_item in _keySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(database, _stmt, false, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "fk_tutorial_section_tutorial_section_picture")
            // If the key column is missing, the lists are left as they are.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpRelation = _map[_cursor.getString(_itemKeyIndex)]
                // Rows whose key has no entry in the map are skipped.
                if (_tmpRelation != null) {
                    val _tmpId = _cursor.getString(0)
                    val _tmpSectionId = _cursor.getString(1)
                    val _tmpPosition = _cursor.getInt(2)
                    val _tmpAlternativeText = _cursor.getString(3)
                    // A NULL url is passed as null to the converter; a null result throws
                    // IllegalStateException, leaving the lists filled only up to this row.
                    val _tmpUrl: URL = PictureConverter.toUrl(if (_cursor.isNull(4)) null else _cursor.getString(4))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
                    _tmpRelation.add(
                        TutorialSectionPictureEntity(PictureId(_tmpId), TutorialSectionId(_tmpSectionId), _tmpPosition, _tmpAlternativeText, _tmpUrl)
                    )
                }
            }
        } finally {
            _cursor.close()
        }
    }

    class TutorialSectionInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<TutorialSectionEntity>(database) {
        /**
         * OR REPLACE resolves a constraint conflict by replacing the conflicting row instead of
         * failing.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tutorial_section` (`id`,`id_section`,`category_tag`,`title`,`position`) VALUES (?,?,?,?,?)"

        /**
         * Bind indices 1 to 5 follow the column list of the INSERT; Int fields are bound as longs.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: TutorialSectionEntity) {
            var _argIndex: Int = 1
            if (entity.id == null) {
                throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'TutorialSectionId' to a NOT NULL column.")
            }
            statement.bindString(_argIndex, entity.id.value)
            _argIndex = 2
            statement.bindLong(_argIndex, entity.idSection.toLong())
            _argIndex = 3
            if (entity.categoryTag == null) {
                throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'CategoryTag' to a NOT NULL column.")
            }
            statement.bindString(_argIndex, entity.categoryTag.value)
            _argIndex = 4
            statement.bindString(_argIndex, entity.title)
            _argIndex = 5
            statement.bindLong(_argIndex, entity.position.toLong())
        }
    }

    class TutorialSectionDeleteAdapter(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        /**
         * One placeholder, bound to the category tag by DeleteSectionsCallable.
         */
        override fun createQuery(): String = "DELETE FROM tutorial_section WHERE category_tag = ? "
    }
}
