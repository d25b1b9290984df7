package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import app.ssl.AttrIds;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;

/**
 * {@link android.widget.EditText} с возможностью задавать префикс и постфикс.
 * Параметры префикса и постфикса берутся из XML и могут быть изменены в коде
 */
public class PrefixPostfixEditText extends VectorDrawableEditText {

    /** Прайнтер текста */
    public TextPaint textPaint;
    /**
     * Created in initAttributes; onMeasure relies on it, so every constructor must call
     * initAttributes.
     */
    public MeizuMeasureHelper helper;

    /** Текст префикса */
    public String prefix;
    /** Текст постфикса */
    public String postfix;

    /** Цвет префикса */
    public int prefixColor;
    /** Цвет постфикса */
    public int postfixColor;

    /** Цвет прайнтера префикса */
    public int prefixPaintColor;
    /** Цвет прайнтера постфикса */
    public int postfixPaintColor;

    /**
     * Extra space after the prefix text; it is added to prefixBounds.right and so widens the left
     * padding.
     */
    public float prefixPadding;
    /**
     * Space before the postfix text; it widens the right padding and also shifts where the postfix
     * is drawn.
     */
    public float postfixPadding;

    /** Непрозрачность префикса */
    public float prefixOpacity;
    /** Непрозрачность постфикса */
    public float postfixOpacity;

    /** Границы префикса, рассчитанные через textPaint */
    public final Rect prefixBounds = new Rect();
    /** Границы постфикса, рассчитанные через textPaint */
    public final Rect postfixBounds = new Rect();

