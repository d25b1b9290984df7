package ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.operation.local.BcsInvestmentApi;
import app.operation.local.BcsInvestmentDataSource;
import app.operation.model.OperationHistory;
import app.operation.repository.OperationRepositoryImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 106: the BCS launch screen loads the terms and consent; agreeing sends the consent and opens the web view. */
@RunWith(RobolectricTestRunner.class)
public class BcsLaunchViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void loadsTermsThenAgreeingOpensTheWebView() {
        List<String> calls = new ArrayList<>();
        BcsInvestmentApi api = (BcsInvestmentApi) Proxy.newProxyInstance(BcsInvestmentApi.class.getClassLoader(),
                new Class<?>[] {BcsInvestmentApi.class}, (proxy, m, args) -> {
                    calls.add(m.getName());
                    return m.getName().equals("getTerms")
                            ? Single.just(new OperationHistory("Broker terms", false, "https://bcs.example/consent.pdf"))
                            : Completable.complete();
                });
        BcsLaunchViewModelImpl viewModel = new BcsLaunchViewModelImpl(null,
                new OperationRepositoryImpl(new BcsInvestmentDataSource(api)));

        viewModel.onCreate(Lifecycles.owner());

        assertSame(BcsLaunchViewModel.ViewState.Data, viewModel.getState().getValue());
        assertEquals("Broker terms", viewModel.getTermsText().getValue());
        assertEquals(Boolean.FALSE, viewModel.getConsent().getValue());
        assertEquals("https://bcs.example/consent.pdf", viewModel.getInfoText().getValue());

        viewModel.onAgree();

        assertTrue(viewModel.getConsentRequired().getValue());
        assertEquals("[getTerms, agree]", calls.toString());
        assertSame(BcsLaunchViewModelImpl.Command.OpenWebView.INSTANCE, viewModel.getCommands().getValue());
    }
}
