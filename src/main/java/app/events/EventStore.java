/*
 * Stores serialized events as UTF-8 text files and trims each session's event files to a limit
 * read from settings. persistEvent encodes an event to a string, writes it under a name built from
 * a shared atomic counter, then lists, sorts and removes the oldest files of that session
 * directory. readFile and writeFile move whole files to and from strings, and listSortedFiles
 * merges listings from the FileStore fields.
 */
package app.events;

import android.util.Log;

import androidx.activity.t_2;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event;
import app.events.a_2;
import app.events.c_2;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

public final class EventStore {
    public static final int PREFIX_LENGTH = 15;
    public static final com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform encoderHolder = new com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform();
    public static final c_2 fileComparator = new c_2();
    public static final EventFileFilter eventFileFilter = new EventFileFilter();
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public final FileStore fileStore;
    /**
     * Shared by all persistEvent calls; getAndIncrement gives each call a distinct number even
     * across threads, starting again at 0 for every new EventStore.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final SettingsController settingsProvider;

    public EventStore(FileStore fileStore, com.google.firebase.crashlytics.internal.settings.SettingsProvider settingsProvider) {
        this.fileStore = fileStore;
        this.settingsProvider = (SettingsController) settingsProvider;
    }

    /**
     * The boolean result of delete is dropped, so a file that cannot be removed is skipped
     * silently.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Collects all bytes first and decodes once, so a multi-byte UTF-8 character split across two
     * 8 KB reads still decodes correctly; an empty file gives an empty string.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (FileInputStream fileInput = new FileInputStream(file)) {
            while (true) {
                int bytesRead = fileInput.read(buffer);
                if (bytesRead <= 0) {
                    break;
                }
                bos.write(buffer, 0, bytesRead);
            }
            return new String(bos.toByteArray(), UTF8_CHARSET);
        }
    }

    /**
     * FileOutputStream truncates an existing file, and closing the writer flushes its buffered
     * bytes, which would otherwise be lost.
     */
    public static void writeFile(File file, String content) throws IOException {
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
            writer.write(content);
        }
    }

    /**
     * Files listed from fileStore.e and fileStore.f are sorted together, while those from
     * fileStore.d are sorted apart and appended, so they always come last.
     */
    public final ArrayList listSortedFiles() {
        ArrayList files = new ArrayList();

        files.addAll(FileStore.e(fileStore.e.listFiles()));
        files.addAll(FileStore.e(fileStore.f.listFiles()));
        Collections.sort(files, fileComparator);
        List otherFiles = FileStore.e(fileStore.d.listFiles());
        Collections.sort(otherFiles, fileComparator);
        files.addAll(otherFiles);
        return files;
    }

    public final void persistEvent(Event event, String sessionId, boolean immediate) {
        int maxCompleteSessionsCount = ((com.google.firebase.crashlytics.internal.settings.SettingsProvider) settingsProvider).b().a.a;
        h8.d_2 encoder = com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.a;
        StringWriter stringWriter = new StringWriter();
        try {
            encoder.a(stringWriter, event);
        } catch (IOException ignored) {}
        String eventText = stringWriter.toString();

        // The counter is zero-padded to ten ASCII digits under Locale.US, for example 42 becomes
        // 0000000042, and immediate events get a trailing underscore.
        int counter = eventCounter.getAndIncrement();
        String eventFileName = t_2.g("event", String.format(Locale.US, "%010d", counter), immediate ? "_" : "");
        try {
            File eventFile = fileStore.b(sessionId, eventFileName);
            writeFile(eventFile, eventText);
        } catch (IOException ex) {
            // A write failure is only logged; the trimming below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        a_2 filter = new a_2();
        File f = new File(fileStore.c, sessionId);
        // Creates the session directory if needed so that it can be listed.
        f.mkdirs();
        List eventFiles = FileStore.e(f.listFiles(filter));
        // Zero padding makes text order follow counter order, for example 0000000009 sorts before
        // 0000000010, so the oldest files come first.
        Collections.sort(eventFiles, new EventFileComparator());
        int numEvents = eventFiles.size();
        // Removes the first files in sorted order until the limit is reached
        for (Object obj : eventFiles) {
            // With a limit of 8 and 10 files, the first two are passed to FileStore.d and the loop
            // stops; a limit of 0 or less removes every file.
            if (numEvents <= maxCompleteSessionsCount) {
                break;
            }
            FileStore.d((File) obj);
            numEvents--;
        }
    }
}
