package app.mapper

import app.content.TutorialSectionWithRelations
import app.tutorial.TutorialSection

class TutorialSectionMapper(private val pictureMapper: PictureMapper) {

    /**
     * Builds one section model; each related picture becomes a TutorialSection.Picture in the
     * order Y() yields them, so no pictures gives an empty list.
     */
    fun toTutorialSectionModel(tutorialSectionWithRelations: TutorialSectionWithRelations): TutorialSection {
        return TutorialSection(
            id = tutorialSectionWithRelations.section.sectionId,
            text = tutorialSectionWithRelations.section.id,
            title = tutorialSectionWithRelations.section.title,
            pictureList = tutorialSectionWithRelations.pictures.Y().map { picture ->
                TutorialSection.Picture(
                    alternativeText = picture.alternativeText,
                    url = picture.url,
                    id = picture.pictureId
                )
            }
        )
    }
}
