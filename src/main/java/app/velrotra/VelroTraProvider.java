/*
 * Supplies the confirm-default-bank screen with a ProfitCodeValue taken from the s_2 holder it was
 * built with, and with the settings callback of the resolved view model.
 */
package app.velrotra;

import androidx.lifecycle.s_2;

import app.codes.model.ProfitCodeValue;
import dagger.internal.Preconditions;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModel;
import app.sbp.dialogs.ConfirmBankListener;
import app.velrotra.ConfirmDefaultBankComponent;

public final class VelroTraProvider implements ConfirmDefaultBankComponent {
    public final VelroTraComponent component;
    public final s_2 owner;

    public VelroTraProvider(VelroTraComponent velroTraComponent, s_2 settings) {
        this.component = velroTraComponent;
        this.owner = settings;
    }

    @Override
    public final ProfitCodeValue getSettings() {
        s_2 settings = this.owner;
        // Field a of the holder is cast, so it must hold a ProfitCodeValue; null fails the Dagger
        // check with NullPointerException.
        ProfitCodeValue value = (ProfitCodeValue) settings.a;
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    public final ConfirmBankListener provideSettingsView() {
        VelroTraViewModel resolveViewModel = component.resolveViewModel();
        this.owner.getClass();
        // Read from the view model resolved just above, not cached in this provider.
        ConfirmBankListener settingsCallback = resolveViewModel.getSettingsCallback();
        Preconditions.checkNotNullFromProvides(settingsCallback);
        return settingsCallback;
    }
}
