/*
 * Declares the binding holder for one dictionary list row; mItem holds the ListItem that the
 * implementation stores in setVariable and reads when binding and on click.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.elmadictionaries.view.ElmaDictionariesFragment;

public abstract class ElmaDictionaryItemBinding extends ViewDataBinding {
    public ElmaDictionariesFragment.ListItem mItem;

    public ElmaDictionaryItemBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
