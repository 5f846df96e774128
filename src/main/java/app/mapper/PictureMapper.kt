package app.mapper

/**
 * Has no members. TutorialSectionMapper takes an instance in its constructor.
 */
class PictureMapper
