package ru.raldeto.businessmobile.common.chatui.impl.viewmodel;

import androidx.databinding.ObservableList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;

import app.chat.EmptyChatController;
import app.file.attachment.FileErrorItem;
import app.file.attachment.FileListItem;
import app.file.attachment.FileProgressItem;
import app.file.attachment.PendingStatusItem;
import app.files.FileApi;
import app.files.FileRepositoryImpl;
import app.files.FileShareRepositoryImpl;
import chat.model.ChatContent;
import chat.model.ChatMessage;
import chat.model.MessageSender;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The chat shows the bank's and the client's messages newest first with a date header before each
 * day's messages. The view model runs over EmptyChatController, the app's chat repository without a chat
 * service, with messages published into its message stream as the Webim side does; an attached file's upload
 * is checked from the start in ChatTest, over the chat SDK's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUIViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void groupsMessagesByDay() {
        EmptyChatController chat = new EmptyChatController();
        FileApi fileApi = (FileApi) Proxy.newProxyInstance(FileApi.class.getClassLoader(), new Class<?>[] {FileApi.class},
                (proxy, m, args) -> {
                    throw new AssertionError("unexpected call " + m.getName());
                });
        ChatUIViewModelImpl viewModel = new ChatUIViewModelImpl(chat, new FileShareRepositoryImpl(
                new FileRepositoryImpl(fileApi), RuntimeEnvironment.getApplication(), Schedulers.trampoline()));
        long now = System.currentTimeMillis();
        long dayBefore = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();

        chat.getMessages().onNext(List.of(
                new ChatMessage("3", now, MessageSender.SelfSender.INSTANCE, new ChatContent.ChatTextContent("Hello"), 0, 0),
                new ChatMessage("2", now, MessageSender.ClientSender.INSTANCE, new ChatContent.ChatTextContent("Hi"), 0, 1),
                new ChatMessage("1", dayBefore, MessageSender.SelfSender.INSTANCE,
                        new ChatContent.ChatImageContent("https://bank/scan.png", "scan.png", "image/png"), 0, 0)));

        ObservableList<FileListItem> items = viewModel.getItems().getValue();
        assertEquals(5, items.size());
        assertEquals("Hello", ((FileProgressItem) items.get(0)).getContent().getText());
        assertEquals("Hi", ((PendingStatusItem) items.get(1)).getContent().getText());
        assertSame(ChatDateItem.TodayItem.INSTANCE, items.get(2));
        assertEquals("scan.png", ((FileErrorItem) items.get(3)).getContent().getCaption());
        assertSame(ChatDateItem.YesterdayItem.INSTANCE, items.get(4));
    }
}
