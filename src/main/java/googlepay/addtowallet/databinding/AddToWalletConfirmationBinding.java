/*
 * Binds the Google Pay add-to-wallet confirmation dialog to its ConfirmationBindings handler. The
 * code field mirrors the handler's errorText live data both ways, the loading live data drives
 * focus, content and progress views, and editTextSuccess enables the submit button. One click
 * dismisses the dialog. The other submits the typed code through the view model's interactor, but
 * only when the view model shows content and the interactor holds a verified code. Observables
 * register in executeBindings into slots 0 to 2, and their changes return through onFieldChange as
 * dirty bits that the next executeBindings consumes.
 */
package googlepay.addtowallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import clicklisteners.IndexedClickListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayConfirmationDialogFragment;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayViewModel;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayViewModelImpl;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.ErrorStateHandler;

import app.torsafen.SchedulerExtensionsKt;

import app.providers6.AddToWalletFeature;
import app.providers6.AddToWalletViewModel;
import tokenization.ConfirmResultMapper;
import app.providers6.StateEmitConsumer;

import app.ui4.BindingAdapters;

public final class AddToWalletConfirmationBinding extends AddToWalletConfirmationBindingBase implements IndexedClickListener.ClickHandler {
    /**
     * Adds slots 6 and 7, the instructions text and the restore-login container, which are looked
     * up but not bound.
     */
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited code text back into the handler's live data (two-way binding)
    public final InverseBindingListener codeTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AddToWalletConfirmationBindingBase binding = AddToWalletConfirmationBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.codeInput);
            AddToGooglePayConfirmationDialogFragment.ConfirmationBindings handler = binding.handler;
            // A missing handler or errorText live data drops the edit. Because executeBindings
            // reads errorText back into the same field, the field and the live data stay in step
            // in both directions.
            if (handler != null) {
                MutableLiveData<String> errorText = handler.errorText;
                if (errorText != null) {
                    errorText.setValue(text);
                }
            }
        }
    };
    public final ConstraintLayout contentLayout;
    public final MaterialButton confirmButton2;
    public final IndexedClickListener clickListener;
    public final IndexedClickListener confirmClickListener;
    /**
     * Dirty bits: 1 errorText, 2 editTextSuccess, 4 loading, 8 handler, 16 listener attachment.
     * The masks in executeBindings combine them; for example, 25 is 16+8+1, so a new handler or a
     * full invalidation re-reads every observable. -1 marks everything until the constructor's
     * invalidateAll.
     */
    public long pendingFlags = -1L;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_instructions, 6);
        sViewsWithIds.put(R.id.restore_login_container, 7);
    }

    public AddToWalletConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddToWalletConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes confirmButton and slot 4 becomes codeInput in the base class; slots 1, 3
        // and 5 are kept here.
        super(bindingComponent, root, (MaterialButton) bindings[2], (EditText) bindings[4]);
        TextInputLayout restoreLoginContainer = (TextInputLayout) bindings[7];
        TextView instructionsView = (TextView) bindings[6];
        this.confirmButton.setTag(null);
        this.codeInput.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.confirmButton2 = (MaterialButton) bindings[3];
        this.confirmButton2.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Index 1 goes on confirmButton and dismisses the dialog; index 2 goes on confirmButton2
        // and submits the code.
        this.clickListener = new IndexedClickListener(this, 1);
        this.confirmClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int bindingType, Object handler) {
        boolean ok = true;
        // Only variable id 18 is accepted, the same id setHandler passes to notifyPropertyChanged;
        // any other id returns false.
        if (18 == bindingType) {
            setHandler((AddToGooglePayConfirmationDialogFragment.ConfirmationBindings) handler);
        } else {
            ok = false;
        }
        return ok;
    }

    @Override
    public final void setHandler(AddToGooglePayConfirmationDialogFragment.ConfirmationBindings handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so the next executeBindings re-registers all
            // three observables of the new handler.
            this.pendingFlags = this.pendingFlags | 8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void handleClick(View view, int clickType) {
        AddToGooglePayViewModel.ViewState.ContentState contentState = null;
        boolean ok = false;
        boolean ok2 = false;
        if (clickType != 1) {
            // Submission only proceeds when the view model's state is ContentState and the
            // interactor state is CodeVerifiedState; otherwise the click does nothing.
            if (clickType == 2) {
                AddToGooglePayConfirmationDialogFragment.ConfirmationBindings handler = this.handler;
                if (handler != null) {
                    ok = true;
                }
                if (ok) {
                    AddToGooglePayConfirmationDialogFragment fragment = handler.fragment;
                    Object obj = fragment.getViewModel().getState().getValue();
                    if (obj instanceof AddToGooglePayViewModel.ViewState.ContentState) {
                        contentState = (AddToGooglePayViewModel.ViewState.ContentState) obj;
                    }
                    if (contentState != null) {
                        AddToGooglePayViewModel.ViewState.ContentState contentStateImpl = contentState;
                        AddToGooglePayViewModelImpl viewModel = (AddToGooglePayViewModelImpl) fragment.getViewModel();
                        AddToWalletFeature.FeatureState interactorState = viewModel.getInteractorState();
                        AddToWalletViewModel.CodeVerifiedState awaitingConfirmation = null;
                        if (interactorState instanceof AddToWalletViewModel.CodeVerifiedState) {
                            awaitingConfirmation = (AddToWalletViewModel.CodeVerifiedState) interactorState;
                        }
                        if (awaitingConfirmation != null) {
                            // The view model switches to LoadingState before the request; a null
                            // input then throws IllegalArgumentException with that state already
                            // set.
                            viewModel.getState().setValue(AddToGooglePayViewModel.ViewState.LoadingState.INSTANCE);
                            Object code = contentStateImpl.getInput().getValue();
                            if (code == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            String confirmationCode = (String) code;
                            AddToWalletViewModel.CodeVerifiedState confirmation = awaitingConfirmation;
                            AddToWalletViewModel interactor = confirmation.getContext();
                            // The request carries the verified challenge and code together with
                            // the code the user typed.
                            SingleFlatMap request = interactor.getConfirmationInteractor().sendCode(confirmation.getChallenge(), confirmation.getCode(), confirmationCode);
                            ConfirmResultMapper mapper = ConfirmResultMapper.INSTANCE;
                            request.getClass();
                            SingleMap mapped = new SingleMap<>(request, mapper);
                            StateEmitConsumer successHandler = new StateEmitConsumer(interactor, confirmation);
                            // The result is mapped by ConfirmResultMapper, and StateEmitConsumer
                            // runs on success with the interactor and confirmation. The Single
                            // then becomes a Completable, so only completion or failure reaches
                            // the subscriber.
                            SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(mapped, successHandler);
                            // Errors go to ErrorStateHandler for the view model; completion needs
                            // no action because the success step has already run.
                            Disposable disposable = SubscribersKt.subscribeBy(SchedulerExtensionsKt.ioMainCompletable(new CompletableFromSingle<>(withSuccess)),
                                    new ErrorStateHandler(viewModel),
                                    () -> Unit.INSTANCE);
                            CompositeDisposable compositeDisposable = viewModel.getDisposables();
                            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                            // Holding the subscription in the view model's CompositeDisposable
                            // lets clearing that container cancel a request still in flight.
                            compositeDisposable.add(disposable);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        } else {
            AddToGooglePayConfirmationDialogFragment.ConfirmationBindings handler2 = this.handler;
            if (handler2 != null) {
                ok2 = true;
            }
            if (ok2) {
                AddToGooglePayConfirmationDialogFragment fragment2 = handler2.fragment;
                Object obj2 = fragment2.getViewModel().getState().getValue();
                if (obj2 instanceof AddToGooglePayViewModel.ViewState.ContentState) {
                    contentState = (AddToGooglePayViewModel.ViewState.ContentState) obj2;
                }
                // The state is cleared to null only when it was ContentState, but the dialog is
                // dismissed in every case once a handler exists.
                if (contentState != null) {
                    fragment2.getViewModel().getState().setValue(null);
                }
                fragment2.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = (long) 0;
        String textCodeInputProgressAlpha0;
        boolean enabled;
        Boolean managing;
        boolean loadingWithoutLoading;
        synchronized (this) {
            // Pending bits are taken and reset together under the lock, so changes arriving during
            // this pass mark a later pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = (long) 0;
        }
        AddToGooglePayConfirmationDialogFragment.ConfirmationBindings handler = this.handler;
        // Each value is re-read only when its own bit, the handler bit 8 or the invalidation bit
        // 16 is set. Values not re-read stay at null or false, but they are not applied below
        // either, since the setter blocks use the same masks.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData errorText = handler != null ? handler.errorText : null;
                // Registering errorText in slot 0 routes its changes to onFieldChange case 0,
                // which sets bit 1; passing null drops any earlier registration in that slot.
                updateLiveDataRegistration(0, errorText);
                if (errorText != null) {
                    textCodeInputProgressAlpha0 = (String) errorText.getValue();
                } else {
                    textCodeInputProgressAlpha0 = null;
                }
            } else {
                textCodeInputProgressAlpha0 = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean editTextSuccess = handler != null ? handler.editTextSuccess : null;
                // Slot 1 observes editTextSuccess, and its changes set bit 2.
                updateRegistration(1, editTextSuccess);
                if (editTextSuccess != null) {
                    enabled = editTextSuccess.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData loading = handler != null ? handler.loading : null;
                // Slot 2 observes loading, and its changes set bit 4.
                updateLiveDataRegistration(2, loading);
                if (loading != null) {
                    managing = (Boolean) loading.getValue();
                } else {
                    managing = null;
                }
                // safeUnbox turns null into false, so focus is requested when loading is false or
                // absent: loading true gives false, and loading null gives true.
                loadingWithoutLoading = !ViewDataBinding.safeUnbox(managing);
            } else {
                managing = null;
                loadingWithoutLoading = false;
            }
        } else {
            managing = null;
            loadingWithoutLoading = false;
            textCodeInputProgressAlpha0 = null;
            enabled = false;
        }
        // Bit 16 comes only from invalidateAll, so the click listeners and the text watcher are
        // attached once per invalidation.
        if ((dirtyFlags & 16) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, this.codeTextWatcher);
            this.confirmButton2.setOnClickListener(this.confirmClickListener);
        }
        if ((25 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, textCodeInputProgressAlpha0);
        }
        if ((28 & dirtyFlags) != 0) {
            // All three views are driven by the loading value read above, so they change together.
            BindingAdapters.setFocusWithPost(this.codeInput, loadingWithoutLoading);
            BindingAdapters.setInvisible(this.contentLayout, managing);
            BindingAdapters.setVisible(this.progressBar, managing);
        }
        if ((dirtyFlags & 26) != 0) {
            // With no handler or no editTextSuccess, the submit button is disabled.
            this.confirmButton2.setEnabled(enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0 != this.pendingFlags;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int trigger, Object handler2) {
        ObservableBoolean observable;
        MutableLiveData liveData;
        switch (localFieldId) {
            case 0:
                liveData = (MutableLiveData) handler2;
                // Only trigger 0 marks the field dirty; any other trigger returns false and leaves
                // the flags unchanged.
                if (trigger == 0) {
                    synchronized (this) {
                        this.pendingFlags = this.pendingFlags | 1L;
                    }
                    return true;
                }
                break;
            case 1:
                observable = (ObservableBoolean) handler2;
                if (trigger == 0) {
                    synchronized (this) {
                        this.pendingFlags = this.pendingFlags | 2L;
                    }
                    return true;
                }
                break;
            case 2:
                liveData = (MutableLiveData) handler2;
                if (trigger == 0) {
                    synchronized (this) {
                        this.pendingFlags = this.pendingFlags | 4L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 replaces any pending bits, yet every mask in executeBindings includes 16, so the
            // next pass re-reads and re-applies everything.
            this.pendingFlags = 16L;
        }
        requestRebind();
    }
}
