/*
 * Builds the limit menu view model over a one-method LimitApi lambda, wrapped in the document and
 * item data sources, and checks saving from both outcomes. In the first test a pending
 * SingleSubject keeps the first save in flight, so a second tap can be shown to send nothing more.
 * Completing the subject moves the state to Success and emits one ShowConfirmation holding the
 * reply's createId. In the second test a 400 reply wrapped as ApiGeneralExceptionImpl ends in the
 * Error state and a ShowError holding the body's message.
 */
package ru.raldeto.businessmobile.settings.limits.menu.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.document2.DocumentSourceImpl;
import app.dto4.CreateIdResponse;
import app.items.ItemDataSourceImpl;
import app.transfer.limit.ChangeLimitRequest;
import app.transfer.limit.LimitFormInfo;
import app.transfer.limit.LimitType;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.SingleSubject;
import limits3.LimitApi;
import money.CurrencyCode;
import money.Money;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Saving from the limit menu sends the limit's id once (repeat taps wait) and hands the reply's id to confirmation. */
@RunWith(RobolectricTestRunner.class)
public class LimitsMenuSettingsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * Builds the menu arguments for the given limit id; the form's amounts are fixed, and only the
     * id and the name "SBP limit" are checked.
     */
    private static ChangeLimitRequest limit(Integer id) {
        LimitFormInfo form = new LimitFormInfo("SBP", "Transfers", null, "Sent", new Money(900.0, new CurrencyCode("RUB")), "Left",
                new Money(1000.0, new CurrencyCode("RUB")));
        return new ChangeLimitRequest(id, "SBP limit", LimitType.TransfersBySbp, form, "key");
    }

    @Test
    public void saveSendsTheLimitIdOnceAndShowsConfirmation() {
        List<Integer> sent = new ArrayList<>();
        SingleSubject<CreateIdResponse> reply = SingleSubject.create();
        // Records each id sent and returns the same pending subject, so every call waits on the
        // one reply completed below.
        LimitApi api = limitId -> {
            sent.add(limitId);
            return reply;
        };
        ChangeLimitRequest args = limit(42);
        LimitsMenuSettingsViewModelImpl viewModel =
                new LimitsMenuSettingsViewModelImpl(new ItemDataSourceImpl(new DocumentSourceImpl(api)), args);
        List<LimitsMenuSettingsCommand> commands = new ArrayList<>();
        viewModel.getEvents().observeForever(commands::add);

        // Once started, the router's value is the limit's name from the arguments.
        viewModel.onStart(() -> null);
        assertEquals("SBP limit", viewModel.getRouter().getValue());

        // The second tap lands while the first request is still pending, with the state at
        // Loading.
        viewModel.onSaveClick();
        viewModel.onSaveClick();
        assertSame(LimitsMenuSettingsState.Loading.INSTANCE, viewModel.getState().getValue());
        reply.onSuccess(new Gson().fromJson("{\"createId\":\"op-7\"}", CreateIdResponse.class));

        // Only one id reached the API, so the repeated tap sent nothing.
        assertEquals("[42]", sent.toString());
        assertSame(LimitsMenuSettingsState.Success.INSTANCE, viewModel.getState().getValue());
        assertEquals(1, commands.size());
        assertEquals("op-7", ((LimitsMenuSettingsCommand.ShowConfirmation) commands.get(0)).getData().getCreateId());
    }

    /** A refused request shows the server's message, as the network layer turns it into a ServiceError. */
    @Test
    public void refusedSaveShowsTheServerMessage() {
        // The message travels in the JSON body of a 400 response, which the error wrapper is
        // expected to read out.
        ResponseBody body = ResponseBody.create("{\"message\":\"Limit change is not available\"}", MediaType.get("application/json"));
        LimitApi api = limitId -> Single.error(new ApiGeneralExceptionImpl(new HttpException(Response.error(400, body))));
        LimitsMenuSettingsViewModelImpl viewModel =
                new LimitsMenuSettingsViewModelImpl(new ItemDataSourceImpl(new DocumentSourceImpl(api)), limit(42));
        List<LimitsMenuSettingsCommand> commands = new ArrayList<>();
        viewModel.getEvents().observeForever(commands::add);

        viewModel.onSaveClick();

        // Saving works without onStart here; the failure sets the Error state, and the command's
        // message is the text from the response body.
        assertSame(LimitsMenuSettingsState.Error.INSTANCE, viewModel.getState().getValue());
        assertEquals("Limit change is not available", ((LimitsMenuSettingsCommand.ShowError) commands.get(0)).getErrorMessage());
    }
}
