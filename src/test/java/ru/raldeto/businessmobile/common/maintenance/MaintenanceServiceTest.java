/*
 * Creating MaintenanceService must write the server's "nextCertificate" data, Base64-decoded, to a
 * file named after its expiry. The test works out that path first, polls until the file exists,
 * then compares the bytes.
 */
package ru.raldeto.businessmobile.common.maintenance;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Base64;

import testing.AppStart;

import static org.junit.Assert.assertArrayEquals;

/**
 * The maintenance service, started while the signed-in app shows its main screen, downloads the stand-in's
 * next certificate and keeps it among the app's trusted certificates, under its expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceServiceTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        // start is null if AppStart.signedIn threw; the check keeps a NullPointerException from
        // hiding that failure.
        if (start != null) start.server.stop();
    }

    @Test
    public void storesTheNextCertificate() throws Exception {
        start = AppStart.signedIn(QUIET);
        JsonObject next = start.server.data.getAsJsonObject("nextCertificate");
        // The name is expirationDate times 1000, computed in long arithmetic, so 1234 gives
        // downloaded_certificates/1234000.cer.
        File stored = new File(start.app.getFilesDir(),
                "downloaded_certificates/" + next.get("expirationDate").getAsLong() * 1000 + ".cer");

        // Only onCreate runs here; no start command is delivered.
        Robolectric.buildService(MaintenanceService.class).create();
        start.waitUntil(stored::exists);

        assertArrayEquals(Base64.getDecoder().decode(next.get("data").getAsString()), Files.readAllBytes(stored.toPath()));
    }
}
