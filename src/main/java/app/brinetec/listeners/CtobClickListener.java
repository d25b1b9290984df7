/*
 * Handles clicks on the ctob screen's buttons with one listener class, choosing the action by the
 * position fixed at construction: 3 goes back, 2 plugs an account, 1 cancels, and any other value
 * does nothing. Each action first sends an event string, paired with the main form screen string,
 * through ViewUtils.sendEvent, then calls the fragment or its view model. If the binding has no
 * pagerState yet, the click is ignored.
 */
package app.brinetec.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment;

import app.brinetec.binding2.CtobFragmentBinding;
import app.brinetec.binding2.CtobPagerBinding;

import ui.card.ViewUtils;

public final class CtobClickListener implements View.OnClickListener {
    public final CtobActions owner;
    /**
     * Action code that onClick compares against 1, 2 and 3.
     */
    public final int position;

    public CtobClickListener(CtobActions ctobActions, int i) {
        this.owner = ctobActions;
        this.position = i;
    }
    @Override
    public final void onClick(View view) {
        boolean canPlugAccount;
        boolean canGoBack;
        // The owner must be the ctob screen's CtobFragmentBinding, or this cast throws ClassCastException.
        CtobFragmentBinding binding = (CtobFragmentBinding) this.owner;
        int i = this.position;
        // Go back: sends the go-back event, then calls finishWithResult(false) on the fragment
        // itself rather than on its view model.
        if (i == 3) {
            CtobFragment.CtobViewBindings ctobViewBindings = binding.pagerState;
            if (ctobViewBindings == null) {
                canGoBack = false;
            } else {
                canGoBack = true;
            }
            if (canGoBack) {
                Fragment fragment = ctobViewBindings.fragment;
                String string = fragment.getString(R.string.appmetrica_screen_ctob_main_form);
                // Throws NullPointerException if getString returned null, before any event is
                // sent.
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026ca_screen_ctob_main_form)");
                CtobFragment ctobFragment = ctobViewBindings.fragment;
                ViewUtils.sendEvent(fragment, string, ctobFragment.getString(R.string.appmetrica_event_ctob_go_back_to_nspk));
                ctobFragment.finishWithResult(false);
                return;
            }
            return;
        } else if (i != 2) {
            // Cancel: sends the cancel event, then asks the view model to cancel.
            if (i == 1) {
                boolean canCancel = false;
                CtobFragment.CtobViewBindings ctobViewBindings2 = binding.pagerState;
                if (ctobViewBindings2 != null) {
                    canCancel = true;
                }
                if (canCancel) {
                    Fragment fragment2 = ctobViewBindings2.fragment;
                    String string2 = fragment2.getString(R.string.appmetrica_screen_ctob_main_form);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.appme\u2026ca_screen_ctob_main_form)");
                    CtobFragment ctobFragment2 = ctobViewBindings2.fragment;
                    ViewUtils.sendEvent(fragment2, string2, ctobFragment2.getString(R.string.appmetrica_event_ctob_cancel));
                    ctobFragment2.getViewModel().cancel();
                    return;
                }
                return;
            }
            return;
        } else {
            // Plug account: sends the plug-account event, then calls plugAccount on the view
            // model.
            CtobFragment.CtobViewBindings ctobViewBindings3 = binding.pagerState;
            if (ctobViewBindings3 != null) {
                canPlugAccount = true;
            } else {
                canPlugAccount = false;
            }
            if (canPlugAccount) {
                Fragment fragment3 = ctobViewBindings3.fragment;
                String string3 = fragment3.getString(R.string.appmetrica_screen_ctob_main_form);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.appme\u2026ca_screen_ctob_main_form)");
                CtobFragment ctobFragment3 = ctobViewBindings3.fragment;
                ViewUtils.sendEvent(fragment3, string3, ctobFragment3.getString(R.string.appmetrica_event_ctob_plug_account));
                ctobFragment3.getViewModel().plugAccount();
            }
        }
    }
    /**
     * Declares no methods; onClick needs its instances to be CtobFragmentBinding objects.
     */
    public interface CtobActions {
    }
}
