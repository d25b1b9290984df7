package bankserver;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The bank server stand-in's documents: every document that the app saves, shows or shares as a PDF (an agreement,
 * requisites, a receipt, a document for signing) is one plain A4 page with its title and lines, written here. The text
 * is set in the viewer's Helvetica, Cyrillic letters through the font's glyph names (codes 0xC0-0xFF for А-я, 0xA8 and
 * 0xB8 for Ё and ё, 0xB9 for №; « and » keep their WinAnsi codes), so that a viewer and a text extractor read the lines as they were given.
 */
public final class Documents {

    private Documents() {
    }

    /** A one-page PDF with the title in bold and each line below it. */
    public static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT\n/F2 14 Tf\n50 790 Td\n(").append(escape(title)).append(") Tj\n/F1 11 Tf\n");
        for (String line : lines) text.append("0 -18 Td\n(").append(escape(line)).append(") Tj\n");
        text.append("ET\n");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String encoding = encoding();
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R /F2 6 0 R >> >> >>");
        objects.add("<< /Length " + content.length + " >>\nstream\n" + new String(content, StandardCharsets.ISO_8859_1) + "endstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding " + encoding + widths() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding " + encoding + widths() + " >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    /** The document as the app's DataResponse reads it: the PDF's bytes in Base64 under "data". */
    public static JsonObject data(String title, List<String> lines) {
        JsonObject answer = new JsonObject();
        answer.addProperty("data", Base64.getEncoder().encodeToString(pdf(title, lines)));
        return answer;
    }

    private static String encoding() {
        StringBuilder differences = new StringBuilder("<< /BaseEncoding /WinAnsiEncoding /Differences [168 /uni0401 184 /uni0451 /uni2116 192");
        for (char c = '\u0410'; c <= '\u044F'; c++) differences.append(String.format(" /uni%04X", (int) c));
        return differences.append("] >>").toString();
    }

    /** Each code's width: Helvetica has none for the Cyrillic letters, which would otherwise stand on one spot. */
    private static String widths() {
        StringBuilder widths = new StringBuilder(" /FirstChar 32 /LastChar 255 /Widths [");
        for (int code = 32; code <= 255; code++) widths.append(code == 32 ? "278" : code < 0x7F ? " 556" : " 600");
        return widths.append(']').toString();
    }

    /** The line in the font's codes, with PDF's string escapes. */
    private static String escape(String line) {
        StringBuilder out = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') out.append('\\').append(c);
            else if (c >= '\u0410' && c <= '\u044F') out.append((char) (0xC0 + c - '\u0410'));
            else if (c == 'Ё') out.append((char) 0xA8);
            else if (c == 'ё') out.append((char) 0xB8);
            else if (c == '№') out.append((char) 0xB9);
            else if (c == '\u00A0') out.append(' ');
            else if (c == '\u20BD') out.append("\u00F0\u00F3\u00E1.");
            else out.append(c < 0x7F || c == '«' || c == '»' ? c : '?');
        }
        return out.toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
