/*
 * Holds the text for the trip detail screen: a toolbar title, an optional featured label/value
 * pair, an optional title, a body and a list of further pairs, with value equality over every
 * field. A top-level function of the same name builds it from the summary-side names, mapping
 * banner to featuredDetail, title to toolbarTitle, info to title and priceEstimate to body.
 */
package app.tripdetail

class TripDetailUiModel(
    val toolbarTitle: String,
    val featuredDetail: EstimationDetail?,
    val title: String?,
    val body: String,
    val additionalDetails: List<EstimationDetail> = emptyList()
) {
    /**
     * A label/value pair that is equal to another when both strings match, which lets the outer
     * equals compare additional details element by element.
     */
    class EstimationDetail(val label: String, val value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is EstimationDetail) {
                return false
            } else if (label != other.label) {
                return false
            } else if (value != other.value) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = result * 31 + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "EstimationDetail(label=$label, value=$value)"
        }
    }

    /**
     * additionalDetails is compared with List equality, so order matters: two lists holding the
     * same pairs in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TripDetailUiModel) {
            return false
        } else if (toolbarTitle != other.toolbarTitle) {
            return false
        } else if (featuredDetail != other.featuredDetail) {
            return false
        } else if (title != other.title) {
            return false
        } else if (body != other.body) {
            return false
        } else if (additionalDetails != other.additionalDetails) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = toolbarTitle.hashCode()
        // A null featuredDetail or title adds 0, so a model missing both hashes only its toolbar
        // title, body and list.
        result = result * 31 + (featuredDetail?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + body.hashCode()
        result = result * 31 + additionalDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "TripEstimationDetailUiModel(" +
            "toolbarTitle=$toolbarTitle, " +
            "featuredDetail=$featuredDetail, " +
            "title=$title, " +
            "body=$body, " +
            "additionalDetails=$additionalDetails)"
    }
}

/**
 * The model under the names the summary view model gives its parts (called with named arguments;
 * banner comes first so that this signature differs from the constructor's).
 */
internal fun TripDetailUiModel(
    banner: TripDetailUiModel.EstimationDetail?,
    title: String,
    info: String?,
    priceEstimate: String,
    priceDetails: List<TripDetailUiModel.EstimationDetail> = emptyList(),
) = TripDetailUiModel(toolbarTitle = title, featuredDetail = banner, title = info, body = priceEstimate, additionalDetails = priceDetails)
