package app.dao

import androidx.collection.ArrayMap
import app.content.TutorialSectionPictureEntity

/**
 * Function object that passes each section-to-pictures map to the owner's attachPictures, usable
 * wherever an (ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>) -> Unit is expected.
 */
class ConfigurationUpdateHandler(
    val owner: TutorialSectionDaoImpl,
) : (ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>) -> Unit {
    override fun invoke(section: ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>) {
        owner.attachPictures(section)
    }
}
