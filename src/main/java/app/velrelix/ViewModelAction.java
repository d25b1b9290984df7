/*
 * An RxJava Action that runs one of four steps on its target, chosen by index. Index 0 disposes
 * the VelreLix view model's pending subscription, clears its countdown and resets its state to
 * NoErrorState. Indexes 1 and 2 clear the credit info download job and the credit request step 5
 * state. Any other index subscribes to the templates interactor's storage with the shared
 * consumers.
 */
package app.velrelix;

import personal.templates.SavedListCheckConsumer;
import personal.templates.TemplatesInteractor;
import personal.templates.ThrowableCheckConsumer;

import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel;
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModelImpl;
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModelImpl;
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep5ViewModelImpl;

public final class ViewModelAction implements io.reactivex.rxjava3.functions.Action {
    /**
     * The index and target must agree: the target is cast to the type its case expects, or a
     * ClassCastException follows.
     */
    public final int action;
    public final Object target;

    public ViewModelAction(int index, Object instance) {
        this.action = index;
        this.target = instance;
    }

    @Override
    public final void run() {
        int index = action;
        Object instance = target;
        switch (index) {
            case 0:
                VelreLixViewModelImpl velreLixViewModelImpl = (VelreLixViewModelImpl) instance;
                io.reactivex.rxjava3.disposables.Disposable disposable = velreLixViewModelImpl.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // Clearing the reference after disposing makes a repeated run skip dispose.
                velreLixViewModelImpl.disposable = null;
                velreLixViewModelImpl.countdownLiveData.setValue(null);
                velreLixViewModelImpl.stateLiveData.setValue(VelreLixViewModel.VelreLixState.ErrorState.NoErrorState.INSTANCE);
                return;
            case 1:
                CreditInfoViewModelImpl creditInfoViewModelImpl = (CreditInfoViewModelImpl) instance;
                creditInfoViewModelImpl.getDownloadJob().setValue(null);
                return;
            case 2:
                CreditRequestStep5ViewModelImpl creditRequestStep5ViewModelImpl = (CreditRequestStep5ViewModelImpl) instance;
                creditRequestStep5ViewModelImpl.getRequestState().setValue(null);
                return;
            default:
                TemplatesInteractor templatesInteractor = (TemplatesInteractor) instance;
                // Covers every index other than 0, 1 and 2; the target must then be a
                // TemplatesInteractor.
                templatesInteractor.getStorage().subscribe(SavedListCheckConsumer.Companion.getInstance(), ThrowableCheckConsumer.Companion.getInstance());
                return;
        }
    }
}
