/*
 * Transliterates Cyrillic letters to Latin one regex match at a time. As a (MatchResult) -> String
 * function it can serve as the transform of Regex.replace. Each match is compared as a whole
 * string, so only single-letter matches are mapped. Any other match, such as a space, a digit, a
 * Latin letter or several letters at once, becomes an underscore.
 */
package transliteration

/**
 * Implementing the function type lets the object itself be passed where a lambda is expected, with
 * no instance to create.
 */
internal object CyrillicLatinMapper : (MatchResult) -> String {
    /**
     * Case is kept: uppercase letters give uppercase output, and multi-letter results are fully
     * uppercase, so Ж becomes ZH, not Zh. Matching each letter of Щука yields SHCHuka.
     */
    override fun invoke(matchResult: MatchResult): String {
        // The mapping is lossy. Е and Ё both give E, Й and Ы both give Y, and Ъ and Ь both give an
        // apostrophe, so the output cannot be turned back into the exact Cyrillic text. The else
        // branch also catches characters that need no change, so a pattern that matches them turns
        // them into underscores.
        return when (matchResult.value) {
            "А" -> {
                "A"
            }
            "а" -> {
                "a"
            }
            "Б" -> {
                "B"
            }
            "б" -> {
                "b"
            }
            "В" -> {
                "V"
            }
            "в" -> {
                "v"
            }
            "Г" -> {
                "G"
            }
            "г" -> {
                "g"
            }
            "Д" -> {
                "D"
            }
            "д" -> {
                "d"
            }
            "Е" -> {
                "E"
            }
            "е" -> {
                "e"
            }
            "Ё" -> {
                "E"
            }
            "ё" -> {
                "e"
            }
            "Ж" -> {
                "ZH"
            }
            "ж" -> {
                "zh"
            }
            "З" -> {
                "Z"
            }
            "з" -> {
                "z"
            }
            "И" -> {
                "I"
            }
            "и" -> {
                "i"
            }
            "Й" -> {
                "Y"
            }
            "й" -> {
                "y"
            }
            "К" -> {
                "K"
            }
            "к" -> {
                "k"
            }
            "Л" -> {
                "L"
            }
            "л" -> {
                "l"
            }
            "М" -> {
                "M"
            }
            "м" -> {
                "m"
            }
            "Н" -> {
                "N"
            }
            "н" -> {
                "n"
            }
            "О" -> {
                "O"
            }
            "о" -> {
                "o"
            }
            "П" -> {
                "P"
            }
            "п" -> {
                "p"
            }
            "Р" -> {
                "R"
            }
            "р" -> {
                "r"
            }
            "С" -> {
                "S"
            }
            "с" -> {
                "s"
            }
            "Т" -> {
                "T"
            }
            "т" -> {
                "t"
            }
            "У" -> {
                "U"
            }
            "у" -> {
                "u"
            }
            "Ф" -> {
                "F"
            }
            "ф" -> {
                "f"
            }
            "Х" -> {
                "KH"
            }
            "х" -> {
                "kh"
            }
            "Ц" -> {
                "TS"
            }
            "ц" -> {
                "ts"
            }
            "Ч" -> {
                "CH"
            }
            "ч" -> {
                "ch"
            }
            "Ш" -> {
                "SH"
            }
            "ш" -> {
                "sh"
            }
            "Щ" -> {
                "SHCH"
            }
            "щ" -> {
                "shch"
            }
            "Ъ", "ъ" -> {
                "'"
            }
            "Ы" -> {
                "Y"
            }
            "ы" -> {
                "y"
            }
            "Ь", "ь" -> {
                "'"
            }
            "Э" -> {
                "E"
            }
            "э" -> {
                "e"
            }
            "Ю" -> {
                "YU"
            }
            "ю" -> {
                "yu"
            }
            "Я" -> {
                "YA"
            }
            "я" -> {
                "ya"
            }
            else -> {
                "_"
            }
        }
    }
}
