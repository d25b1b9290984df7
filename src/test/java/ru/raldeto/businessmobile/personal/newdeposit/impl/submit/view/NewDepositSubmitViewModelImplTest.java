/*
 * Checks NewDepositSubmitViewModelImpl against a DepositApi proxy that answers every call with one
 * prepared Single and records each call's first argument in sent. The view model takes its form
 * state from args, whose deposit result has id 42, and a TemplateUploaderImpl built over the
 * proxied api. On success, submit must call the api with 42, end in State.Done and emit a
 * ShareFile command for the file named by the directory and name it was given. On an HTTP 400
 * wrapped in ApiGeneralExceptionImpl, it must end in State.Failed and emit ShowError with the
 * body's message.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.livedata.Optional;
import app.product.source.ProductSourceImpl;
import app.signing.SignData;
import app.template.upload.TemplateUploaderImpl;
import deposit.api.DepositApi;
import io.reactivex.rxjava3.core.Single;
import model.DepositForm;
import model.DepositResult;
import model.SubmitFormState;
import model.SubmitMode;
import model.SubmitInfo;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import profile.DataResponse;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Submit side: the opened deposit's details and info reach the screen, and submitting
 * fetches the deposit's agreement preview and shares the saved file, or shows the server's error.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDepositSubmitViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * Written by the proxy and read by the assertions. JUnit creates a new test instance per test,
     * so the list starts empty each time.
     */
    private final List<Integer> sent = new ArrayList<>();

    private NewDepositSubmitViewModelImpl viewModel(Single<DataResponse> reply, SubmitFormState args) {
        DepositApi api = (DepositApi) Proxy.newProxyInstance(DepositApi.class.getClassLoader(), new Class<?>[] {DepositApi.class},
                (proxy, method, a) -> {
                    // Every api method the view model calls must have an Integer first argument,
                    // or this cast fails.
                    sent.add((Integer) a[0]);
                    return reply;
                });
        // The proxied api reaches the view model only through ProductSourceImpl and
        // TemplateUploaderImpl, so the recorded calls come through that chain.
        return new NewDepositSubmitViewModelImpl(args, new TemplateUploaderImpl(new ProductSourceImpl(api)));
    }

    private static SubmitFormState args() {
        // The info text keeps its {1} placeholder unfilled, and the first test expects getInfo to
        // return it unchanged.
        SubmitInfo info = new SubmitInfo("Read the {1}", Collections.emptyList());
        // 42 is the deposit id that submit must send, as sent is checked against [42]. The mode
        // and the sign data are not asserted on.
        return new SubmitFormState(new DepositResult(42, new DepositForm(info, null), new SignData("sign-42", 5)), SubmitMode.Welcome);
    }

    @Test
    public void submitSavesTheAgreementOfTheDepositAndSharesIt() throws Exception {
        SubmitFormState args = args();
        DataResponse preview = new Gson().fromJson("{\"data\":\"UERGIGJ5dGVz\"}", DataResponse.class);
        NewDepositSubmitViewModelImpl viewModel = viewModel(Single.just(preview), args);
        List<NewDepositSubmitViewModel.Command> commands = new ArrayList<>();
        // Observed before any call so no command is missed; commands.get(0) is the first one
        // emitted.
        viewModel.getCommands().observeForever(commands::add);

        // Both lifecycle owners are lambdas returning null. Details and info are expected to be
        // filled once these two calls have run.
        viewModel.onCreate(() -> null);
        viewModel.onResume(() -> null);
        assertSame(args.getDetails(), viewModel.getDetails().getValue());
        assertEquals("Read the {1}", viewModel.getInfo().getValue().getText());

        // A docs folder under the app's cache directory; the file must be saved as
        // dir/agreement.pdf.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "docs");
        viewModel.submit(dir, "agreement.pdf");

        assertEquals("[42]", sent.toString());
        assertSame(NewDepositSubmitViewModel.State.Done.INSTANCE, viewModel.getState().getValue());
        Optional<File> shared = ((NewDepositSubmitViewModel.Command.ShareFile) commands.get(0)).getFile();
        File file = shared.valueOrNull();
        assertEquals(new File(dir, "agreement.pdf"), file);
        // The saved file's content must equal the UTF-8 bytes of "PDF bytes".
        assertArrayEquals("PDF bytes".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void refusedSubmitShowsTheServerMessage() {
        // A 400 reply whose JSON message is the text the ShowError command must carry.
        ResponseBody body = ResponseBody.create("{\"message\":\"Agreement is not ready\"}", MediaType.get("application/json"));
        NewDepositSubmitViewModelImpl viewModel = viewModel(
                Single.error(new ApiGeneralExceptionImpl(new HttpException(Response.error(400, body)))), args());
        List<NewDepositSubmitViewModel.Command> commands = new ArrayList<>();
        viewModel.getCommands().observeForever(commands::add);

        // onCreate and onResume are not called here; submit alone must still reach the api and end
        // in Failed.
        viewModel.submit(RuntimeEnvironment.getApplication().getCacheDir(), "agreement.pdf");

        assertSame(NewDepositSubmitViewModel.State.Failed.INSTANCE, viewModel.getState().getValue());
        assertEquals("Agreement is not ready", ((NewDepositSubmitViewModel.Command.ShowError) commands.get(0)).getMessage());
    }
}
