/*
 * Builds the view model through the real card use case and confirmation flow. The card API and the
 * error handler are dynamic proxies, and the confirmation API comes from ProductApis, which
 * answers getConfirmationInfo. The viewModel helper fills the form, and reset() sends the order.
 * On success, the issued request is recorded as JSON and a confirmation stage command follows; on
 * an HTTP 400, an error message is published and no confirmation call is made. JUnit builds a new
 * instance for each test, so sent and apis.calls start empty in both.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorder.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import api.confirm.ConfirmationRepository;
import api.confirm.PersonalConfirmationApi;
import app.cards.issue.CardIssueApi;
import app.cards.model.ContactInfo;
import app.cards.model.NewCardState;
import app.cards.model.OptionItem;
import app.confirm3.ConfirmationFlow;
import app.confirmation.events.ConfirmationInteractor;
import app.form.FormInputSource;
import cardorder.form.Command;
import cardorder.form.ConfirmationStageCommand;
import cards.repository.AddCardUseCase;
import confirmation7.ConfirmationHandler;
import confirmation7.ConfirmationStage;
import io.reactivex.rxjava3.core.Single;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl;
import testing.ImmediateSchedulers;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Sending the new debit card order issues the card with the form's tariff, name on the card, keyword,
 * currency, branch, city and delivery date, then starts the confirmation of the created request.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCardOrderViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * One Gson both parses the canned responses and writes the sent request, so the request can be
     * compared with a JSON string field by field.
     */
    private final Gson gson = new Gson();
    private final List<String> sent = new ArrayList<>();
    /**
     * needConfirm true makes the flow produce a confirmation stage after the card is issued; calls
     * logs each method asked of this API.
     */
    private final ProductApis apis = new ProductApis().answer("getConfirmationInfo", "{\"type\":\"Card\",\"needConfirm\":true}");

    /** The view model as the app joins it, over a card API answering issueCard with {@code answer}. */
    private NewCardOrderViewModelImpl viewModel(Single<?> answer) {
        // Only issueCard is allowed; its single request argument is logged as JSON, and the given
        // Single is returned as is, whether it succeeds or fails.
        CardIssueApi cardApi = (CardIssueApi) Proxy.newProxyInstance(CardIssueApi.class.getClassLoader(),
                new Class<?>[] {CardIssueApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("issueCard")) throw new AssertionError("unexpected " + method.getName());
                    sent.add(gson.toJson(args[0]));
                    return answer;
                });
        // Any call to the handler fails the test and carries its second argument as the cause.
        // This proves that the refused order reaches the view model's results and does not go
        // through this handler.
        ConfirmationHandler errors = (ConfirmationHandler) Proxy.newProxyInstance(ConfirmationHandler.class.getClassLoader(),
                new Class<?>[] {ConfirmationHandler.class}, (proxy, method, args) -> {
                    throw new AssertionError("no error expected", (Throwable) args[1]);
                });
        ConfirmationFlow confirmation = new ConfirmationFlow(new ConfirmationInteractor(
                new ConfirmationRepository(apis.api(PersonalConfirmationApi.class)), apis.products()), errors);
        NewCardOrderViewModelImpl viewModel = new NewCardOrderViewModelImpl(new ContactInfo("Tverskaya 1", "Moscow"),
                new FormInputSource(new AddCardUseCase(cardApi)), confirmation, true);
        // All the order's inputs are LiveData on the state returned here, and they are set before
        // reset sends the order.
        NewCardState form = viewModel.getNavigation();
        form.tariff.setValue(new OptionItem("MIR-DEBIT", "Debit MIR"));
        form.cardPersonName.setValue("IVAN PETROV");
        form.cardName.setValue("tiger");
        form.currency.setValue(new OptionItem("RUB", "Rouble"));
        form.city.setValue(new OptionItem("77", "Moscow"));
        form.office.setValue(new OptionItem("5", "Tverskaya office"));
        // The delivery date is a millisecond long and is sent unchanged as a JSON number.
        form.deliveryDate.setValue(1700000000000L);
        return viewModel;
    }

    @Test
    public void orderIssuesTheCardThenConfirmsTheRequest() {
        NewCardOrderViewModelImpl viewModel =
                viewModel(Single.just(gson.fromJson("{\"createId\":\"345\"}", CardIssueApi.IssueCardResponse.class)));
        List<Command> commands = new ArrayList<>();
        // observeForever delivers values without a lifecycle owner, so every emitted command is
        // collected.
        viewModel.getCommands().observeForever(commands::add);

        viewModel.reset();

        // tariff's id becomes productId, cardPersonName becomes embossingName and cardName becomes
        // keyword; currency, office (as branch) and city are sent with both id and name, and the
        // ContactInfo address does not appear in the request.
        assertEquals("{\"productId\":\"MIR-DEBIT\",\"embossingName\":\"IVAN PETROV\",\"keyword\":\"tiger\","
                + "\"currency\":{\"id\":\"RUB\",\"name\":\"Rouble\"},\"branch\":{\"id\":\"5\",\"name\":\"Tverskaya office\"},"
                + "\"city\":{\"id\":\"77\",\"name\":\"Moscow\"},\"deliveryDate\":1700000000000}", sent.get(0));
        // Exactly one confirmation request follows the issue.
        assertEquals("[getConfirmationInfo]", apis.calls.toString());
        ConfirmationStage stage = ((ConfirmationStageCommand) commands.get(0)).getConfirmationStage();
        assertTrue(stage instanceof ConfirmationStage.ConfirmationInfoOutcome);
        // The createId string "345" comes back as the confirmation source code, the number 345.
        assertEquals(345, ((ConfirmationStage.ConfirmationInfoOutcome) stage).getConfirmationInfo().getSource().getSourceCode());
    }

    /** A refused order shows the server's message, as the network layer turns it into a ServiceError. */
    @Test
    public void refusedOrderShowsTheServerMessage() {
        // The body carries the message that the error path is expected to extract.
        ResponseBody body = ResponseBody.create("{\"message\":\"The card limit is reached\"}", MediaType.get("application/json"));
        // The HttpException is wrapped the way the network layer wraps it, so the view model reads
        // the message through ApiGeneralExceptionImpl.
        NewCardOrderViewModelImpl viewModel =
                viewModel(Single.error(new ApiGeneralExceptionImpl(new HttpException(Response.error(400, body)))));
        List<NewCardOrderError> errors = new ArrayList<>();
        viewModel.getResults().observeForever(errors::add);

        viewModel.reset();

        assertEquals("The card limit is reached", ((NewCardOrderError.ErrorMessage) errors.get(0)).getMessage());
        // Loading has to be switched off again after the failure.
        assertEquals(Boolean.FALSE, viewModel.isLoading().getValue());
        // A failed issue stops the flow before it asks for confirmation info.
        assertTrue(apis.calls.isEmpty());
    }
}
