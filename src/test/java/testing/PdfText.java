package testing;

import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** The lines of a PDF that the bank server's stand-in wrote (bankserver.Documents), as the viewer shows them. */
public final class PdfText {

    private static final Pattern SHOWN = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\) Tj");

    private PdfText() {
    }

    /** Each shown string on its own line; throws when the bytes are no PDF. */
    public static String of(byte[] pdf) {
        String file = new String(pdf, StandardCharsets.ISO_8859_1);
        if (!file.startsWith("%PDF-")) throw new AssertionError("not a PDF: " + file.substring(0, Math.min(80, file.length())));
        StringBuilder text = new StringBuilder();
        Matcher shown = SHOWN.matcher(file);
        while (shown.find()) {
            for (char c : shown.group(1).replaceAll("\\\\(.)", "$1").toCharArray()) {
                if (c >= 0xC0) text.append((char) ('\u0410' + c - 0xC0));
                else if (c == 0xA8) text.append('Ё');
                else if (c == 0xB8) text.append('ё');
                else if (c == 0xB9) text.append('№');
                else text.append(c);
            }
            text.append('\n');
        }
        return text.toString();
    }

    /**
     * The text of the PDF that the app hands to another app next (to view, or to share through a chooser), read
     * through its content address as that app would.
     */
    public static String handedOn(AppStart start) throws IOException {
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(start.app).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = intent.getData() != null ? intent.getData() : intent.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = start.app.getContentResolver().openInputStream(file)) {
            return of(in.readAllBytes());
        }
    }
}
