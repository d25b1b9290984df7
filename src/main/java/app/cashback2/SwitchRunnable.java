/*
 * Runs one of four small state updates, chosen by the integer id given at construction, on a
 * target object of the matching type. Id 0 clears a cashback repository's pending snapshot. Id 1
 * sets a login error fragment's dismiss event to TRUE. Id 2 resets a birthday view model's UI
 * state to Normal, and every other id clears a list view model's load disposable. As an RxJava
 * Action it can be handed to any operator that expects one.
 */
package app.cashback2;

import ru.raldeto.businessmobile.common.entry.error.EntryLoginErrorFragment;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.BirthdayViewModel;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.EnterBirthdayViewModelImpl;
import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListViewModelImpl;

public final class SwitchRunnable implements io.reactivex.rxjava3.functions.Action {
    /**
     * The id decides which cast run() applies to obj, so the pair must match: for example, id 1
     * needs an EntryLoginErrorFragment, or run() throws ClassCastException.
     */
    public SwitchRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
    public final int id;
    public final Object target;

    @Override
    public final void run() {

        EnterBirthdayViewModelImpl bdayViewModel;
        ARendaToListViewModelImpl listViewModel;
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                {
                    CashbackRepositoryImpl cashbackRepositoryImpl = (CashbackRepositoryImpl) target;
                    // Throws if the target is null, before any state is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cashbackRepositoryImpl, "this$0");
                    cashbackRepositoryImpl.pendingSnapshot = null;
                    return;
                }
            case 1:
                {
                    EntryLoginErrorFragment fragment = (EntryLoginErrorFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismissEvent.setValue(Boolean.TRUE);
                    return;
                }
            case 2:
                {
                    bdayViewModel = (EnterBirthdayViewModelImpl) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bdayViewModel, "this$0");
                    BirthdayViewModel.UiState state = BirthdayViewModel.UiState.Normal;
                    bdayViewModel.uiState.setValue(state);
                    return;
                }
            // Any id other than 0 to 2 lands here, so the target must be an
            // ARendaToListViewModelImpl.
            default:
                {
                    listViewModel = (ARendaToListViewModelImpl) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listViewModel, "this$0");
                    listViewModel.loadDisposable = null;
                    return;
                }
        }
    }
}
