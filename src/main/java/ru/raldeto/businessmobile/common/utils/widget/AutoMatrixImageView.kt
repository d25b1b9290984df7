/*
 * Shows a drawable through ScaleType.MATRIX, with the matrix computed by a pluggable ScaleStrategy
 * from the padded viewport size, the drawable's intrinsic size and the layout direction. The
 * strategy comes from a packed integer attribute at construction or from the autoMatrix setter,
 * and no strategy means an identity matrix. updateImageMatrix is the single path that rebuilds the
 * matrix; it runs when the strategy changes, when the frame is set and after layout.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import com.idamobile.android.RaldeTo.R

class AutoMatrixImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {

    /**
     * Implementations overwrite matrix so it maps image pixels into a width by height viewport;
     * layoutDir lets gravity resolve START and END.
     */
    interface ScaleStrategy {
        fun apply(
            matrix: Matrix,
            width: Int,
            height: Int,
            imageWidth: Int,
            imageHeight: Int,
            layoutDir: Int
        )
    }

    object ResetStrategy : ScaleStrategy {
        override fun apply(
            matrix: Matrix,
            width: Int,
            height: Int,
            imageWidth: Int,
            imageHeight: Int,
            layoutDir: Int
        ) {
            matrix.reset()
        }
    }

    class FitInsideStrategy(private val gravity: Int) : ScaleStrategy {
        private val bounds = Rect()
        private val srcRectF = RectF()
        private val destRect = Rect()
        private val destRectF = RectF()

        override fun apply(
            matrix: Matrix,
            width: Int,
            height: Int,
            imageWidth: Int,
            imageHeight: Int,
            layoutDir: Int
        ) {
            // Takes the smaller ratio so the whole image fits. Example: viewport 200x100, image
            // 400x100: 400*100 > 100*200, so scale is 200/400 = 0.5 and a 200x50 box is placed in
            // the viewport by gravity.
            val scale = if (imageWidth * height > imageHeight * width)
                (width.toFloat() / imageWidth.toFloat())
            else
                (height.toFloat() / imageHeight.toFloat())

            bounds.set(0, 0, width, height)
            GravityCompat.apply(
                gravity,
                Math.round(scale * imageWidth),
                Math.round(scale * imageHeight),
                bounds,
                destRect,
                layoutDir
            )
            srcRectF.set(0f, 0f, imageWidth.toFloat(), imageHeight.toFloat())
            destRectF.set(destRect)
            // FILL maps the image onto the rounded integer box exactly, so the aspect ratio may
            // shift by up to a pixel of rounding.
            matrix.setRectToRect(srcRectF, destRectF, Matrix.ScaleToFit.FILL)
        }
    }

    class CropStrategy(private val gravity: Int) : ScaleStrategy {
        private val bounds = Rect()
        private val srcRectF = RectF()
        private val destRect = Rect()
        private val destRectF = RectF()

        override fun apply(
            matrix: Matrix,
            width: Int,
            height: Int,
            imageWidth: Int,
            imageHeight: Int,
            layoutDir: Int
        ) {
            // The branches are swapped against FitInsideStrategy, which picks the smaller of the
            // two ratios instead of the larger.
            val scale = if (imageWidth * height > imageHeight * width)
                (height.toFloat() / imageHeight.toFloat())
            else
                (width.toFloat() / imageWidth.toFloat())
            // With the same 200x100 viewport and 400x100 image, scale is 100/100 = 1, so the
            // 400x100 box is wider than the viewport; with centred gravity it spans left -100 to
            // right 300.
            bounds.set(0, 0, width, height)
            GravityCompat.apply(
                gravity,
                Math.round(scale * imageWidth),
                Math.round(scale * imageHeight),
                bounds,
                destRect,
                layoutDir
            )
            srcRectF.set(0f, 0f, imageWidth.toFloat(), imageHeight.toFloat())
            destRectF.set(destRect)
            matrix.setRectToRect(srcRectF, destRectF, Matrix.ScaleToFit.FILL)
        }
    }

    class OriginalSizeStrategy(private val gravity: Int) : ScaleStrategy {
        private val bounds = Rect()
        private val srcRectF = RectF()
        private val destRect = Rect()
        private val destRectF = RectF()

        override fun apply(
            matrix: Matrix,
            width: Int,
            height: Int,
            imageWidth: Int,
            imageHeight: Int,
            layoutDir: Int
        ) {
            bounds.set(0, 0, width, height)
            // Scale stays 1 and gravity only positions the image: a 50x50 image with centred
            // gravity in a 200x100 viewport maps to 75,25 to 125,75.
            GravityCompat.apply(gravity, imageWidth, imageHeight, bounds, destRect, layoutDir)
            srcRectF.set(0f, 0f, imageWidth.toFloat(), imageHeight.toFloat())
            destRectF.set(destRect)
            matrix.setRectToRect(srcRectF, destRectF, Matrix.ScaleToFit.FILL)
        }
    }

    object StretchStrategy : ScaleStrategy {
        override fun apply(
            matrix: Matrix,
            width: Int,
            height: Int,
            imageWidth: Int,
            imageHeight: Int,
            layoutDir: Int
        ) {
            // Scales each axis on its own, ignoring aspect ratio: 400x100 into 200x100 gives 0.5
            // horizontally and 1 vertically.
            matrix.setScale(
                width.toFloat() / imageWidth,
                height.toFloat() / imageHeight
            )
        }
    }

    fun updateImageMatrix() {
        val image = drawable ?: return
        val matrix = imageMatrix
        // Reset first so each strategy starts from identity; ResetStrategy, used when autoMatrix
        // is null, leaves it there.
        matrix.reset()
        val raw = autoMatrix ?: ResetStrategy
        val viewport_w = this.width - this.paddingLeft - this.paddingRight
        val viewport_h = this.height - this.paddingTop - this.paddingBottom
        val matrix_w = image.intrinsicWidth
        val matrix_h = image.intrinsicHeight
        val ldir = ViewCompat.getLayoutDirection(this)
        raw.apply(matrix, viewport_w, viewport_h, matrix_w, matrix_h, ldir)
        imageMatrix = matrix
    }

    /**
     * Declared before the init block so this null initializer runs first; in the opposite order it
     * would overwrite the strategy that init reads from attributes.
     */
    var autoMatrix: ScaleStrategy? = null
        set(value) {
            field = value
            updateImageMatrix()
        }

    init {
        scaleType = ScaleType.MATRIX
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AutoMatrixImageView)
            // Exactly 0 means ResetStrategy; any other value is split into strategy bits and
            // gravity, so 0x2000000 or'ed with Gravity.CENTER gives
            // FitInsideStrategy(Gravity.CENTER), while a gravity with no strategy bits gives
            // OriginalSizeStrategy.
            val scaleMode = a.getInt(0, 0)
            // The setter computes a matrix here while the view has no size yet; the one that
            // counts comes from setFrame and onLayout.
            autoMatrix = when (scaleMode) {
                0 -> ResetStrategy
                else -> {
                    // Bits 0x3000000 select the strategy, the remaining bits are the gravity
                    val g = (scaleMode and 0xFCFFFFFF.toInt())
                    when (scaleMode and 0x3000000) {
                        0 -> OriginalSizeStrategy(g)
                        0x1000000 -> CropStrategy(g)
                        0x2000000 -> FitInsideStrategy(g)
                        0x3000000 -> StretchStrategy
                        else -> throw RuntimeException("arithmetically impossible")
                    }
                }
            }
            a.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateImageMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // Runs before super.setFrame, so width and height still hold the previous frame; onLayout,
        // which follows, recomputes with the new size.
        updateImageMatrix()
        return super.setFrame(l, t, r, b)
    }
}