    public PrefixPostfixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PrefixPostfixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Инициализация прайнтера и атрибутов из XML.
     *
     * @param attrs  Атрибуты
     */
    private void initAttributes(AttributeSet attrs) {
        // The callbacks route the helper back to TextView's own measure, so there is no loop
        // through this class's onMeasure.
        helper = new MeizuMeasureHelper(this, new MeizuMeasureHelper.MeasureCallback() {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                PrefixPostfixEditText.super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            @Override
            public void setMeasuredDimension(int measuredWidth, int measuredHeight) {
                PrefixPostfixEditText.this.setMeasuredDimension(measuredWidth, measuredHeight);
            }
        });

        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, AttrIds.textAttrs);
            prefix = attributes.getString(4);
            postfix = attributes.getString(0);
            // A missing fraction attribute gives full opacity, 1.
            prefixOpacity = attributes.getFraction(6, 1, 1, 1f);
            postfixOpacity = attributes.getFraction(2, 1, 1, 1f);
            // Colour 0 means no colour of its own was set, and updateColors then uses the current
            // text colour.
            prefixColor = attributes.getColor(5, 0);
            postfixColor = attributes.getColor(1, 0);
            prefixPadding = attributes.getDimension(7, 0);
            postfixPadding = attributes.getDimension(3, 0);
            attributes.recycle();
        }
        // The prefix and postfix are drawn on a single baseline, so the field is always one line.
        super.setSingleLine();
        // Takes the paint and works out colours; this must happen before the first onMeasure or
        // onDraw uses textPaint.
        updatePaint();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // The prefix and postfix fall back to the current text colour, which can change with the
        // view's state.
        updateColors();
    }

    @Override
    public int getCompoundPaddingLeft() {
        // Reserves room for the prefix so the typed text starts after it.
        return super.getCompoundPaddingLeft() + prefixBounds.width();
    }

    @Override
    public int getCompoundPaddingRight() {
        return super.getCompoundPaddingRight() + postfixBounds.width();
    }

    /*
     * Инвалидация цветов
     */
    public final void updateColors() {
        final int color = getCurrentTextColor();

        // Подменяем цвет, если у нас задан свой
        final int prefixColor = this.prefixColor == 0 ? color : this.prefixColor;
        // The opacity is applied by multiplying the colour's alpha, for example 255 times 0.4
        // truncates to 102.
        prefixPaintColor = Color.argb((int) (Color.alpha(prefixColor) * prefixOpacity),
                Color.red(prefixColor), Color.green(prefixColor), Color.blue(prefixColor));

        // Подменяем цвет, если у нас задан свой
        final int postfixColor = this.postfixColor == 0 ? color : this.postfixColor;
        postfixPaintColor = Color.argb((int) (Color.alpha(postfixColor) * postfixOpacity),
                Color.red(postfixColor), Color.green(postfixColor), Color.blue(postfixColor));

        // Uses super.invalidate because this class's invalidate calls updateColors, which would
        // cause endless recursion.
        super.invalidate();
    }

    /**
     * Берет прайнтер view, обновляет цвета и запрашивает перерасчет размеров
     */
    public final void updatePaint() {
        textPaint = getPaint();
        updateColors();
        requestLayout();
    }

    /**
     * Инвалидация вьюшки.
     * При инвалидации также рассчитываются цвета
     */
    @Override
    public final void invalidate() {
        super.invalidate();
        // Colours are recomputed on every invalidate so they follow changes to the text colour.
        updateColors();
    }

    /**
     * Отображает префикс и постфикс.
     *
     * @param canvas  Канвас для отрисовки View
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // The super draw runs inside save and restore so any canvas changes it leaves behind do
        // not move the prefix and postfix.
        int count = canvas.save();
        super.onDraw(canvas);
        canvas.restoreToCount(count);

        if (prefix != null) {
            textPaint.setColor(prefixPaintColor);
            // Uses super's padding, which does not include the prefix width, so the prefix sits in
            // the space reserved for it.
            canvas.drawText(prefix, getScrollX() + super.getCompoundPaddingLeft(), getBaseline(), textPaint);
        }

        if (postfix != null) {
            textPaint.setColor(postfixPaintColor);
            // getScrollX keeps both strings fixed within the view while its text scrolls.
            canvas.drawText(postfix, getScrollX() + (getWidth() - getCompoundPaddingRight()) + postfixPadding, getBaseline(), textPaint);
        }
    }

    /**
     * Измерение вью.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Высчитываем границы префикса и постфикса
        if (prefix != null) {
            // Не проверяем prefix на null, так как проверка происходит выше
            textPaint.getTextBounds(prefix, 0, prefix.length(), prefixBounds);
            // Padding is added to the text bounds, so the compound padding includes it.
            prefixBounds.right += prefixPadding;
        } else {
            // A null prefix must take up no space, so its old bounds are cleared.
            prefixBounds.set(0, 0, 0, 0);
        }

        if (postfix != null) {
            // Не проверяем postfix на null, так как проверка происходит выше
            textPaint.getTextBounds(postfix, 0, postfix.length(), postfixBounds);
            postfixBounds.right += postfixPadding;
        } else {
            postfixBounds.set(0, 0, 0, 0);
        }
        // Runs after the bounds are set, because measuring reads the compound padding, which
        // depends on them.
        helper.onMeasure(widthMeasureSpec, heightMeasureSpec);  // с поправкой ширины для Meizu
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        // Always forces single line, whatever is passed in.
        super.setSingleLine(true);
    }

    /**
     * Меняет префикс.
     *
     * @param text  Текст префикса
     */
    public void setPrefix(String text) {
        prefix = text;
        // Changing the text changes its width, so a new layout is requested as well as new
        // colours.
        updatePaint();
    }

    /**
     * Меняет постфикс.
     *
     * @param text  Текст постфикса
     */
    public void setPostfix(String text) {
        postfix = text;
        updatePaint();
    }

    /**
     * Меняет цвет текста префикса.
     *
     * @param color  Цвет текста префикса
     */
    public void setPrefixColor(int color) {
        prefixColor = color;
        updateColors();
    }

    /**
     * Меняет цвет текста постфикса.
     *
     * @param color  Цвет текста постфикса
     */
    public void setPostfixColor(int color) {
        postfixColor = color;
        updateColors();
    }

    /**
     * Меняет непрозрачность цвета текста префикса.
     *
     * @param opacity  Непрозрачность текста префикса
     */
    public void setPrefixOpacity(float opacity) {
        // Clamped to 0..1 so the alpha multiplication stays within 0..255.
        prefixOpacity = opacity > 1 ? 1 : opacity < 0 ? 0 : opacity;
        updateColors();
    }

    /**
     * Меняет непрозрачность цвета текста постфикса.
     *
     * @param opacity  Непрозрачность текста постфикса
     */
    public void setPostfixOpacity(float opacity) {
        postfixOpacity = opacity > 1 ? 1 : opacity < 0 ? 0 : opacity;
        updateColors();
    }

    /**
     * Возвращает текст префикса.
     *
     * @return Текст префикса
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Возвращает текст постфикса.
     *
     * @return Текст постфикса
     */
    public String getPostfix() {
        return postfix;
    }

    /**
     * Возвращает цвет текста префикса.
     *
     * @return Цвет текста префикса
     */
    public int getPrefixColor() {
        return prefixColor;
    }

    /**
     * Возвращает цвет текста постфикса.
     *
     * @return Цвет текста постфикса
     */
    public int getPostfixColor() {
        return postfixColor;
    }

    /**
     * Возвращает непрозрачность текста префикса.
     *
     * @return Непрозрачность текста префикса
     */
    public float getPrefixOpacity() {
        return prefixOpacity;
    }

    /**
     * Возвращает непрозрачность текста постфикса.
     *
     * @return Непрозрачность текста постфикса
     */
    public float getPostfixOpacity() {
        return postfixOpacity;
    }

    public float getPrefixPadding() {
        return prefixPadding;
    }

    public float getPostfixPadding() {
        return postfixPadding;
    }

    public void setPrefixPadding(float prefixPadding) {
        this.prefixPadding = prefixPadding;
        updatePaint();
    }

    public void setPostfixPadding(float postfixPadding) {
        this.postfixPadding = postfixPadding;
        updatePaint();
    }
}
