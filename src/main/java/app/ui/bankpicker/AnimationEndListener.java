/*
 * Runs when the fade-in on a picked row ends: it gives the picked bank to the host activity and
 * then closes the picker. The adapter and the bank are read back from the host object that
 * FadeInAnimation passes in, and the fragment is reached through the adapter. Unlike
 * BankPickerFragment.onBankSelected, this closes the picker only when the activity is a
 * BankSearchView.
 */
package app.ui.bankpicker;

import android.view.animation.Animation;

import app.callbacks2.n1_2;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final FadeInAnimation.AnimationHost host;

    public AnimationEndListener(n1_2 host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        n1_2 captured = (n1_2) host;
        BankListAdapter adapter = (BankListAdapter) captured.a;
        BankInfo bank = (BankInfo) captured.b;

        BankPickerFragment fragment = adapter.view;

        if (fragment.getActivity() instanceof BankSearchView) {
            BankSearchView view = (BankSearchView) fragment.getActivity();

            // The order is name, BIK, account, as BankSearchView.showBank takes them.
            view.showBank(bank.getName(), bank.getBik(), bank.getAccount());
            fragment.dismiss();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
