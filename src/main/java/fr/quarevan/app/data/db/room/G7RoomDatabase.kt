/*
 * Declares the app's Room database as an abstract RoomDatabase that exposes 24 no-argument
 * accessors, one for each access type imported from app.dao. No accessor has a body here, so a
 * concrete subclass must implement every one of them before the database can be used. The
 * migrations in this package work on the tables behind these types.
 */
package fr.quarevan.app.data.db.room

import androidx.room.RoomDatabase
import app.dao.AddressDao
import app.dao.AddressTagDao
import app.dao.CategoryInserter
import app.dao.ConfigurationDao
import app.dao.ContactDao
import app.dao.CrossRefWriter
import app.dao.PeakDao
import app.dao.PeakHourDao
import app.dao.ReferentDao
import app.dao.ResourcesWarningPopupCrossRefDao
import app.dao.ResultCallback
import app.dao.ScheduleDao
import app.dao.ServiceLevelCategoryDao
import app.dao.ServiceLevelCrossRefWriter
import app.dao.ServiceLevelDao
import app.dao.TutorialSectionPictureDao
import app.dao.TutorialSectionSource
import app.dao.TwsOptionDao
import app.dao.UserAddressDao
import app.dao.WarningFollowCrossRefWriter
import app.dao.WarningFollowDao
import app.dao.WarningFollowWriter
import app.dao.WarningMessageWriter
import app.dao.WarningPopupDeleteDao

abstract class G7RoomDatabase : RoomDatabase() {

    abstract fun serviceLevelCategoryDao(): ServiceLevelCategoryDao

    abstract fun serviceLevelCrossRefWriter(): ServiceLevelCrossRefWriter

    abstract fun warningFollowCrossRefWriter(): WarningFollowCrossRefWriter

    abstract fun warningFollowDao(): WarningFollowDao

    abstract fun resourcesWarningPopupCrossRefDao(): ResourcesWarningPopupCrossRefDao

    abstract fun scheduleDao(): ScheduleDao

    abstract fun warningPopupDeleteDao(): WarningPopupDeleteDao

    abstract fun categoryInserter(): CategoryInserter

    abstract fun serviceLevelDao(): ServiceLevelDao

    abstract fun tutorialSectionPictureDao(): TutorialSectionPictureDao

    abstract fun twsOptionDao(): TwsOptionDao

    abstract fun userAddressDao(): UserAddressDao

    abstract fun addressTagDao(): AddressTagDao

    abstract fun resultCallback(): ResultCallback

    abstract fun crossRefWriter(): CrossRefWriter

    abstract fun warningMessageWriter(): WarningMessageWriter

    abstract fun warningFollowWriter(): WarningFollowWriter

    abstract fun addressDao(): AddressDao

    abstract fun configurationDao(): ConfigurationDao

    abstract fun tutorialSectionSource(): TutorialSectionSource

    abstract fun peakDao(): PeakDao

    abstract fun peakHourDao(): PeakHourDao

    abstract fun referentDao(): ReferentDao

    abstract fun contactDao(): ContactDao

    /**
     * Builder and Holder are empty nested classes that declare no members, so nothing in this file
     * builds or holds a database instance through them.
     */
    class Builder

    class Holder
}
