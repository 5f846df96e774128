/*
 * Keeps one private HomeState and rebuilds derived output from it on every change. Each public
 * entry point (marker padding, overlay padding, command, bottom sheet state) goes through
 * applyStateChange, which replaces the state and then posts the command, the combined map
 * attributes and the bottom sheet attributes. Pre-order commands also send a request to the cart
 * processor after the state is updated. All three outputs are posted on every change, so observers
 * rely on the distinctUntilChanged wrappers to skip repeats.
 */
package app.home.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.home.BookingStep
import app.logging.Logger2
import event.Event
import kotlinx.coroutines.launch
import units.Dp
import util.simpleNameOf

class HomeStateViewModel(
    private val logger: Logger2,
    private val updateOrderCart: CartProcessor,
) : ViewModel() {

    private val stateCommands = MutableLiveData<HomeCommand>()
    /**
     * Every state change posts the current command again, so without distinctUntilChanged
     * observers would receive the same command after each padding or bottom sheet update.
     */
    val commands = stateCommands.distinctUntilChanged()

    private val retryEvents = MutableLiveData<Event<Boolean>>()
    val retryEventsPublic = retryEvents

    private val bottomSheetAttributesSource = MutableLiveData<BottomSheetAttributes>()
    /**
     * Not deduplicated, so observers receive an equal BottomSheetAttributes after every state
     * change, including padding-only updates.
     */
    val bottomSheetAttributesPublic = bottomSheetAttributesSource

    private val mapAttributesSource = MutableLiveData<MapAttributes>()
    /**
     * MapAttributes and its parts are data classes, so equal paddings and margins count as
     * unchanged and are not re-delivered.
     */
    val mapAttributesPublic = mapAttributesSource.distinctUntilChanged()

    val overlayVisibilitySource = MutableLiveData<BottomSheetAttributes.OverlayVisibility>()
    val overlayVisibilityPublic = overlayVisibilitySource

    /**
     * Only applyStateChange assigns this; it starts with FromFinishedOrderRecap, all-zero paddings
     * and InitState.
     */
    private var currentState: HomeState = HomeState()

    var hasPendingChange: Boolean = false

    /**
     * Only the top side is set, so any other side of the marker padding becomes 0, and calling
     * with no argument clears it.
     */
    fun updateMarkerPadding(paddingTop: Int = 0) {
        val padding = MapAttributes.MapPadding(top = paddingTop)
        logger.info(simpleNameOf(this), message = "Update marker padding : $padding")
        applyStateChange(currentState) { state ->
            state.copy(markerPadding = padding)
        }
    }

    /**
     * Like marker padding, only top is set; it affects the map top only when the phase is not full
     * height.
     */
    fun updateOverlayPadding(pixelDistanceFromStatusBar: Int) {
        val padding = MapAttributes.MapPadding(top = pixelDistanceFromStatusBar)
        logger.info(simpleNameOf(this), message = "Update overlay padding : $padding")
        applyStateChange(currentState) { state ->
            state.copy(overlayPadding = padding)
        }
    }

    fun handleCommand(command: HomeCommand) {
        logger.info(message = "Update home state: ${command.phase.name}", tag = simpleNameOf(this))
        // The command is stored first and only then is the cart request made.
        viewModelScope.launch {
            applyStateChange(currentState) {
                it.copy(stateCommand = command)
            }
            // Only PRE_ORDER commands trigger order cart changes
            if (command is HomeCommand.PreOrderCommand) {
                // FromBookReturnTrip asks for a return trip; every other pre-order command asks
                // for a reset, with the flag true only for FromCancelledOrderRecap, so
                // FromFinishedOrderRecap gives Reset(false).
                if (command == HomeCommand.PreOrderCommand.FromBookReturnTrip) {
                    updateOrderCart.checkRequest(CartProcessor.Request.ReturnTrip)
                } else {
                    val shouldNotResetDestination =
                        command is HomeCommand.PreOrderCommand.FromCancelledOrderRecap
                    updateOrderCart.checkRequest(CartProcessor.Request.Reset(shouldNotResetDestination))
                }
            }
        }
    }

    fun updateBottomSheetState(bottomSheetState: BottomSheetAttributes.BottomSheetState) {
        // Init and Hidden have no height, so they give a bottom padding of 0; Visible with height
        // 300 gives 300.
        val height = bottomSheetState.height?.value ?: 0
        logger.info(
            message = "Update bottom sheet state : $bottomSheetState - height : $height",
            tag = simpleNameOf(this)
        )
        applyStateChange(currentState) {
            it.copy(
                bottomSheetState = bottomSheetState,
                bottomSheetPadding = MapAttributes.MapPadding(bottom = height)
            )
        }
    }

    /**
     * Apply changes to the [HomeState] by copying and modifying the given [state], e.g. :
     * `state.copy(someValue = 42)`.
     */
    private fun applyStateChange(
        state: HomeState,
        updateFunction: (HomeState) -> HomeState?
    ) {
        // A null result keeps the given state. Callers pass currentState, so the update always
        // starts from the latest state.
        currentState = updateFunction.invoke(state) ?: state
        currentState.also {
            // Each side sums the three padding sources. The padding setters in this class only set
            // top, so this total comes from the bottom sheet; for example, 0 + 0 + 300 = 300.
            val totalPaddingBottom = it.markerPadding.bottom + it.overlayPadding.bottom + it.bottomSheetPadding.bottom
            // Full-height phases mirror the bottom total at the top; for example, a 300 bottom
            // gives top 300. Otherwise the tops are summed, for example marker 40 + overlay 24 +
            // sheet 0 = 64.
            val topPadding = if (it.stateCommand.phase.isFullHeight) {
                totalPaddingBottom
            } else {
                it.markerPadding.top + it.overlayPadding.top + it.bottomSheetPadding.top
            }
            val mapAttributes = MapAttributes(
                mapPadding = MapAttributes.MapPadding(
                    left = it.markerPadding.left + it.overlayPadding.left + it.bottomSheetPadding.left,
                    top = topPadding,
                    right = it.markerPadding.right + it.overlayPadding.right + it.bottomSheetPadding.right,
                    bottom = totalPaddingBottom,
                ),
                mapPointerMargin = MapAttributes.MapMargin(
                    top = if (it.stateCommand.phase.isFullHeight) {
                        // Pointer margins repeat the vertical padding only in full-height phases;
                        // otherwise they stay 0 on both sides.
                        topPadding
                    } else {
                        0
                    },
                    bottom = if (it.stateCommand.phase.isFullHeight) {
                        totalPaddingBottom
                    } else {
                        0
                    }
                ))
            // postValue delivers on the main thread later; if several changes happen before
            // delivery, observers see only the last value of each stream.
            stateCommands.postValue(it.stateCommand)
            mapAttributesSource.postValue(mapAttributes)
            bottomSheetAttributesSource.postValue(BottomSheetAttributes(it.bottomSheetState))
        }
    }

    // Commands

    sealed class HomeCommand {
        /**
         * The phase decides isFullHeight in applyStateChange and is the name logged by
         * handleCommand.
         */
        abstract val phase: BookingStep

        /**
         * Open to further subclasses; all of them report PRE_ORDER and are routed to the cart
         * processor in handleCommand.
         */
        abstract class PreOrderCommand : HomeCommand() {

            override val phase: BookingStep
                get() = BookingStep.PRE_ORDER

            data object FromBookReturnTrip : PreOrderCommand()
            data object FromFinishedOrderRecap : PreOrderCommand()
            data object FromCancelledOrderRecap : PreOrderCommand()
        }

        data object OrderRecapCommand : HomeCommand() {
            override val phase: BookingStep
                get() = BookingStep.RECAP

            override fun toString(): String = "OrderRecap"
        }
    }

    // State

    private data class HomeState(
        val stateCommand: HomeCommand = HomeCommand.PreOrderCommand.FromFinishedOrderRecap,
        val markerPadding: MapAttributes.MapPadding = MapAttributes.MapPadding(),
        val overlayPadding: MapAttributes.MapPadding = MapAttributes.MapPadding(),
        val bottomSheetState: BottomSheetAttributes.BottomSheetState = BottomSheetAttributes.BottomSheetState.InitState,
        val bottomSheetPadding: MapAttributes.MapPadding = MapAttributes.MapPadding(),
    ) {
        override fun toString(): String =
            "State(stateCommand=$stateCommand, markerPadding=$markerPadding, overlayPadding=$overlayPadding, " +
                "bottomSheetState=$bottomSheetState, bottomSheetPadding=$bottomSheetPadding)"
    }

    // Associated objects

    data class BottomSheetAttributes(
        val bottomSheetState: BottomSheetState,
    ) {
        /**
         * Only VisibleState carries a height, and that height becomes the bottom sheet's bottom
         * padding.
         */
        sealed class BottomSheetState {
            abstract val height: Dp?

            data object InitState : BottomSheetState() {
                override val height: Dp?
                    get() = null

                override fun toString(): String = "Init"
            }

            data object HiddenState : BottomSheetState() {
                override val height: Dp?
                    get() = null

                override fun toString(): String = "Hidden"
            }

            data class VisibleState(
                override val height: Dp,
                val width: Dp,
            ) : BottomSheetState() {
                override fun toString(): String = "Visible(height=$height, width=$width)"
            }
        }

        sealed class OverlayVisibility {
            data class VisibleOverlay(val height: Dp) : OverlayVisibility() {
                override fun toString(): String = "Visible(height=$height)"
            }

            data object InvisibleOverlay : OverlayVisibility() {
                override fun toString(): String = "Invisible"
            }
        }
    }

    data class MapAttributes(
        val mapPadding: MapPadding,
        val mapPointerMargin: MapMargin
    ) {
        /**
         * All sides default to 0, so a source that sets only one side adds nothing to the others
         * when the sides are summed.
         */
        data class MapPadding(
            val left: Int = 0,
            val top: Int = 0,
            val right: Int = 0,
            val bottom: Int = 0,
        ) {
            override fun toString(): String = "Padding(left=$left, top=$top, right=$right, bottom=$bottom)"
        }

        /**
         * applyStateChange sets only top and bottom; left and right keep their default of 0.
         */
        data class MapMargin(
            val left: Int = 0,
            val top: Int = 0,
            val right: Int = 0,
            val bottom: Int = 0,
        ) {
            override fun toString(): String = "Margin(left=$left, top=$top, right=$right, bottom=$bottom)"
        }
    }
}
