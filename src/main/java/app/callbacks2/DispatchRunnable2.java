/*
 * Runs one of several unrelated tasks on a stored target, picked by the action number given at
 * construction. Each branch casts target to the type it expects, so a mismatched pair throws
 * ClassCastException when run. The branches call into h_2 and g1_2 and load an emoji font,
 * reporting it to the loader's callback. Others call androidx.profileinstaller.c_2.b, write queued
 * strings to SharedPreferences, hide or show the soft keyboard and move focus in several screens,
 * and call f0 on a chat list.
 */
package app.callbacks2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.MappedByteBuffer;

import app.util.concurrent.DirectExecutor;
import app.confirmation.ui.ConfirmationByCodeFragment2;
import solrenix.binding.AbstractSolreNixSmsBinding;
import helpers.ActivityHelper;
import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationByCodeViewModelImpl;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel;
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifier;
import ru.raldeto.businessmobile.solrenix.view.SolreNixSmsFragment;
import ru.raldeto.businessmobile.personal.startupsurvey.view.SurveyMainScreenFragment;
import app.databinding.survey.SurveyMainScreenBinding;
import app.ui2.ViewFinderKt;
import util.ViewUtils;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Chooses the branch in run(). The values 0 to 4 and 6 to 11 have their own cases, and every
     * other value, including 5, runs the survey-screen default.
     */
    public final int action;
    /**
     * Receiver for the chosen branch; its runtime type must match that branch's cast.
     */
    public final Object target;

    public DispatchRunnable2(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    // Stores all queued values under one key, each followed by the separator.
    private final void commitJoinedStrings() {
        s8.z_2 queue = (s8.z_2) this.target;
        // The join runs while holding queue.d's monitor, so code that also synchronizes on it
        // cannot change the values mid-loop.
        synchronized (queue.d) {
            SharedPreferences.Editor edit = queue.a.edit();
            String key = queue.b;
            StringBuilder sb = new StringBuilder();
            for (String value : queue.d) {
                sb.append(value);
                // Example: values "a" and "b" with separator "," store "a,b,", with the trailing
                // separator included.
                sb.append(queue.c);
            }
            // commit() writes synchronously on the current thread, and its boolean result is
            // ignored.
            edit.putString(key, sb.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object systemService;
        // Both start null so the keyboard branches skip their calls when no manager or window
        // token is found.
        InputMethodManager inputMethodManager = null;
        IBinder iBinder = null;
        switch (this.action) {
            case 0:
                ((h_2) this.target).j();
                return;
            case 1:
                g1_2.r((g1_2) this.target);
                return;
            case 2:
                androidx.emoji2.text.k_2.b loader = (androidx.emoji2.text.k_2.b) this.target;
                // A loader whose callback h is already null skips the whole load.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    a1.m_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code aborts the load. The exception is caught below and
                    // goes to the failure callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.m_2 metadataRepo;
                    // Each trace section is closed on the normal and on the failing path.
                    try {
                        androidx.core.os.TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        // The typeface and the mapped file come from the same font result, and if
                        // either is null the load fails.
                        Typeface typeface = v0.e_2.a.b(context, new a1.m_2[]{fontInfo}, 0);
                        MappedByteBuffer buffer = v0.m_2.e(loader.a, fontInfo.a);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            androidx.core.os.TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                        } catch (Throwable error) {
                            androidx.core.os.TraceCompat.endSection();
                            throw error;
                        }
                        androidx.core.os.TraceCompat.endSection();
                    } catch (Throwable error) {
                        androidx.core.os.TraceCompat.endSection();
                        throw error;
                    }
                    androidx.core.os.TraceCompat.endSection();
                    // The callback is read again under the lock after the slow work. A result that
                    // arrives when it is null is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs after reporting, on both the success path and the failure
                    // path.
                    loader.b();
                } catch (Throwable error) {
                    // Any Throwable from the steps above, including the RuntimeExceptions thrown
                    // there, ends up here and goes to the failure callback instead of leaving
                    // run().
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(error);
                        }
                    }
                    loader.b();
                }
                return;
            case 3:
                androidx.profileinstaller.c_2.b((Context) this.target, new DirectExecutor(1), androidx.profileinstaller.c_2.a, false);
                return;
            case 4:
                commitJoinedStrings();
                return;
            case 9:
                EditingFinishedNotifier editingFinishedNotifier = (EditingFinishedNotifier) this.target;
                View inputView = editingFinishedNotifier.getEditText();
                // Only a focused field is changed: the keyboard is hidden for its window and focus
                // is cleared. An unfocused field is left as it is.
                if (inputView.isFocused()) {
                    systemService = inputView.getContext().getSystemService("input_method");
                    // If the service is missing or of another type, the manager stays null, so
                    // hiding is skipped but focus is still cleared.
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    }
                    inputView.clearFocus();
                    return;
                }
                return;
            case 10:
                EditTextAmount editTextAmount = (EditTextAmount) this.target;
                // Focus is cleared before focusability is turned off, and the field cannot take
                // focus again until it is made focusable.
                editTextAmount.clearFocus();
                editTextAmount.setFocusable(false);
                return;
            case 6:
                ChatRecyclerView chatRecyclerView = (ChatRecyclerView) this.target;
                chatRecyclerView.f0(0);
                return;
            case 7:
                ConfirmationByCodeFragment2 confirmationByCodeFragment2 = (ConfirmationByCodeFragment2) this.target;
                // In the error state the root view takes focus and the keyboard is toggled. In any
                // other state the keyboard is hidden instead.
                if (confirmationByCodeFragment2.getViewModel().getState().d() instanceof ConfirmationViewModel.ConfirmationViewState.ErrorState) {
                    View view = confirmationByCodeFragment2.getView();
                    if (view != null) {
                        view.requestFocus();
                    }
                    Context showContext = confirmationByCodeFragment2.getContext();
                    // A fragment without a context yields no manager, so nothing is toggled.
                    if (showContext == null) {
                        systemService = null;
                    } else {
                        systemService = showContext.getSystemService("input_method");
                    }
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(2, 1);
                        return;
                    }
                    return;
                }
                Context hideContext = confirmationByCodeFragment2.getContext();
                if (hideContext == null) {
                    systemService = null;
                } else {
                    systemService = hideContext.getSystemService("input_method");
                }
                InputMethodManager hideManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                // Hiding needs both a manager and the root view's window token. Without either,
                // the branch returns with no effect.
                if (hideManager != null) {
                    View windowView = confirmationByCodeFragment2.getView();
                    if (windowView != null) {
                        iBinder = windowView.getWindowToken();
                    }
                    if (iBinder != null) {
                        hideManager.hideSoftInputFromWindow(iBinder, 0);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ((ConfirmationByCodeViewModelImpl) this.target).resetRequest();
                return;
            case 11:
                SolreNixSmsFragment solreNixSmsFragment = (SolreNixSmsFragment) this.target;
                FragmentActivity activity = solreNixSmsFragment.getActivity();
                // The branch stops quietly when the fragment has no activity, no binding or no
                // code input. Only with all three is the input focused and the keyboard shown.
                if (activity != null) {
                    AbstractSolreNixSmsBinding abstractSolreNixSmsBinding = solreNixSmsFragment.binding;
                    if (abstractSolreNixSmsBinding != null) {
                        EditText codeInput = abstractSolreNixSmsBinding.codeInput;
                        if (codeInput != null) {
                            codeInput.requestFocus();
                            ActivityHelper.showKeyboard(activity, codeInput);
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every action without its own case lands here, so target must then be a
                // SurveyMainScreenFragment.
                SurveyMainScreenFragment surveyMainScreenFragment = (SurveyMainScreenFragment) this.target;
                SurveyMainScreenBinding surveyMainScreenBinding = surveyMainScreenFragment.binding;
                if (surveyMainScreenBinding != null) {
                    RecyclerView surveyList = surveyMainScreenBinding.surveyList;
                    if (surveyList != null) {
                        // Focus and keyboard go to the EditText that ViewFinderKt.findView returns
                        // from the survey list. When none is found, nothing happens.
                        EditText firstInput = (EditText) ViewFinderKt.findView(surveyList, EditText.class);
                        if (firstInput != null) {
                            firstInput.requestFocus();
                            ViewUtils.showKeyboard(firstInput);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
