/*
 * Builds the view model directly, starts it with a supplier that gives null, and checks its tab
 * list and how selected positions map to tabs.
 */
package ru.raldeto.businessmobile.inquiries.impl.main.base.view;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.cashback.tabs.CashbackTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The certificates screen offers catalog then history, and a chosen position selects that tab. */
@RunWith(RobolectricTestRunner.class)
public class InquiriesBaseViewModelImplTest {

    @Test
    public void selectedPositionPicksTheTab() {
        InquiriesBaseViewModelImpl viewModel = new InquiriesBaseViewModelImpl();
        viewModel.onCreate(() -> null);
        assertEquals(Arrays.asList(CashbackTab.Catalog, CashbackTab.History), viewModel.observeState().getValue().getTabs());

        // Position 1 is the second tab, History.
        viewModel.observeSelectedPosition().setValue(1);
        assertEquals(CashbackTab.History, viewModel.observeTab().getValue());

        // A position past the two tabs leaves the tab null rather than failing.
        viewModel.observeSelectedPosition().setValue(2);
        assertNull(viewModel.observeTab().getValue());
    }
}
