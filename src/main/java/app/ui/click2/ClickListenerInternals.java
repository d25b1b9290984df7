package app.ui.click2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import textfield.PasswordToggleDelegate;

import input.InputViewModel;

/**
 * Kinds 1 and 3 of app.ui.click2.ClickListener, which no caller constructs, moved aside (left out of the build,
 * LEFT-OUT.md "## s15-J"): kind 1 is Material's password end-icon delegate as R8 copied it (textfield.PasswordToggleDelegate,
 * a library internal), kind 3 an input.InputViewModel that no file declares. kind selects the action and target is
 * the object it acts on.
 */
public final class ClickListenerInternals implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerInternals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only used by case 1.
        boolean passwordHidden = false;
        switch (this.kind) {
            // Toggles the password mask. It saves the cursor first, because swapping the
            // transformation method can reset the selection.
            case 1:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.editText;
                    // The field counts as hidden only when the current method is a
                    // PasswordTransformationMethod; any other method, or none, leads to masking
                    // it.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHidden = true;
                    }
                    if (passwordHidden) {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd is -1 when there is no selection, and setSelection would
                    // throw for that, so restoring is skipped.
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the change so it shows the new masked state.
                    passwordToggleDelegate.refreshIcon();
                }
                break;
            case 3:
                InputViewModel inputViewModel = (InputViewModel) this.target;
                int companion2 = InputViewModel.INSTANCE;
                Intrinsics.checkNotNullParameter(inputViewModel, "this$0");
                // The action runs before the dialog is dismissed.
                inputViewModel.action.invoke();
                inputViewModel.dismiss();
                break;
            default:
                break;
        }
    }
}
