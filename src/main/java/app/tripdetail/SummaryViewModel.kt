/*
 * Builds the text model for a trip-detail summary sheet from an EstimationDetailItem, once, in the
 * constructor. The init block picks one of four branches by the item's variant and resolves every
 * label through the resources of the injected DurationFormatter. It then stores the result in
 * state, and nothing in this class changes it afterward. Duration, arrival-time and no-estimation
 * items get a fixed title and explanatory text. Price items also get a banner range, an optional
 * list of fee rows and an explanation built from several strings. The assisted Factory lets a
 * caller supply the item while the formatter and logger come from injection.
 */
package app.tripdetail

import androidx.lifecycle.MutableLiveData
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import fr.quarevan.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import navigation.DorleNexState
import kotlin.math.abs
import kotlin.math.roundToInt
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal class SummaryViewModel @AssistedInject constructor(
    @Assisted args: EstimationDetailItem,
    uiMapper: DurationFormatter,
    logger: Logger2,
) : BaseNavigationViewModel<Unit, DorleNexState>(logger) {

    private val _state = MutableLiveData<TripDetailUiModel>()
    val state: MutableLiveData<TripDetailUiModel> = _state

    init {
        with(uiMapper.resources) {
            // setValue publishes the model synchronously, so any observer sees it as soon as it
            // subscribes; LiveData requires this call on the main thread, so the view model must
            // be constructed there.
            _state.setValue(
                when (args) {
                    is EstimationDetailItem.Duration -> {
                        val minDuration = args.minDuration
                        val maxDuration = args.maxDuration
                        // Equal bounds collapse to one formatted value: min 12 and max 12 use the
                        // one-argument string, while min 10 and max 15 fill both placeholders of
                        // the range string.
                        val priceEstimate = if (minDuration == maxDuration) {
                            getString(
                                R.string.trip_detail_summary_price_duration,
                                DurationFormatter.formatInt(
                                    minDuration
                                )
                            )
                        } else {
                            getString(
                                R.string.trip_detail_summary_price_duration_range,
                                DurationFormatter.formatInt(
                                    minDuration
                                ),
                                DurationFormatter.formatInt(maxDuration)
                            )
                        }

                        // The duration text becomes the banner value under the expiry-price label,
                        // while the body text passed as priceEstimate is a fixed string rather
                        // than this duration.
                        val expirePrice = TripDetailUiModel.EstimationDetail(
                            label = getString(R.string.trip_detail_info_expire_price_title),
                            value = priceEstimate
                        )

                        TripDetailUiModel(
                            title = getString(R.string.trip_detail_header_title),
                            banner = expirePrice,
                            info = getString(R.string.trip_detail_info_title),
                            priceEstimate = getString(R.string.trip_detail_info_expire_price_duration)
                        )
                    }
                    is EstimationDetailItem.Price -> {
                        val title = getString(R.string.trip_detail_price_header_title)
                        val bannerLabel =
                            getString(R.string.trip_detail_estimation_detail_price_title)
                        val bannerValue =
                            uiMapper.formatRange(args.minTotalPrice, args.maxTotalPrice)
                        val banner = TripDetailUiModel.EstimationDetail(bannerLabel, bannerValue)

                        // Basic items carry no breakdown, so the list stays empty; WithDetails
                        // builds its rows in a fixed order: option fee, then waiting fee, then
                        // metered range.
                        val priceDetails: List<TripDetailUiModel.EstimationDetail> = when (args) {
                            is EstimationDetailItem.Price.Basic -> emptyList()
                            is EstimationDetailItem.Price.WithDetails -> {
                                val result = mutableListOf<TripDetailUiModel.EstimationDetail>()
                                // Skip the option fees when the amount is (almost) zero
                                if (!(abs(0.0 - args.inclVAT) < 1e-07)) {
                                    // Amounts past the threshold are rounded to the nearest whole
                                    // number before formatting, so 4.6 shows as 5 and 4.4 as 4.
                                    result.add(
                                        TripDetailUiModel.EstimationDetail(
                                            label = getString(
                                                R.string.trip_detail_estimation_service_option_fees_title,
                                                args.optionName
                                            ),
                                            value = getString(
                                                R.string.trip_detail_estimation_value,
                                                DurationFormatter.formatInt(
                                                    (
                                                        args.inclVAT
                                                    ).roundToInt()
                                                )
                                            )
                                        )
                                    )
                                }
                                // The waiting row only appears when briroTec is set. Its
                                // value is converted to Int before formatting.
                                args.briroTec?.let { time ->
                                    result.add(
                                        TripDetailUiModel.EstimationDetail(
                                            label = getString(
                                                R.string.trip_detail_estimation_service_option_waiting_fees_title
                                            ),
                                            value = getString(
                                                R.string.trip_detail_estimation_value,
                                                DurationFormatter.formatInt(time.toInt())
                                            )
                                        )
                                    )
                                }
                                // The metered range is added unconditionally, so a WithDetails
                                // item always ends with at least this one row.
                                result.add(
                                    TripDetailUiModel.EstimationDetail(
                                        label = getString(R.string.trip_detail_estimation_value_fees_title),
                                        value = uiMapper.formatRange(
                                            args.minMetered,
                                            args.maxMetered
                                        )
                                    )
                                )
                                result
                            }
                        }

                        val info = getString(R.string.trip_detail_price_info_title)

                        // The immediate approach, advance approach and passenger prices fill the
                        // explanation's placeholders in that order, and each missing one becomes
                        // the not-available string, so the format always receives three arguments.
                        val priceExplanation = getString(
                            R.string.trip_detail_info_price_dynamic_price,
                            args.immediateApproachPrice?.let { uiMapper.euroAmountFormatter.formatPrice(it.value) }
                                ?: getString(R.string.trip_detail_price_not_available),
                            args.advanceApproachPrice?.let { uiMapper.euroAmountFormatter.formatPrice(it.value) }
                                ?: getString(R.string.trip_detail_price_not_available),
                            args.passengerPrice?.let { uiMapper.euroAmountFormatter.formatPrice(it.value) }
                                ?: getString(R.string.trip_detail_price_not_available)
                        ).let { priceExplanation ->
                            if (args is EstimationDetailItem.Price.WithDetails && args.inclVAT > 0.0) {
                                // The VAT note is joined with no separator and only for
                                // WithDetails items whose inclVAT is positive; Basic items never
                                // get it.
                                priceExplanation + getString(R.string.trip_detail_info_price_vat_info)
                            } else priceExplanation
                        }.let { priceExplanation ->
                            if (args is EstimationDetailItem.Price.WithDetails && args.briroTec != null) {
                                // The waiting note follows any VAT note after a blank line, so an
                                // item with both ends up as base text, VAT note, blank line,
                                // waiting note.
                                priceExplanation + "\n\n" + getString(R.string.trip_detail_info_price_waiting_info)
                            } else priceExplanation
                        }

                        // Only this branch passes priceDetails; the other branches omit it and
                        // rely on the model's default.
                        TripDetailUiModel(
                            title = title,
                            banner = banner,
                            info = info,
                            priceEstimate = priceExplanation,
                            priceDetails = priceDetails
                        )
                    }
                    is EstimationDetailItem.ArrivalTime -> {
                        // The estimated arrival time, in the device's zone, as the banner.
                        TripDetailUiModel(
                            title = getString(R.string.trip_detail_header_title),
                            banner = TripDetailUiModel.EstimationDetail(
                                label = getString(R.string.trip_detail_arrival_time_title),
                                value = args.estimatedArrivalTime.withZoneSameInstant(ZoneId.systemDefault())
                                    .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
                            ),
                            info = getString(R.string.trip_detail_info_title),
                            priceEstimate = getString(R.string.trip_detail_arrival_time_info)
                        )
                    }
                    is EstimationDetailItem.NoEstimation -> {
                        // Banner and info are null here, so whatever renders the model must handle
                        // both being absent; only title and priceEstimate carry text.
                        TripDetailUiModel(
                            title = getString(R.string.trip_detail_no_estimation_title),
                            banner = null,
                            info = null,
                            priceEstimate = getString(R.string.trip_detail_estimation_value_price_ask_dispatcher_info)
                        )
                    }
                }
            )
        }

    }

    /**
     * Assisted injection: the caller passes the item, and the dependency graph supplies the
     * formatter and logger.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: EstimationDetailItem): SummaryViewModel
    }
}
