/*
 * One header, kept as a name and value pair.
 */
package app.document

class HttpHeader(
    val name: String,
    val value: String
)
