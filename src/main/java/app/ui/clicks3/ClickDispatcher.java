package app.ui.clicks3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import operationdetails.binding.OperationDetailsButtonsBinding;
import operationdetails.binding.SheetBaseBinding;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment;

/**
 * Sends a click from one of three buttons to the matching action on the host binding's view model.
 * buttonIndex 1, 2 and 3 pick getOnFirstClick, getOnSecondClick and getOnThirdClick. A missing
 * view model, a missing action or any other index makes the click do nothing. The host must be an
 * OperationDetailsButtonsBinding, since onClick casts it.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Host host;
    /**
     * Fixed at construction, so there is one dispatcher per button.
     */
    public final int buttonIndex;

    public ClickDispatcher(Host host, int buttonIndex) {
        this.host = host;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public final void onClick(View view) {
        SheetBaseBinding target = (OperationDetailsButtonsBinding) host;
        Function0<Unit> action;
        switch (buttonIndex) {
            case 1:
                OperationDetailsBottomDialogFragment.ButtonGroupItem item;

                // The view model is read on every click, so one bound after this listener was made
                // is still used.
                item = target.viewModel;

                if (item != null) {
                    action = item.getOnFirstClick();

                    if (action != null) {
                        // The action's Unit result is thrown away; only its side effect matters.
                        Unit action1 = action.invoke();
                    }
                }
                break;
            case 2:
                OperationDetailsBottomDialogFragment.ButtonGroupItem item1;

                item1 = target.viewModel;

                if (item1 != null) {
                    action = item1.getOnSecondClick();

                    if (action != null) {
                        Unit action1 = action.invoke();
                    }
                }
                break;
            case 3:
                OperationDetailsBottomDialogFragment.ButtonGroupItem item2;

                item2 = target.viewModel;

                if (item2 != null) {
                    action = item2.getOnThirdClick();

                    if (action != null) {
                        Unit action1 = action.invoke();
                    }
                }
                break;
        }
    }

    public interface Host {}
}
