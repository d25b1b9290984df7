/*
 * Scales the alpha of whatever color the text paint already has by a factor fixed at construction,
 * keeping red, green and blue.
 */
package app.ui2;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.core.graphics.ColorUtils;

import java.io.Serializable;

/**
 * Сериализуемый спан, меняющий непрозрачность текста.
 */
public final class AlphaSpan extends CharacterStyle implements UpdateAppearance, Serializable {

    public final float alpha;

    public AlphaSpan(float alpha) {
        // Гарантируем, что alpha в нужных границах
        this.alpha = alpha < 0 ? 0 : alpha > 1 ? 1 : alpha;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        int color = paint.getColor();
        // Multiplies rather than replaces, e.g. alpha 255 with factor 0.5 gives round(127.5) =
        // 128.
        paint.setColor(ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha)));
    }
}
