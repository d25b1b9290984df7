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
import io.reactivex.rxjava3.subjects.SingleSubject;
import limits3.LimitApi;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Job 92: saving from the limit menu sends the limit's id once (repeat taps wait) and hands the reply's id to confirmation. */
@RunWith(RobolectricTestRunner.class)
public class LimitsMenuSettingsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void saveSendsTheLimitIdOnceAndShowsConfirmation() {
        List<Integer> sent = new ArrayList<>();
        SingleSubject<CreateIdResponse> reply = SingleSubject.create();
        LimitApi api = limitId -> {
            sent.add(limitId);
            return reply;
        };
        LimitFormInfo form = new LimitFormInfo("SBP", "Transfers", null, "Sent", null, "Left", null);
        ChangeLimitRequest args = new ChangeLimitRequest(42, "SBP limit", LimitType.TransfersBySbp, form, "key");
        LimitsMenuSettingsViewModelImpl viewModel =
                new LimitsMenuSettingsViewModelImpl(new ItemDataSourceImpl(new DocumentSourceImpl(api)), args);
        List<LimitsMenuSettingsCommand> commands = new ArrayList<>();
        viewModel.getEvents().observeForever(commands::add);

        viewModel.onStart(() -> null);
        assertEquals("SBP limit", viewModel.getRouter().getValue());

        viewModel.onSaveClick();
        viewModel.onSaveClick();
        assertSame(LimitsMenuSettingsState.Loading.INSTANCE, viewModel.getState().getValue());
        reply.onSuccess(new Gson().fromJson("{\"createId\":\"op-7\"}", CreateIdResponse.class));

        assertEquals("[42]", sent.toString());
        assertSame(LimitsMenuSettingsState.Success.INSTANCE, viewModel.getState().getValue());
        assertEquals(1, commands.size());
        assertEquals("op-7", ((LimitsMenuSettingsCommand.ShowConfirmation) commands.get(0)).getData().getCreateId());
    }
}
