/*
 * Adds to the default accessibility node of a host view by marking it as labeled by the EditText
 * inside the controller's TextInputLayout. When that layout has no EditText, the node keeps only
 * the default information.
 */
package app.ui.input;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class InputLayoutAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputLayoutController inputLayout;
    public InputLayoutAccessibilityDelegate(InputLayoutController inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        EditText editText = this.inputLayout.textInputLayout.getEditText();
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
