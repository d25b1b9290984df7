/*
 * Watches editor actions on a focused field. When action id 6 arrives, it posts an l1_2 built from
 * 11 and the focused view onto the stored ViewGroup's message queue. It always returns false, so
 * the action is not consumed and the field's default handling still runs.
 */
package app.ui4;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.l1_2;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final ViewGroup $view;
    public final View $focusedView;

    public EditorActionListener(ViewGroup viewGroup, View view) {
        this.$view = viewGroup;
        this.$focusedView = view;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this.$view, "$view");
        if (actionId == 6) {
            this.$view.post(new l1_2(11, this.$focusedView));
        }
        return false;
    }

}
