/*
 * Draws an optional mark drawable over a text view, placed against one of its compound drawables
 * or against the whole view. Styled attributes and setters update the mark's drawable, tint,
 * attachment, gravity and visibility, and each setter invalidates the view. onDraw resolves the
 * Auto, start and end attachments to a concrete side and computes the target area into
 * drawableBounds. It then positions the mark's intrinsic size inside that area by gravity, writing
 * the result to gravityBounds. The tint is reapplied to a mutated drawable whenever the drawable
 * or the tint changes.
 */
package ru.raldeto.businessmobile.personal.features.main.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import com.idamobile.android.RaldeTo.R;
import app.ui2.DrawableTextView;

public class NoticeMarkCheckedTextView extends DrawableTextView {
    public NoticeMarkAttachment attachment = NoticeMarkAttachment.Auto;
    /**
     * Both rects are overwritten on every onDraw and carry nothing between draws.
     */
    public final Rect gravityBounds = new Rect();
    public final Rect drawableBounds = new Rect();
    /**
     * The default 8388661 is Gravity.TOP | Gravity.END.
     */
    public int gravity = 8388661;
    public boolean visible = false;
    public Drawable markDrawable = null;
    public ColorStateList markTint = null;

    /**
     * mutate gives the drawable its own state, so the tint and the SRC_IN mode do not spread to
     * other drawables loaded from the same resource; SRC_IN keeps the drawable's shape and
     * replaces its colour. A null drawable or a null tint returns the argument unchanged, so a
     * null tint leaves any earlier tint in place.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint) {
        if (drawable == null || tint == null) {
            return drawable;
        }
        Drawable mutated = drawable.mutate();
        DrawableCompat.setTintList(mutated, tint);
        DrawableCompat.setTintMode(mutated, PorterDuff.Mode.SRC_IN);
        return mutated;
    }

    public NoticeMarkCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.NoticeMarkCheckedTextView);
            this.markDrawable = attributes.getDrawable(8);
            this.markTint = attributes.getColorStateList(10);
            // The integer attribute is compared with each NoticeMarkAttachment code. A value that
            // matches no code leaves the default Auto, and the default of 0 is Auto's own code.
            int index = attributes.getInt(7, 0);
            NoticeMarkAttachment[] values = NoticeMarkAttachment.values();
            for (NoticeMarkAttachment value : values) {
                if (value.code == index) {
                    this.attachment = value;
                }
            }
            this.gravity = attributes.getInt(9, 8388661);
            this.visible = attributes.getBoolean(11, false);
            attributes.recycle();
        }
        // This also runs without attributes, where both fields are null and the call returns null.
        this.markDrawable = tintDrawable(this.markDrawable, this.markTint);
    }

    public void setNoticeMarkVisible(boolean visible) {
        this.visible = visible;
        invalidate();
    }

    public void setNoticeMarkAttachment(NoticeMarkAttachment attachment) {
        if (attachment == null) {
            attachment = NoticeMarkAttachment.Auto;
        }
        this.attachment = attachment;
        invalidate();
    }

    public NoticeMarkAttachment getNoticeMarkAttachment() {
        return this.attachment;
    }

    public void setNoticeMarkDrawable(Drawable drawable) {
        this.markDrawable = tintDrawable(drawable, this.markTint);
        invalidate();
    }

    public Drawable getNoticeMarkDrawable() {
        return this.markDrawable;
    }

    public void setNoticeMarkGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public int getNoticeMarkGravity() {
        return this.gravity;
    }

    public void setNoticeMarkTint(ColorStateList tint) {
        this.markTint = tint;
        this.markDrawable = tintDrawable(this.markDrawable, tint);
        invalidate();
    }

    public ColorStateList getNoticeMarkTint() {
        return this.markTint;
    }

    // Centers the drawable's intrinsic size inside the given area
    public final void computeMarkBounds(Drawable drawable, int left, int top, int right, int bottom) {
        if (drawable == null) {
            // A missing compound drawable gives empty bounds, which makes onDraw skip the mark.
            this.drawableBounds.set(0, 0, 0, 0);
            return;
        }
        // A 100-pixel-wide area and a 24-pixel drawable give an inset of (100 - 24) / 2 = 38, so
        // the bounds run from 38 to 62. A 25-pixel drawable gives 75 / 2 = 37 on both sides, so
        // the bounds are one pixel wider than the drawable. A drawable larger than the area gives
        // a negative inset and extends past the area.
        int inset = ((right - left) - drawable.getIntrinsicWidth()) / 2;
        int vinset = ((bottom - top) - drawable.getIntrinsicHeight()) / 2;
        this.drawableBounds.set(left + inset, top + vinset, right - inset, bottom - vinset);
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.markDrawable != null && this.visible) {
            NoticeMarkAttachment ma = this.attachment;
            // Auto takes the first compound drawable present, in the order left, top, right,
            // bottom, and falls back to the whole view when none is present.
            if (ma == NoticeMarkAttachment.Auto) {
                Drawable[] drawables = getCompoundDrawables();
                if (drawables[0] != null) {
                    ma = NoticeMarkAttachment.LeftDrawable;
                } else if (drawables[1] != null) {
                    ma = NoticeMarkAttachment.TopDrawable;
                } else if (drawables[2] != null) {
                    ma = NoticeMarkAttachment.RightDrawable;
                } else if (drawables[3] != null) {
                    ma = NoticeMarkAttachment.BottomDrawable;
                } else {
                    ma = NoticeMarkAttachment.WholeView;
                }
            }
            // Resolve start/end against the layout direction
            if (ma == NoticeMarkAttachment.StartDrawable) {
                // Layout direction 0 is left-to-right. Auto never produces StartDrawable or
                // EndDrawable, so this resolves only values that were set explicitly.
                ma = ViewCompat.getLayoutDirection(this) == 0 ? NoticeMarkAttachment.LeftDrawable : NoticeMarkAttachment.RightDrawable;
            } else if (ma == NoticeMarkAttachment.EndDrawable) {
                ma = ViewCompat.getLayoutDirection(this) == 0 ? NoticeMarkAttachment.RightDrawable : NoticeMarkAttachment.LeftDrawable;
            }
            Drawable[] compoundDrawables = getCompoundDrawables();
            switch (ma) {
                case WholeView:
                    this.drawableBounds.set(0, 0, getWidth(), getHeight());
                    break;
                case TopDrawable:
                    // Each side's area lies between the view's padding and the compound padding
                    // minus the drawable padding. For the top drawable it runs from paddingTop
                    // down to compoundPaddingTop - drawablePadding, and across the text's
                    // horizontal compound padding.
                    computeMarkBounds(compoundDrawables[1], getCompoundPaddingLeft(), getPaddingTop(), getWidth() - getCompoundPaddingRight(), getCompoundPaddingTop() - getCompoundDrawablePadding());
                    break;
                case LeftDrawable:
                    computeMarkBounds(compoundDrawables[0], getPaddingLeft(), getCompoundPaddingTop(), getCompoundPaddingLeft() - getCompoundDrawablePadding(), getHeight() - getCompoundPaddingBottom());
                    break;
                case RightDrawable:
                    computeMarkBounds(compoundDrawables[2], getWidth() - getCompoundPaddingRight() + getCompoundDrawablePadding(), getCompoundPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getCompoundPaddingBottom());
                    break;
                case BottomDrawable:
                    computeMarkBounds(compoundDrawables[3], getCompoundPaddingLeft(), (getHeight() - getCompoundPaddingBottom()) + getCompoundDrawablePadding(), getWidth() - getCompoundPaddingRight(), getHeight() - getPaddingBottom());
                    break;
                default:
                    // Auto, StartDrawable and EndDrawable have all been resolved to other values
                    // above.
                    throw new RuntimeException("Should be handled: " + ma);
            }
            // An empty area skips drawing. Otherwise Gravity.apply fits the mark's intrinsic size
            // into the area by gravity, and the result becomes the mark's bounds.
            if (this.drawableBounds.width() != 0 && this.drawableBounds.height() != 0) {
                int i = this.gravity;
                int intrinsicWidth = this.markDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.markDrawable.getIntrinsicHeight();
                Rect rect = this.drawableBounds;
                Gravity.apply(i, intrinsicWidth, intrinsicHeight, rect, this.gravityBounds);
                this.markDrawable.setBounds(this.gravityBounds);
                this.markDrawable.draw(canvas);
            }
        }
    }

    /**
     * The codes are the integers matched against the styled attribute in the constructor.
     */
    public enum NoticeMarkAttachment {
        Auto(0),
        WholeView(1),
        LeftDrawable(2),
        TopDrawable(3),
        RightDrawable(4),
        BottomDrawable(5),
        StartDrawable(6),
        EndDrawable(7);

        public final int code;

        NoticeMarkAttachment(int code) {
            this.code = code;
        }
    }
}
