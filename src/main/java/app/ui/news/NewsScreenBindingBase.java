/*
 * Declares the views of the news screen binding and the viewModel that its subclass binds to them.
 * The constructor only stores the views it is given. The 9 passed to ViewDataBinding is the number
 * of observed-field slots, which match the subclass's LiveData slots 0 to 8. inflate() builds the
 * binding through DataBindingUtil, which picks the concrete binding class for news_fragment.
 */
package app.ui.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.news.impl.view.NewsFragment;

public abstract class NewsScreenBindingBase extends ViewDataBinding {
    public static final int RESOURCE_NONE = 0;
    public final TextView emptyText;
    public final FrameLayout contentContainer;
    public final ProgressBar loadingProgress;
    public final ProgressBar refreshProgress;
    public final RecyclerView newsList;
    public final TabLayout tabs;
    public final ViewPager pager;
    public final TextView titleText;
    public final Toolbar toolbar;
    public NewsFragment.NewsBindings viewModel;


    /**
     * Parameter names differ from the fields they fill: newsTitle goes to titleText,
     * bannersProgress to loadingProgress, bannersPager to pager and tabLayout to tabs. Callers
     * must pass the views in this exact order.
     */
    public NewsScreenBindingBase(Object bindingComponent, View root, TextView newsTitle, ProgressBar bannersProgress, ViewPager bannersPager, FrameLayout contentContainer, TextView emptyText, RecyclerView newsList, ProgressBar refreshProgress, TabLayout tabLayout, Toolbar toolbar) {
        super(9, root, bindingComponent);
        this.titleText = newsTitle;
        this.loadingProgress = bannersProgress;
        this.pager = bannersPager;
        this.contentContainer = contentContainer;
        this.emptyText = emptyText;
        this.newsList = newsList;
        this.refreshProgress = refreshProgress;
        this.tabs = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(NewsFragment.NewsBindings viewModel);

    /** The tab strip under the name the news screen reads it by. */
    public TabLayout getTabLayout() {
        return tabs;
    }

    /** Inflates news_fragment through the app's binder mapper, as the generated binding does. */
    public static NewsScreenBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment, root, attachToRoot);
    }
}
