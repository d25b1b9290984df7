/*
 * Adapts a CompoundButton check-state callback to a Kotlin one-argument function, handing it only
 * the new checked state as a boxed Boolean; the button itself is not passed on.
 */
package app.ui4;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Function1 $listener;

    public CheckedChangeListener(Function1 callback) {
        this.$listener = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.$listener.invoke(Boolean.valueOf(z));
    }

}
