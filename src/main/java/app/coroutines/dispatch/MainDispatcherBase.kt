package app.coroutines.dispatch

import coroutines.DelayCapable
import coroutines.MainDispatcher

/**
 * Combines the main dispatcher with delay support for HandlerContext.
 */
abstract class MainDispatcherBase : MainDispatcher(), DelayCapable
