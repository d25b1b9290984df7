package extensions

import java.text.Normalizer

/**
 * The push's text in Unicode's composed form (NFC), so a letter sent as a base letter and a
 * combining mark ("е" + U+0308) shows as the one character ("ё"); null stays null. What the push
 * mapper's normalize did is a guess from its name.
 */
fun String?.normalize(): String? = this?.let { Normalizer.normalize(it, Normalizer.Form.NFC) }
