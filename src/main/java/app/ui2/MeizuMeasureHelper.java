/*
 * Wraps a view's measurement: the callback runs the normal measure first. On devices whose
 * manufacturer is exactly "Meizu", the measured width is then widened by 18 pixels when the width
 * spec is not EXACTLY. The callback must measure the same TextView passed in, since the correction
 * reads its measured size.
 */
package app.ui2;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

/**
 * Поправляет измерение ширины {@link TextView} на устройствах Meizu.
 */
public final class MeizuMeasureHelper {

    public interface MeasureCallback {

        /**
         * Измеряет вьюшку.
         */
        void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

        /**
         * Задает измеренные размеры вьюшки.
         */
        void setMeasuredDimension(int measuredWidth, int measuredHeight);
    }

    public final TextView textView;

    public final MeasureCallback listener;

    public final boolean isMeizu;

    public MeizuMeasureHelper(TextView textView, MeasureCallback listener) {
        this.textView = textView;
        this.listener = listener;

        // Checked once per helper and case-sensitively.
        isMeizu = "Meizu".equals(Build.MANUFACTURER);
    }

    /**
     * Измеряет вьюшку и на Meizu пересчитывает ширину, если она не задана точно.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        listener.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isMeizu) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            if (mode != View.MeasureSpec.EXACTLY) {
                int size = View.MeasureSpec.getSize(widthMeasureSpec);
                // The width is capped in turn by an AT_MOST size, lineHeight times maxEms and
                // maxWidth; e.g. measured 100 under AT_MOST 110 gives min(118, 110) = 110, while
                // UNSPECIFIED leaves 118 uncapped.
                int width = textView.getMeasuredWidth() + 18;
                if (mode == View.MeasureSpec.AT_MOST) {
                    width = Math.min(width, size);
                }
                if (textView.getMaxEms() > -1) {
                    width = Math.min(width, textView.getLineHeight() * textView.getMaxEms());
                }
                if (textView.getMaxWidth() > -1) {
                    width = Math.min(width, textView.getMaxWidth());
                }
                // The measured height is kept as the normal pass left it.
                listener.setMeasuredDimension(width, textView.getMeasuredHeight());
            }
        }
    }
}
