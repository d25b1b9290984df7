package formatting

/**
 * Lays [value]'s characters into [pattern]: each '*' takes the next character and every other
 * pattern character stands as it is ("** ** ******" makes "1234567890" into "12 34 567890").
 * Stops where the value runs out; null when there is no value.
 */
fun mask(value: String?, pattern: String): String? {
    if (value == null) return null
    val out = StringBuilder()
    var next = 0
    for (c in pattern) {
        if (next >= value.length) break
        if (c == '*') {
            out.append(value[next++])
        } else {
            out.append(c)
        }
    }
    return out.toString()
}
