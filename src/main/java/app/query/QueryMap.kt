package app.query

/**
 * The query parameters of a dictionary page request; the service takes them as a plain map.
 */
class QueryMap(val map: Map<String, String>)
