/*
 * Class-name substrings; stack frames whose class name contains any of them are kept.
 */
package rx.tracing

interface PackageFilterable {
    val packageFilters: Array<String>
}
