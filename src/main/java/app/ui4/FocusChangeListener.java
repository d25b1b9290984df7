/*
 * Tracks the focused text field for a container. Whenever global focus moves to an EditText, it
 * clears the keyboard-hidden flag, stores that field in the focused-view Ref and installs an
 * EditorActionListener on it.
 */
package app.ui4;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public final Ref.BooleanRef $keyboardHidden;
    public final Ref.ObjectRef $focusedView;
    public final ViewGroup $view;

    public FocusChangeListener(Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, ViewGroup viewGroup) {
        this.$keyboardHidden = booleanRef;
        this.$focusedView = objectRef;
        this.$view = viewGroup;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        Intrinsics.checkNotNullParameter(this.$keyboardHidden, "$keyboardHidden");
        Intrinsics.checkNotNullParameter(this.$focusedView, "$focusedView");
        Intrinsics.checkNotNullParameter(this.$view, "$view");
        // Focus moving to a view that is not an EditText, or to null, leaves both Refs untouched.
        // Each focus gain sets a fresh listener, replacing any editor action listener the field
        // already had.
        if (newFocus instanceof EditText) {
            this.$keyboardHidden.element = false;
            this.$focusedView.element = newFocus;
            ((EditText) newFocus).setOnEditorActionListener(new EditorActionListener(this.$view, newFocus));
        }
    }

}
