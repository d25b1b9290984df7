/*
 * On click, reads the view-model bindings from the host, which must be a
 * NewAccountFragmentBinding, and asks the fragment's view model to open an account.
 */
package newaccount.ui;

import android.view.View;

import newaccount.NewAccountFragmentBinding;

import ru.raldeto.businessmobile.newaccount.impl.view.NewAccountFragment;

public final class AccountOpenClickListener implements View.OnClickListener {
    public interface AccountOpenHost {
    }

    public final AccountOpenHost host;

    public AccountOpenClickListener(AccountOpenHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        NewAccountFragment.StateBindings bindings = ((NewAccountFragmentBinding) host).viewModel;
        // Clicks are ignored while the bindings are null; a host of any other type throws
        // ClassCastException.
        if (bindings != null) {
            bindings.fragment.getViewModel().onOpenAccountClick();
        }

    }

}
