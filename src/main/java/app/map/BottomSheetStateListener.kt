/*
 * Swaps the map sheet's expand icon as the sheet changes state. Expanded shows one icon and
 * collapsed the other, while hidden, dragging or settling leave it unchanged. binding is read
 * null-safely, so a state change after the view is destroyed does nothing.
 */
package app.map

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.idamobile.android.RaldeTo.R

class BottomSheetStateListener(private val fragment: MapFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(view: View, newState: Int) {
        with(fragment) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED ->
                    binding?.expandIcon?.setImageResource(R.drawable.ic_exp_more_24dp)

                BottomSheetBehavior.STATE_COLLAPSED ->
                    binding?.expandIcon?.setImageResource(R.drawable.ic_exp_less_24dp)
            }
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {
        //No -op
    }
}
