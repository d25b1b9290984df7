package util

/** An empty (or null) string as null, so a fallback text can take its place with `?:`. */
fun String?.emptyToNull(): String? = if (isNullOrEmpty()) null else this
