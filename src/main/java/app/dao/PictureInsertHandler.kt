package app.dao

import androidx.collection.ArrayMap
import app.content.TutorialSectionPictureEntity

/**
 * Wraps _this.loadPeaks as a function value that takes the picture map.
 */
internal class PictureInsertHandler(
    private val _this: LoginConfigurationDaoImpl
) : Function1<ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>, Unit> {
    override fun invoke(p0: ArrayMap<String, ArrayList<TutorialSectionPictureEntity>>): Unit {
        return _this.loadPeaks(p0)
    }
}
