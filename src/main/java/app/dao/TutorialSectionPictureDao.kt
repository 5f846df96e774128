/*
 * Declares suspend writes for tutorial section pictures: upsert and insert of a list.
 */
package app.dao

import app.content.TutorialSectionPictureEntity

interface TutorialSectionPictureDao {

    suspend fun upsertPictures(pictures: List<TutorialSectionPictureEntity>)

    suspend fun insertPictures(pictures: ArrayList<TutorialSectionPictureEntity>)
}
