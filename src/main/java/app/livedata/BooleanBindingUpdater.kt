/*
 * Copies each non-null value into the ObservableBoolean unless the shared guard is set; the guard
 * stays raised during the write, so the binding's callback skips the echo.
 */
package app.livedata

import androidx.databinding.ObservableBoolean
import kotlin.jvm.internal.Ref

class BooleanBindingUpdater(
    private val guard: Ref.BooleanRef,
    private val binding: ObservableBoolean
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        if (value != null) {
            if (!guard.element) {
                guard.element = true
                binding.set(value)
                guard.element = false
            }
        }
    }
}
