package app.quotes

import java.io.Serializable

import org.threeten.bp.LocalDate

/**
 * Serializable so it can travel in a Bundle or Intent extras.
 */
class HtmlSection(

    val title: String,

    val subtitle: String?,

    val contentHtml: String,

    val link: LocalDate?

) : Serializable
