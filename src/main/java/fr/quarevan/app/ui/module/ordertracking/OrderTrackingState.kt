/*
 * Three screen states: loading, an error carrying its UI model, or a confirmation with a message.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.errors2.GenericErrorUiModel

sealed class OrderTrackingState {
    data object Loading : OrderTrackingState()
    data class Error(val errorModel: GenericErrorUiModel) : OrderTrackingState()
    data class Confirmation(val message: String) : OrderTrackingState()
}
