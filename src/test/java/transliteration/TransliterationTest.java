package transliteration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 126: a chat file name keeps its allowed characters, Cyrillic letters turn Latin (case kept), others "_". */
@RunWith(RobolectricTestRunner.class)
public class TransliterationTest {

    @Test
    public void cyrillicBecomesLatinAndOtherCharactersAnUnderscore() {
        assertEquals("Schet_ZHenya_2024(1).pdf", TransliterationKt.transliterateForWebim("Счёт Женя_2024(1).pdf"));
    }
}
