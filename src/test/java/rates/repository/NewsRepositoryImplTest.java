package rates.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

import java.util.List;

import app.quotes.HtmlSection;
import io.reactivex.rxjava3.core.Single;

import static org.junit.Assert.assertEquals;

/** Job 18: the pre-login news feed turns the server's items into articles with their publish time. */
@RunWith(RobolectricTestRunner.class)
public class NewsRepositoryImplTest {

    private static final String NEWS = "["
            + "{\"pubDate\":1709649000000,\"title\":\"Rates\",\"description\":\"<p>New rates</p>\",\"link\":\"https://bank/rates\"},"
            + "{\"title\":\"No date\"}]";

    @Test
    public void newsItemsBecomeArticlesWithTheirPublishTime() {
        List<NewsApi.NewsItemDto> items = new Gson().fromJson(NEWS, new TypeToken<List<NewsApi.NewsItemDto>>() { }.getType());
        NewsRepositoryImpl repository = new NewsRepositoryImpl(new NewsApi() {
            @Override
            public Single<List<NewsItemDto>> getNews() {
                return Single.just(items);
            }

            @Override
            public Single<List<NewsItemDto>> getPersonalNews() {
                return Single.error(new IllegalStateException("not signed in"));
            }
        });

        List<HtmlSection> news = repository.getNews().blockingGet();

        assertEquals(2, news.size());
        HtmlSection first = news.get(0);
        assertEquals("Rates", first.getTitle());
        assertEquals("https://bank/rates", first.getSubtitle());
        assertEquals("<p>New rates</p>", first.getContentHtml());
        assertEquals(Instant.ofEpochMilli(1709649000000L).atZone(ZoneId.systemDefault()), first.getPublishDateTime());
        // A missing date is read as 0, the start of the epoch; a missing link as an empty string.
        assertEquals(Instant.EPOCH.atZone(ZoneId.systemDefault()), news.get(1).getPublishDateTime());
        assertEquals("", news.get(1).getSubtitle());
    }
}
