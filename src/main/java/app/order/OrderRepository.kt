/*
 * Backs OrderSource with DeliveryDataApi. Fetch maps the returned DTO through OrderDtoMapper into
 * ScreenState, and update posts a request built from a HitContainer and maps the response to Unit
 * through UnitMapper.
 */
package app.order

import app.delivery.api.DeliveryDataApi

import analytics.HitContainer

import app.model.ApplicationDictionaries

import app.order.dto.DeliveryDataDto

import app.order.dto.DeliveryDataRequest

import app.rx.UnitMapper

import app.selection.state.ScreenState

import app.view.ViewUtils

class OrderRepository constructor(private val api: DeliveryDataApi) : OrderSource {

    override fun fetchOrder(token: String): io.reactivex.rxjava3.internal.operators.single.SingleMap<DeliveryDataDto, ScreenState> {
        return io.reactivex.rxjava3.internal.operators.single.SingleMap(api.getDeliveryData(token), OrderDtoMapper(this))
    }

    override fun updateOrder(container: HitContainer): io.reactivex.rxjava3.internal.operators.single.SingleMap<*, Unit> {
        // tracker, sender and source are cast to String?, so a non-null value of another type
        // throws ClassCastException here, before any Single exists. hits go through
        // ViewUtils.toRequestValue.
        return io.reactivex.rxjava3.internal.operators.single.SingleMap(api.postDeliveryData(DeliveryDataRequest(container.tracker as String?, container.sender as String?,
                ViewUtils.toRequestValue(container.hits), container.source as String?)), UnitMapper)
    }
}
