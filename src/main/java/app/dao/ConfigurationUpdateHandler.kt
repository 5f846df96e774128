package app.dao

import app.tutorial.TutorialSection

/**
 * Function object that passes each section to the owner's attachPictures, usable wherever a
 * (TutorialSection) -> Unit is expected.
 */
class ConfigurationUpdateHandler(
    val owner: TutorialSectionDaoImpl,
) : (TutorialSection) -> Unit {
    override fun invoke(section: TutorialSection) {
        owner.attachPictures(section)
    }
}
