/*
 * Answers the account selection contract for the Me2me settings screen by reading from the view
 * model, which the component provides on each call, and from the held AccountSettingsHolder.
 * Callbacks and the selected account come from the view model, while the accounts provider comes
 * straight from the holder's value.
 */
package app.sbp;

import accountsettings.AccountSettingsHolder;

import app.settings.AccountSettings;
import app.settings.SettingsInfo;
import app.sbp.accounts.SelectAccountCallbacks;
import app.sbp.accounts.SelectAccountComponent;
import app.util3.AppUtils;

import ru.raldeto.businessmobile.settings.sbp.me2me.main.view.Me2meSettingsViewModel;

public final class Me2meSettingsDelegate implements SelectAccountComponent {

    public final Me2meSettingsComponent component;
    public final AccountSettingsHolder source;

    public Me2meSettingsDelegate(Me2meSettingsComponent component, AccountSettingsHolder source) {
        this.component = component;
        this.source = source;
    }

    @Override
    public final SelectAccountCallbacks getCallbacks() {
        Me2meSettingsViewModel viewModel = this.component.provideViewModel();
        AccountSettingsHolder source = this.source;
        // Throws NullPointerException if the holder is null; otherwise the holder is unused in
        // this method.
        source.getClass();
        SelectAccountCallbacks callbacks = viewModel.getUpdateListener();
        AppUtils.checkProvidesReturn(callbacks);
        return callbacks;
    }

    @Override
    public final SettingsInfo getSelectedAccount() {
        Me2meSettingsViewModel viewModel = this.component.provideViewModel();
        AccountSettingsHolder source = this.source;
        source.getClass();
        // The current LiveData value is read once, with no waiting; if the view model has not set
        // settings yet, the value is null and the method throws IllegalArgumentException.
        Object selectedSettings = viewModel.getSettingsLiveData().getValue();
        if (selectedSettings == null) {
            throw new IllegalArgumentException(
                    "Required value was null.".toString()
            );
        }
        return (SettingsInfo) selectedSettings;
    }

    @Override
    public final AccountSettings getAccountsProvider() {
        // The holder's value must be an AccountSettings, or the cast throws ClassCastException.
        AccountSettings accountSettings = (AccountSettings) this.source.value;
        AppUtils.checkProvidesReturn(accountSettings);
        return accountSettings;
    }
}
