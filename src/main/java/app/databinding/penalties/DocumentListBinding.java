package app.databinding.penalties;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsActivity;

/**
 * Documents list with menu etc.
 */
public abstract class DocumentListBinding extends ViewDataBinding {

    /**
     * Always 0, because it is assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DocumentListBinding(Object localFieldId, View root, RecyclerView list, DocumentMenuBinding menuBinding, TextView title, ProgressBar progress) {
        // 7 is the number of local field slots the base class tracks for observed LiveData. This
        // matches the cases 0 to 6 in DocumentListBindingImpl.onFieldChange.
        super(7, root, localFieldId);
        this.list = list;
        this.menuBinding = menuBinding;
        this.title = title;
        this.progress = progress;
    }

    /**
     * A documents list.
     */
    public final RecyclerView list;

    /**
     * The binding of the included document menu.
     */
    public final DocumentMenuBinding menuBinding;

    /**
     * The text view under the list.
     */
    public final TextView title;

    /**
     * A progress bar.
     */
    public final ProgressBar progress;

    /**
     * Holder for the {@link LanmenoDocumentsActivity.DocumentsScreen}.
     */
    protected LanmenoDocumentsActivity.DocumentsScreen item;

    public LanmenoDocumentsActivity.DocumentsScreen getItem() {
        return item;
    }

    /**
     * Sets the screen state to bind.
     * @param item the item: {@link LanmenoDocumentsActivity.DocumentsScreen}.
     */
    public abstract void setItem(LanmenoDocumentsActivity.DocumentsScreen item);

  /**
   * Inflates lanmeno_documents_activity through the app's binder mapper, as the generated binding does.
   */
  public static DocumentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.lanmeno_documents_activity, root, attachToRoot);
  }
}
