package ru.raldeto.businessmobile.galmelor.impl.view;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import params.OsagoArgs;
import views.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The OSAGO insurance form shows the texts its screen arguments carry; the test passes them through the
 * fragment's arguments bundle as the screen's provider reads them and checks that the listed items fill the
 * form's rows in order, a short list leaving the last row empty.
 */
@RunWith(RobolectricTestRunner.class)
public class GalmelorViewModelImplTest {

    @Test
    public void showsArgumentTextsWithItemsInOrder() {
        OsagoArgs sent = new OsagoArgs("OSAGO", "https://bank/osago/{os}", "Car insurance online",
                List.of("Policy in 5 minutes", "Pay by card"), "shield");
        OsagoArgs args = ViewUtils.readArgs(ViewUtils.toBundle(sent));

        GalmelorViewModelImpl viewModel = new GalmelorViewModelImpl(args);

        assertEquals("OSAGO", viewModel.getTitle());
        assertEquals("https://bank/osago/{os}", viewModel.getSubtitle());
        assertEquals("Car insurance online", viewModel.getDescription());
        assertEquals("Policy in 5 minutes", viewModel.getFooter());
        assertEquals("Pay by card", viewModel.getButtonText());
        assertNull(viewModel.getHint());
        assertEquals("shield", viewModel.getIcon());
    }
}
