package suggestsearch

import java.io.Serializable

/**
 * Serializable filter; only region must be given, city and street default to null, and strict and
 * fuzzy default to false.
 */
class SuggestionFilter(
    val region: String?,
    val city: String? = null,
    val street: String? = null,
    val strict: Boolean = false,
    val fuzzy: Boolean = false
) : Serializable {

    /** The screen's title: the callers pass it first. */
    val title: String? get() = region

    /** The text the address input starts with: the current address the callers pass as [street]. */
    val query: String get() = street.orEmpty()

    /** The seed suggestion every search is limited by (a city location filter). */
    val initialValue: String? get() = city

    /** Whether an address is complete only with its flat (the registration and actual addresses). */
    val flatEnabled: Boolean get() = strict

    /** Whether the screen shows the hint that a flat can be added. */
    val isFlatHintEnabled: Boolean get() = fuzzy

    /**
     * The form the pre-approved first form's step screen calls for an address cell: [input] is the
     * cell's current address line (the text the input starts with), [kladrId] the KLADR id of the
     * address chosen so far (the location every search is limited by), [restricted] whether the
     * address is complete only with its flat (the address cell's isFlatExpected) and
     * [filterToPlacesOnly] whether the screen may hint that a flat can be added. The screen's title
     * is left empty, as that caller gives none.
     */
    constructor(input: String?, kladrId: String?, filterToPlacesOnly: Boolean, restricted: Boolean) : this(
        null,
        kladrId,
        input,
        restricted,
        filterToPlacesOnly
    )

    /**
     * The form the Java bindings call, with Kotlin's defaults mask last: each set bit (2 city,
     * 4 street, 8 strict, 16 fuzzy) takes that parameter's default instead of the value given.
     */
    constructor(region: String?, city: String?, street: String?, strict: Boolean, fuzzy: Boolean, defaults: Int) : this(
        region,
        if (defaults and 2 != 0) null else city,
        if (defaults and 4 != 0) null else street,
        if (defaults and 8 != 0) false else strict,
        if (defaults and 16 != 0) false else fuzzy
    )
}
