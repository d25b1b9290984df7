package app.order.dto

/**
 * The delivery data that app.delivery.api.DeliveryDataApi returns and takes, under the package the
 * order repository imports them from.
 */
typealias DeliveryDataDto = app.delivery.DeliveryDataDto

typealias DeliveryDataRequest = app.delivery.DeliveryDataRequest
