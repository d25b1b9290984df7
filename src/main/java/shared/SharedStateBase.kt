package shared

/**
 * Base of the shared state holders (app.state.StateValue, app.state.RingBuffer): each holder
 * guards its state by synchronizing on itself, so the base adds no state of its own.
 */
abstract class SharedStateBase
