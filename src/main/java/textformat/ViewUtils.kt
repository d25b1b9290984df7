package textformat

import extensions.buildLinkText
import java.io.Serializable

/**
 * Texts the accumulation account's info screen builds. Written from its call.
 */
object ViewUtils {

    /**
     * The informing switch's description from its ConfirmationData (the hint, its link's text and URL, as the
     * savings repository fills them): the hint with the link, as extensions.buildLinkText makes it.
     */
    fun buildDescription(label: String?, linkText: Serializable?, url: Any?): CharSequence =
        buildLinkText(label.orEmpty(), linkText as? String, url as? String)
}
