/*
 * Button that keeps a checked flag and reports it through Checkable. It also adds state_checked to
 * its drawable state so state lists can style it, and keeps the flag across saved instance state.
 * setChecked is the one place the flag changes; on a change it refreshes the drawable state, which
 * calls onCreateDrawableState to merge the extra state.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

public class AppCompatButtonCheckable extends AppCompatButton implements Checkable {

    public static final int[] CHECKED_STATE = new int[]{
            android.R.attr.state_checked
    };

    public boolean checked;

    public AppCompatButtonCheckable(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr applies no theme default button style, unlike the two-argument
        // AppCompatButton constructor.
        super(context, attrs, 0);

        // Reads android:checked from the layout, false when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.checked
        });
        setChecked(a.getBoolean(0, false));
        a.recycle();
    }

    @Override
    @ViewDebug.ExportedProperty
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips the drawable refresh when the value does not change.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked; without it
        // the merge could overflow the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast holds only for state produced by onSaveInstanceState here.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setChecked(ss.checked);
        requestLayout();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Wraps the superclass state so both are restored together.
        SavedState ss = new SavedState(superState);
        ss.checked = isChecked();
        return ss;
    }

    public static final class SavedState extends View.BaseSavedState {

        public boolean checked;

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        /**
         * Constructor called from {@link AppCompatButtonCheckable#onSaveInstanceState()}
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        public SavedState(Parcel in) {
            super(in);
            // Reads in the order writeToParcel wrote: superclass fields first, then the flag as a
            // boxed Boolean.
            checked = (Boolean) in.readValue(SavedState.class.getClassLoader());
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeValue(checked);
        }

        @Override
        public final String toString() {
            return "AppCompatButtonCheckable.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " checked=" + checked + "}";
        }
    }

}
