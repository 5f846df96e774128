package app.dao

import app.content.ResourcesWarningPopupCrossRefRoomEntity

class ResourcesWarningPopupCrossRefDaoImpl(
    val database: N2.s_2,
) : ResourcesWarningPopupCrossRefDao {

    val insertionAdapter = ResourcesWarningPopupCrossRefInsertionAdapter(database)

    init {
        ResourcesWarningPopupCrossRefDeleteAllQuery(database)
    }

    /**
     * Runs on the calling thread. The finally makes sure m() runs even if a row fails, and r() is
     * reached only after the whole batch.
     */
    override fun insertCrossRefs(resourcesWarningPopupCrossRefs: ArrayList<ResourcesWarningPopupCrossRefRoomEntity>) {
        val database = database
        database.b()
        database.c()
        try {
            insertionAdapter.e(resourcesWarningPopupCrossRefs)
            database.r()
        } finally {
            database.m()
        }
    }

    class ResourcesWarningPopupCrossRefInsertionAdapter(database: N2.s_2) : N2.k_2<ResourcesWarningPopupCrossRefRoomEntity>(database) {

        override fun b(): String =
            "INSERT OR REPLACE INTO `resources_warning_popup_cross_ref` (`resources_id`,`warning_popup_id`) VALUES (?,?)"

        /**
         * The bind order must match the b() columns: resources_id first, then warning_popup_id.
         * The popup id is bound as is here, while WarningPopupDaoImpl binds its .value.
         */
        override fun d(statement: S2.f_2, entity: ResourcesWarningPopupCrossRefRoomEntity) {
            statement.y0(1, entity.resourcesId)
            statement.y0(2, entity.warningPopupId)
        }
    }

    class ResourcesWarningPopupCrossRefDeleteAllQuery(database: N2.s_2) : N2.x_2(database) {

        override fun b(): String =
            "DELETE FROM resources_warning_popup_cross_ref"
    }
}
