package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.accum.AccumChoice;
import app.accum.AccumType;
import app.savingaccount.SavingAccountApi;
import app.savingaccount.SavingAccountRepository;
import conditioninfo.ConditionInfo;
import drarenex.CreatingResultRouter;
import interactor.ConditionDetailsInteractorImpl;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 46: the accumulation account's conditions screen shows the product's terms for the chosen type, and the
 * consent sends the opening request in the terms' currency (the interactor as ViewModelDepsFactory 2 builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class ConditionDetailsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void showsTheTermsAndSendsTheOpeningRequest() {
        List<String> sent = new ArrayList<>();
        SavingAccountApi api = (SavingAccountApi) Proxy.newProxyInstance(SavingAccountApi.class.getClassLoader(),
                new Class<?>[] {SavingAccountApi.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + " " + new Gson().toJson(args[0]));
                    String json = method.getName().equals("getInfo")
                            ? "{\"defaultRate\":{\"rate\":8.5,\"rateMessage\":\"per year\",\"currency\":\"RUB\"},\"rates\":[],"
                                    + "\"tariffUrl\":\"https://bank/tariff.pdf\"}"
                            : "{\"createId\":\"42\"}";
                    return Single.just(new Gson().fromJson(json,
                            ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]));
                });
        ConditionDetailsViewModelImpl viewModel = new ConditionDetailsViewModelImpl(new ConditionDetailsInteractorImpl(
                new SavingAccountRepository(api), UnusedConfirmationFlow.create(), CreatingResultRouter::new),
                new AccumChoice("My savings", AccumType.AccumMyChoice));

        viewModel.onCreate(Lifecycles.owner());
        ConditionInfo info = viewModel.getInfo().getValue();
        assertEquals("My savings", viewModel.getTitle().getValue());
        assertEquals(8.5, info.getConditions().getRate(), 0.0);
        assertEquals("https://bank/tariff.pdf", info.getDocumentsUrl());

        viewModel.confirm();
        assertEquals("[getInfo 9, createAccount {\"currency\":\"RUB\",\"type\":9}]", sent.toString());
        assertFalse(viewModel.getLoading().getValue());
    }
}
