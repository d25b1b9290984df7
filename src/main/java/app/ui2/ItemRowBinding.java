package app.ui2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a row (or page, or dialog) whose one variable is its item: the list adapters
 * ({@link Amount}, {@link BindingPagerAdapter}) hand it over as variable 11. A new item, or a
 * subclass's {@link #markDirty()}, schedules a rebind, which hands the current item to
 * {@link #bind}.
 */
public abstract class ItemRowBinding<T> extends ViewDataBinding {
    /** The variable id under which the list adapters set the row's item. */
    public static final int ITEM_VARIABLE = 11;

    private final Class<T> itemClass;
    @Nullable
    private T mItem;
    private long mDirtyFlags = -1;

    protected ItemRowBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            Class<T> itemClass) {
        super(bindingComponent, root, localFieldCount);
        this.itemClass = itemClass;
    }

    @Nullable
    public T getItem() {
        return mItem;
    }

    public void setItem(@Nullable T item) {
        mItem = item;
        markDirty();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != ITEM_VARIABLE) {
            return false;
        }
        setItem(itemClass.cast(value));
        return true;
    }

    /** Marks the bound values stale; the next rebind reads them again. */
    protected void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 1;
        }
    }

    @Override
    public void invalidateAll() {
        markDirty();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        bind(mItem);
    }

    /** Shows the item in the row's views; null before any item is set. */
    protected abstract void bind(@Nullable T item);
}
