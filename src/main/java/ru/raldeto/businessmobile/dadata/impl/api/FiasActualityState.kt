/*
 * Models the integer actuality code as a sealed type: three fixed codes are singletons, and an
 * outdated state keeps its own code.
 */
package ru.raldeto.businessmobile.dadata.impl.api

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(FiasActualityStateJsonAdapter::class)
internal sealed class FiasActualityState(val code: Int) {
    object ActualState : FiasActualityState(0)
    class OutdatedState(code: Int) : FiasActualityState(code)
    object PendingState : FiasActualityState(51)
    object RemovedState : FiasActualityState(99)
}
