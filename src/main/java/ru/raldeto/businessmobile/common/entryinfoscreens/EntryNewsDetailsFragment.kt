/*
 * Shows one news article taken from the fragment arguments. The article is read lazily on first
 * use, which happens when onCreateView builds NewsDetailsModel. The model turns it into a
 * formatted date, title HTML and content HTML for the bound layout. onCreate reports the screen,
 * and attachActivity finds the toolbar in the current view, so it needs the view to exist.
 */
package ru.raldeto.businessmobile.common.entryinfoscreens

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import news2.NewsArticleWrapper
import app.ui.binding4.NewsDetailsBindingBase
import com.idamobile.android.RaldeTo.R
import app.quotes.HtmlSection
import org.threeten.bp.format.DateTimeFormatter
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import utils.screen
import utils.unwrap

class EntryNewsDetailsFragment : Fragment(), ActivityAttachable {

    inner class NewsDetailsModel {
        /**
         * dateFormatter is declared below but is set up when the fragment is constructed, so it is
         * ready before any model is built.
         */
        val publishDate: String = newsArticle.value.publishDateTime.format(dateFormatter)
        // The title becomes a link when the article carries one
        val titleHtml: String = if (newsArticle.value.subtitle == null) {
            // Escaping makes markup characters show literally, so a title "A & B" becomes "A &amp;
            // B".
            Html.escapeHtml(newsArticle.value.title)
        } else {
            "<a href=\"${Html.escapeHtml(newsArticle.value.subtitle)}\">${Html.escapeHtml(newsArticle.value.title)}</a>"
        }
        /**
         * Passed through unescaped, unlike the title, because it is already HTML.
         */
        val summary: String = newsArticle.value.contentHtml
    }

    /**
     * Fields are zero-padded with 24-hour hours, so 9:05 in the evening renders as "21:05".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    // Article passed in through the fragment arguments
    private val newsArticle: Lazy<HtmlSection> = lazy {
        // Evaluated once and cached. requireArguments throws if the fragment was created without
        // an arguments bundle.
        requireArguments().unwrap<NewsArticleWrapper>().newsArticle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen(R.string.appmetrica_screen_entry_news_details)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = NewsDetailsBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.newsDetails = NewsDetailsModel()
        return binding.root
    }

    override fun attachActivity(activity: BaseActivity) {
        // view is null before onCreateView returns and after the view is destroyed, and then no
        // toolbar is set.
        activity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
    }

}
