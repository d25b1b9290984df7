/*
 * The contract for loading screen state by token and for posting a HitContainer's data, each
 * returned as a SingleMap.
 */
package app.order

import analytics.HitContainer

import app.model.ApplicationDictionaries

import app.order.dto.DeliveryDataDto

import app.selection.state.ScreenState

interface OrderSource {

    fun fetchOrder(token: String): io.reactivex.rxjava3.internal.operators.single.SingleMap<DeliveryDataDto, ScreenState>

    fun updateOrder(container: HitContainer): io.reactivex.rxjava3.internal.operators.single.SingleMap<*, Unit>
}
