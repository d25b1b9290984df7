package ru.raldeto.businessmobile.minerel.impl.banks.view;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import referenceitem.ReferenceItem;
import transfers.BankList;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The me2me pull's banks list shows the banks the main screen loaded, grouped; a query narrows it to the
 * banks whose name holds it in any case, a query that matches none says so, and clearing it shows the groups again.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRelBanksViewModelImplTest {

    @Test
    public void searchFiltersTheBanksByName() {
        List<ReferenceItem> banks = Arrays.asList(
                new ReferenceItem("100000001", 0, "Alfa Bank", null),
                new ReferenceItem("100000002", 0, "Tinkoff", "popular"),
                new ReferenceItem("100000003", 1, "Bank Otkritie", null));
        // As MinerelBanksFragment gets it: the BankList the main screen stored from the loaded banks.
        MineRelBanksViewModelImpl viewModel = new MineRelBanksViewModelImpl(new BankList(banks));

        viewModel.onCreate(Lifecycles.owner());
        assertSame(banks, ((ViewState.GroupedBanks) viewModel.getState().getValue()).getBanks());

        viewModel.observeTitle().setValue("bANK");
        List<ReferenceItem> found = ((ViewState.PlainBanks) viewModel.getState().getValue()).getBanks();
        assertEquals(Arrays.asList(banks.get(0), banks.get(2)), found);

        viewModel.observeTitle().setValue("Sber");
        assertEquals("Sber", ((ViewState.SearchNoMatch) viewModel.getState().getValue()).getSearchString());

        viewModel.observeTitle().setValue("");
        assertSame(banks, ((ViewState.GroupedBanks) viewModel.getState().getValue()).getBanks());
    }
}
