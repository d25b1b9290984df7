package ru.raldeto.businessmobile.news.impl.view;

import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.factory2.LoadMoreRequest;
import dto.Banner;
import dto.FeedItem;
import io.reactivex.rxjava3.core.Single;
import profile.ContentApi;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;

/**
 * Job 98: the news screen loads the banners and the news feed from the server side by side; an empty banner list
 * shows the "empty" message and a failed feed shows the "failed" message.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();
    private final List<Single<?>> banners = new ArrayList<>();
    private final List<Single<?>> news = new ArrayList<>();

    @Test
    public void loadsBannersAndNewsThenShowsEmptyAndErrorMessages() {
        banners.add(Single.just(gson.<List<Banner>>fromJson("[{\"id\":1,\"imageUrl\":\"https://cdn/b1.png\",\"url\":\"https://bank/promo\"}]",
                new TypeToken<List<Banner>>() { }.getType())));
        news.add(Single.just(gson.<ArrayList<FeedItem>>fromJson("[{\"title\":\"New rates\",\"description\":\"From Monday\"}]",
                new TypeToken<ArrayList<FeedItem>>() { }.getType())));
        banners.add(Single.just(new ArrayList<Banner>()));
        news.add(Single.error(new IllegalStateException("feed down")));
        ContentApi api = (ContentApi) Proxy.newProxyInstance(ContentApi.class.getClassLoader(), new Class<?>[] {ContentApi.class},
                (proxy, m, args) -> m.getName().equals("getBanners") ? banners.remove(0)
                        : m.getName().equals("getNews") ? news.remove(0) : null);
        NewsViewModelImpl viewModel = new NewsViewModelImpl(new LoadMoreRequest(api));
        LifecycleOwner owner = Lifecycles.owner();

        viewModel.onCreate(owner);

        Banner banner = ((NewsViewState.Loaded) viewModel.getNewsData().getValue()).getItems().get(0);
        assertEquals("https://cdn/b1.png", banner.getImageUrl());
        assertEquals("https://bank/promo", banner.getUrl());
        FeedItem item = ((NewsSecondaryViewState.Loaded) viewModel.getBannersData().getValue()).getItems().get(0);
        assertEquals("New rates", item.title);
        assertEquals("From Monday", item.description);

        viewModel.onCreate(owner);

        assertEquals(ActionType.LOCK_SCREEN, ((NewsViewState.ErrorState) viewModel.getNewsData().getValue()).getMessageType());
        assertEquals(ActionType.DEFAULT_VALUE, ((NewsSecondaryViewState.ErrorState) viewModel.getBannersData().getValue()).getMessageType());
    }
}
