package app.files;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Single;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 122: a downloaded document ends up in the target file, through FileRepositoryImpl. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {

    @Test
    public void downloadFileWritesTheBodyIntoTheTargetFile() throws Exception {
        File target = File.createTempFile("receipt", ".pdf");
        target.deleteOnExit();
        FileApi api = new FileApi() {
            @Override
            public Single<FileApi.FileResponse> getPersonalFile(String id, String documentType) {
                return Single.error(new AssertionError("not called"));
            }

            @Override
            public Single<ResponseBody> downloadUrl(String url) {
                return Single.just(ResponseBody.create("%PDF-1.4 receipt " + url, MediaType.get("application/pdf")));
            }
        };

        new FileRepositoryImpl(api).downloadFile(target, "docs/receipt.pdf").blockingAwait();

        assertEquals("%PDF-1.4 receipt docs/receipt.pdf",
                new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }
}
