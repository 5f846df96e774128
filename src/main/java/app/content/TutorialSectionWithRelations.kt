/*
 * Pairs one tutorial section with its pictures, held in a mutable list.
 */
package app.content

data class TutorialSectionWithRelations(
    val section: TutorialSectionEntity,
    val pictures: ArrayList<TutorialSectionPictureEntity>
)
