/*
 * Declares the data-binding holder for the dictionary screen: the search field, its container, the
 * list and the toolbar. It also holds the view model that the generated implementation reads when
 * it rebinds. Subclasses fill the view fields from the inflated layout and store the model through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.elmadictionaries.view.ElmaDictionariesFragment;

public abstract class ElmaDictionaryFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Written by the subclass's setViewModel and read during its executeBindings, its text watcher
     * and its click handler; null means no model is bound.
     */
    protected ElmaDictionariesFragment.DictionaryItems mViewModel;
    public final VectorDrawableEditText searchInput;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ElmaDictionaryFragmentBinding(Object obj, View view, VectorDrawableEditText vectorDrawableEditText, LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(2, view, obj);
        this.searchInput = vectorDrawableEditText;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the argument in mViewModel and schedule a rebind, since
     * getViewModel only returns that field.
     */
    public abstract void setViewModel(ElmaDictionariesFragment.DictionaryItems dictionaryItems);

    public ElmaDictionariesFragment.DictionaryItems getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the elma_dictionaries_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static ElmaDictionaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.elma_dictionaries_fragment, parent, attachToParent);
    }
}
