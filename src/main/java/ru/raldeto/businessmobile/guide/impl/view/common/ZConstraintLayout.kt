/*
 * A ConstraintLayout that forwards every setLayerType call to the parent with a fixed hardware
 * layer type, keeping only the caller's paint.
 */
package ru.raldeto.businessmobile.guide.impl.view.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class ZConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    // Always uses a hardware layer, whatever type is requested.
    override fun setLayerType(layerType: Int, paint: Paint?) {
        super.setLayerType(2, paint)
    }

}
