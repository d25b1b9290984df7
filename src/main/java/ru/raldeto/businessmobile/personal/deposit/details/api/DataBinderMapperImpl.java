/*
 * Resolves layout resource ids to view bindings for its module and lists the mappers of the
 * modules it depends on. Both getDataBinder overloads look the id up in layoutIds and demand a
 * tagged view for any mapped id. The switch they then reach has only a default branch, so every
 * path either throws or returns null.
 */
package ru.raldeto.businessmobile.personal.deposit.details.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // A fresh list is built on each call, and its capacity of 6 equals the number of mappers
      // added below.
      List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
      result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
      result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
      result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
      result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, so only ids stored with a positive index
      // reach the tag check.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         final Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(localizedLayoutId) {
               default:
                  break;
            }
         }
      }
      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // An empty array returns null before any lookup; otherwise only the first view's tag is
      // checked.
      if(views.length == 0) {
         return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         final Object tag = views[0].getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(localizedLayoutId) {
               default:
                  break;
            }
         }
      }
      return null;
   }
}
