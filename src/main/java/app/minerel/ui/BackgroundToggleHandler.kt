/*
 * Sets the divider's background from a Boolean. When the value is false, the divider gets the
 * paint_sunset drawable. When it is true, the divider gets paint_brightsun if the amount field has
 * focus and grey_solitude otherwise.
 */
package app.minerel.ui

import androidx.core.content.ContextCompat
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment

class BackgroundToggleHandler(private val fragment: MinerelMainFragment) : Function1<Any?, Unit>{
    override fun invoke(result: Any?) {
        // A null or non-Boolean argument throws here, before the binding is checked.
        val isWhiteMode = result as Boolean

        // Nothing changes while the fragment has no binding.
        fragment.binding?.let { binding->
            if(!isWhiteMode) binding.dividerView?.apply{
                val paint = ContextCompat.getDrawable(
                    fragment.requireActivity(),
                    R.color.paint_sunset
                )

                background = paint
            }
            else{
                val isFocused = binding.amountField?.hasFocus()

                binding.dividerView?.apply {
                    // A missing amount field gives a null focus, which counts as unfocused and so
                    // picks grey_solitude.
                    val colorId = if (isFocused == true) {
                        R.color.paint_brightsun
                    } else {
                        R.color.grey_solitude
                    }
                    val paint = ContextCompat.getDrawable(fragment.requireActivity(), colorId)
                    background = paint
                }
            }
        }
    }
}
