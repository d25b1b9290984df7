/*
 * Serializable content section: title, optional subtitle, HTML body and zoned publish time.
 */
package app.quotes

import java.io.Serializable

import org.threeten.bp.ZonedDateTime

class HtmlSection(

    val title: String,

    val subtitle: String?,

    val contentHtml: String,

    val publishDateTime: ZonedDateTime

) : Serializable
