/*
 * Suspending predicate that returns true only when the flag is set and the tag's value equals
 * "GP"; a null tag returns false.
 */
package app.route

import app.tag.CategoryTag

class RouteMatchFilterLambda : suspend (CategoryTag?, Boolean) -> Boolean {
    override suspend fun invoke(input: CategoryTag?, selected: Boolean): Boolean {
        return input?.value == "GP" && selected
    }
}
