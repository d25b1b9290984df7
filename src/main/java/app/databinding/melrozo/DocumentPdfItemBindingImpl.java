/*
 * Binds one PDF row and turns a tap on it into a file-attach request. The constructor clears the
 * binding tags, links itself to the root view and invalidates, so the first rebind puts the click
 * listener on the root layout. A click reads the current PdfItem and calls the owning fragment's
 * view model. It passes the app's files directory, the item id and a localized name built from the
 * item's name.
 */
package app.databinding.melrozo;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import listeners.ItemClickListener;

import com.idamobile.android.RaldeTo.R;

import java.io.File;

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;

public final class DocumentPdfItemBindingImpl extends DocumentPdfItemBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps three layout ids to slots 1 to 3 of the four-slot bindings array. Slot 0 holds the root
     * layout that the constructor passes to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ItemClickListener clickListener;
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.doc_pdf_icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.doc_arc, 3);
    }

    public DocumentPdfItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DocumentPdfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Set to all ones here, but invalidateAll at the end of the constructor overwrites it with
        // 2.
        this.dirtyFlags = -1L;
        ImageView arcView = (ImageView) bindings[3];
        ImageView pdfIcon = (ImageView) bindings[1];
        TextView titleView = (TextView) bindings[2];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick ignores its index, so the id 1 given here does not change what a click does.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 11 is accepted. Setting it marks bit 1, which executeBindings never
        // tests, so a click simply reads the newest item from the field.
        if (11 != variableId) {
            return false;
        }
        this.viewModel = (DocumentMelroZoFragment.PdfItem) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(View view, int index) {
        DocumentMelroZoFragment.PdfItem vm = this.viewModel;
        boolean hasItem = false;
        if (vm != null) {
            hasItem = true;
        }
        // With no item bound, or with the fragment not attached to a context, a click does
        // nothing.
        if (hasItem) {
            Context context = vm.fragment.getContext();
            if (context != null) {
                // The name is the format string filled with the item's name. The not-null check
                // throws if getString returns null.
                String string = vm.fragment.getString(R.string.docs_singing_document_pdf_name, vm.getName());
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.docs_…_document_pdf_name, name)");
                File filesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "it.filesDir");
                vm.fragment.getViewModel().attachFile(filesDir, vm.id, string);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 from invalidateAll installs the listener, so replacing the item does not
        // reattach it.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
