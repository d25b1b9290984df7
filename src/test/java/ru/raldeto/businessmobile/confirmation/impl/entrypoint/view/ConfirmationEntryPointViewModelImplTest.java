package ru.raldeto.businessmobile.confirmation.impl.entrypoint.view;

import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.confirmation5.SignStatusDto;
import app.sign.SignRepositoryImpl;
import app.sign.api.SignStatusApi;
import app.signconfirm.ConfirmationRepository;
import app.signing.SignData;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The confirmation entry point asks the server how the signing request must be confirmed and hands the
 * confirmation type on; a failed request shows an error, and the next start asks again; once the type is handed on,
 * a later start (back from the confirmation screen) asks no more, so the user isn't sent forward again.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationEntryPointViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<Single<?>> answers = new ArrayList<>();
    private final List<Object> signIds = new ArrayList<>();

    @Test
    public void requestsConfirmationTypeForTheSignId() {
        answers.add(Single.error(new IllegalStateException("no network")));
        answers.add(Single.just(new Gson().fromJson("{\"confirmationType\":\"ByExplicitAccept\"}", SignStatusDto.class)));
        SignStatusApi api = (SignStatusApi) Proxy.newProxyInstance(SignStatusApi.class.getClassLoader(), new Class<?>[] {SignStatusApi.class},
                (proxy, m, args) -> {
                    signIds.add(args[0]);
                    return answers.remove(0);
                });
        ConfirmationEntryPointViewModelImpl viewModel = new ConfirmationEntryPointViewModelImpl(
                new SignRepositoryImpl(new ConfirmationRepository(api)), new SignData("sign-42", 3));
        List<EntryPointState> states = new ArrayList<>();
        viewModel.getState().observeForever(states::add);
        LifecycleOwner owner = Lifecycles.owner();

        viewModel.onStart(owner);

        assertEquals("sign-42", signIds.get(0));
        assertSame(EntryPointState.Loading.INSTANCE, states.get(0));
        assertNull(((EntryPointState.Error) states.get(1)).getMessage());

        viewModel.onStart(owner);
        assertEquals(3, ((EntryPointState.ActionRequired) states.get(3)).getType().getConfirmationType());

        viewModel.onStart(owner);
        assertEquals(4, states.size());
        assertEquals(2, signIds.size());
    }
}
