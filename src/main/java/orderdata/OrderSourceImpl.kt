package orderdata

import app.order.OrderSource

/**
 * A binding of the app's graph, written from its callers: providers.ServiceProvider case 8 builds it over the
 * [OrderSource] its upstream provider gives; it keeps that source, and no caller reaches another member.
 */
class OrderSourceImpl(val source: OrderSource)
