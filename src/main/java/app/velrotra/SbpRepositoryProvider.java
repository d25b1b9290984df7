/*
 * Hands out the SBP settings value and the confirm callback, both read from the view model that
 * VelroTraComponent resolves for its fragment. Each getter resolves that view model again, so it
 * returns whatever the fragment's current instance holds rather than something captured at
 * construction.
 */
package app.velrotra;

import dagger.internal.Preconditions;
import helpers.ActivityHelper;
import linkbank.LinkBankSbpComponent;
import app.di.factories2.SbpResultListener;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModel;
import app.settings.SettingsInfo;

public final class SbpRepositoryProvider implements LinkBankSbpComponent {
    public final VelroTraComponent component;
    public final ActivityHelper mapper = new ActivityHelper();

    public SbpRepositoryProvider(VelroTraComponent velroTraComponent) {
        this.component = velroTraComponent;
    }

    @Override
    public final SettingsInfo getComponent() {
        ActivityHelper activityHelper = this.mapper;
        VelroTraViewModel resolveViewModel = component.resolveViewModel();
        activityHelper.getClass();
        // The settings live data must already hold a value when this is called; an empty live data
        // throws IllegalArgumentException instead of returning null.
        Object d = resolveViewModel.getSettings().getValue();
        if (d == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return (SettingsInfo) d;
    }

    public final SbpResultListener provideDetails() {
        ActivityHelper activityHelper = this.mapper;
        VelroTraViewModel resolveViewModel = component.resolveViewModel();
        activityHelper.getClass();
        SbpResultListener confirmCallback = resolveViewModel.getConfirmCallback();
        // A null callback makes Dagger's check throw NullPointerException, so callers never
        // receive null.
        Preconditions.checkNotNullFromProvides(confirmCallback);
        return confirmCallback;
    }
}
