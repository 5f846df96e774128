package app.mapper

import app.content.WalkingGuideStepEntity
import kotlin.comparisons.compareValues

/**
 * Comparator used for sorting walking guide steps by their index.
 */
internal class StepTimeComparator<T> : Comparator<T?> {
    /**
     * Both arguments must be WalkingGuideStepEntity. A null or another type makes the cast throw.
     */
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues(
            (o1 as WalkingGuideStepEntity).index,
            (o2 as WalkingGuideStepEntity).index
        )
    }
}
