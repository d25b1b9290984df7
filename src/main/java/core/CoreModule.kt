package core

/**
 * The C2B subscription screen's module object for its payment-methods source, written from the
 * screen's graph: the factories that build the QR payment API, the repository binding and the
 * source take it as their owner; it holds no state. The QR code screen's module (common.CommonModule) is one.
 */
open class CoreModule
