/*
 * Turns news layout roots into their binding objects and names the mappers of the modules it
 * relies on. Each lookup maps a layout resource id through layoutIds to a local constant between 1
 * and 3 and insists that the root view carries a tag. The single-view call then builds the binding
 * whose expected tag string equals that tag exactly. Ids outside the table give null so that other
 * mappers in the dependency list can be tried.
 */
package ru.raldeto.businessmobile.news.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.news.NewsImageCardBinding;
import app.ui.news.NewsScreenBindingImpl;
import app.ui.news.NewsTextCardBindingImpl;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are the switch keys; they must stay distinct and above 0, since a layoutIds
   * miss reads back as 0.
   */
  private static final int LAYOUT_BANNERVIEW = 1;
  private static final int LAYOUT_NEWSSCREEN = 2;
  private static final int LAYOUT_NEWSITEM = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.banner_view, LAYOUT_BANNERVIEW);
    layoutIds.put(R.layout.news_fragment, LAYOUT_NEWSSCREEN);
    layoutIds.put(R.layout.news_item, LAYOUT_NEWSITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.news.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout an untagged root is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERVIEW: {
          if("layout/banner_view_0".equals(tag)) {
            return new NewsImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSCREEN: {
          if("layout/news_fragment_0".equals(tag)) {
            return new NewsScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        // Example: R.layout.news_item gives 3, and a root tagged "layout/news_item_0" yields a
        // NewsTextCardBindingImpl, while any other tag throws IllegalArgumentException naming the
        // received tag.
        case  LAYOUT_NEWSITEM: {
          if("layout/news_item_0".equals(tag)) {
            return new NewsTextCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // This multi-view form checks only views[0] and returns null even for the three news
      // layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
