package app.mapper

import app.content.TutorialSectionWithRelations
import app.tutorial.TutorialSection

class TutorialSectionMapper(private val pictureMapper: PictureMapper) {

    /**
     * Builds one section model; each related picture becomes a TutorialSection.Picture in
     * position order, so no pictures gives an empty list.
     */
    fun toTutorialSectionModel(tutorialSectionWithRelations: TutorialSectionWithRelations): TutorialSection {
        return TutorialSection(
            id = tutorialSectionWithRelations.section.id,
            idSection = tutorialSectionWithRelations.section.idSection,
            title = tutorialSectionWithRelations.section.title,
            pictures = tutorialSectionWithRelations.pictures.sorted().map { picture ->
                TutorialSection.Picture(
                    alternativeText = picture.alternativeText,
                    url = picture.url,
                    id = picture.id
                )
            }
        )
    }
}
