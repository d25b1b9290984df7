package ru.raldeto.businessmobile.features.creditdetails.viewmodel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.credit.PseudonymApi;
import app.credit.PseudonymRepositoryImpl;
import app.credit2.CreditProduct;
import app.credit2.CreditProductLoaderImpl;
import io.reactivex.rxjava3.core.Completable;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Job 57: renaming a credit sends its id and the new name, reloads the product list and reports Renamed. */
@RunWith(RobolectricTestRunner.class)
public class CreditRenameViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void renameSendsTheNewNameAndReloadsTheProducts() {
        List<Object> sent = new ArrayList<>();
        PseudonymApi api = (id, request) -> {
            sent.add(id);
            sent.add(request.getPseudonym());
            return Completable.complete();
        };
        CountingProducts products = new CountingProducts();
        CreditProduct credit = new CreditProduct(7, "Credit", null, null, null, null, null, "RUB", "10",
                null, null, true, false, null, null, null, false, null, null, null, false, null, false, true);

        CreditRenameViewModelImpl viewModel =
                new CreditRenameViewModelImpl(credit, new CreditProductLoaderImpl(new PseudonymRepositoryImpl(api), products));
        viewModel.getName().setValue("Car loan");
        viewModel.renameCredit();

        assertEquals(Arrays.asList(7, "Car loan"), sent);
        assertEquals(1, products.refreshes);
        assertSame(CreditRenameViewModel.Event.Renamed.INSTANCE, viewModel.getEvents().getValue());
    }
}
