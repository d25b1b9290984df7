package app.ui.listener2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * Kind 0 of app.ui.listener2.ClickListener, which no caller constructs, moved aside (left out of the build,
 * LEFT-OUT.md "## s15-J"): it casts to an InputViewModel that no file declares. kind selects the branch; target must
 * be the type that branch casts to.
 */
public final class ClickListenerInternals implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerInternals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                InputViewModel inputViewModel = (InputViewModel) target;
                int inputFlag = InputViewModel.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(inputViewModel, "this$0");
                inputViewModel.callback.invoke();
                inputViewModel.hide(false, false);
                return;
            default:
                return;
        }
    }
}
