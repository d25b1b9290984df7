/*
 * Abstract binding for the city search dialog layout: it exposes the result list, the search field
 * and a CityListBinding view model, which subclasses set through setViewModel. The inflate helper
 * inflates search_and_choose_city_dialog through DataBindingUtil and returns the binding created
 * for that layout.
 */
package app.cardorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.picker.dialogs.CitySearchDialog;

public abstract class RecyclerSearchBinding extends ViewDataBinding {
    public static final int NONE;
    public CitySearchDialog.CityListBinding viewModel;
    public final RecyclerView recyclerView;
    public final EditText searchField;

    static {
        NONE = 0;
    }

    public RecyclerSearchBinding(Object obj, View view, RecyclerView recyclerView, EditText searchField) {
        // Reserves one observable slot, the one the subclass uses for the search text LiveData.
        super(1, view, obj);
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    public static RecyclerSearchBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, the layout is added to parent; parent may be null when no
        // parent is needed.
        return DataBindingUtil.inflate(inflater, R.layout.search_and_choose_city_dialog, parent, attachToParent);
    }

    public abstract void setViewModel(CitySearchDialog.CityListBinding cityListBinding);
}
