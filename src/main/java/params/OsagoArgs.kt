package params

import java.io.Serializable

/**
 * Arguments of the OSAGO insurance request screen (GALMELOR), read from the fragment's arguments:
 * the header texts, the page url, the list items shown under it and the footer.
 */
class OsagoArgs(
    val title: String,
    val subtitle: String,
    val url: String,
    val items: List<String>,
    val footer: String?
) : Serializable
