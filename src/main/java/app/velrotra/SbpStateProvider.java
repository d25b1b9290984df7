/*
 * Serves the account-selection screen from the resolved view model and from the
 * SelectAccountModule passed in. The error callback and current settings come from the view model,
 * while the account settings come from the module's value. The view model is resolved again on
 * every call.
 */
package app.velrotra;

import app.sbp.accounts.SelectAccountCallbacks;
import app.sbp.accounts.SelectAccountComponent;
import dagger.internal.Preconditions;
import velrotra.SelectAccountModule;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModel;
import app.settings.AccountSettings;
import app.settings.SettingsInfo;

public final class SbpStateProvider implements SelectAccountComponent {
    public final VelroTraComponent component;
    public final SelectAccountModule tokenHolder;

    public SbpStateProvider(VelroTraComponent velroTraComponent, SelectAccountModule itemModel) {
        this.component = velroTraComponent;
        this.tokenHolder = itemModel;
    }

    @Override
    public final SelectAccountCallbacks getCallbacks() {
        VelroTraViewModel resolveViewModel = component.resolveViewModel();
        this.tokenHolder.getClass();
        SelectAccountCallbacks errorCallback = resolveViewModel.getErrorCallback();
        Preconditions.checkNotNullFromProvides(errorCallback);
        return errorCallback;
    }

    @Override
    public final SettingsInfo getSelectedAccount() {
        VelroTraViewModel resolveViewModel = component.resolveViewModel();
        this.tokenHolder.getClass();
        // A settings live data with no value yet ends in IllegalArgumentException rather than a
        // null result.
        Object d = resolveViewModel.getSettings().getValue();
        if (d == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return (SettingsInfo) d;
    }

    @Override
    public final AccountSettings getAccountsProvider() {
        // The module's value is cast to AccountSettings, so a value of another type fails with
        // ClassCastException and a null one with NullPointerException from the Dagger check.
        AccountSettings accountSettings = (AccountSettings) this.tokenHolder.getValue();
        Preconditions.checkNotNullFromProvides(accountSettings);
        return accountSettings;
    }
}
