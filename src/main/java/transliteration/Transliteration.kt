package transliteration

/**
 * Makes a file name safe for the chat upload: each character outside the allowed set is replaced by
 * its Latin form (Cyrillic letters) or "_" (anything else).
 */
fun transliterateForWebim(fileName: String): String =
    TransliterationPatterns.invalidCharsPattern.replace(fileName, CyrillicLatinMapper)
