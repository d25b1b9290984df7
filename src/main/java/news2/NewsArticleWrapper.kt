/*
 * Holds one HtmlSection; Java serialization fails unless HtmlSection is serializable too.
 */
package news2

import app.quotes.HtmlSection
import java.io.Serializable

class NewsArticleWrapper(
    val newsArticle: HtmlSection
) : Serializable
