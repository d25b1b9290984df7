/*
 * Holds a header name-to-value map; LinkedHashMap keeps insertion order, and the passed map is
 * stored as-is.
 */
package app.headers

class Headers2(values: LinkedHashMap<String, String>) {

    val values: LinkedHashMap<String, String> = values
}
