package ru.raldeto.businessmobile.settings.sbp.main.view;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertSame;

/** Job 93: each entry of the SBP settings hub opens its own settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SbpMainSettingsViewModelImplTest {

    @Test
    public void eachEntryOpensItsScreen() {
        SbpMainSettingsViewModelImpl viewModel = new SbpMainSettingsViewModelImpl();

        viewModel.openSbp();
        assertSame(SbpMainSettingsViewModel.Command.OpenVelroTra.INSTANCE, viewModel.getCommands().getValue());
        viewModel.openMe2Me();
        assertSame(SbpMainSettingsViewModel.Command.OpenMe2MeSettings.INSTANCE, viewModel.getCommands().getValue());
        viewModel.openC2b();
        assertSame(SbpMainSettingsViewModel.Command.OpenC2bSettings.INSTANCE, viewModel.getCommands().getValue());
    }
}
