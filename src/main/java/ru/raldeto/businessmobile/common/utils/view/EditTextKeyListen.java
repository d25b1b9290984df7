/*
 * Edit text that clears focus when the Back key is released before the input method handles it and
 * a keyboard listener is set. The focus is cleared on the target of that listener. The listener
 * interface has no methods, and it must be a CallbackAdapter whose target is an EditTextKeyListen,
 * or the casts throw.
 */
package ru.raldeto.businessmobile.common.utils.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.callbacks2.CallbackAdapter;

public class EditTextKeyListen extends AppCompatEditText {
    public KeyboardListener keyboardListener;

    public EditTextKeyListen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on the up event of Back, so one press clears focus once, and the result of
        // super is returned unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyboardListener != null) {
            // closing the keyboard with Back drops focus from the listener's view
            View view = (EditTextKeyListen) ((CallbackAdapter) keyboardListener).target;
            view.clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public final void setError(CharSequence error, Drawable icon) {
        // Puts the icon in the right compound drawable slot and clears the other three;
        // setCompoundDrawables does not set bounds, so the icon needs them already.
        setCompoundDrawables(null, null, icon, null);
    }

    public interface KeyboardListener {
    }
}
