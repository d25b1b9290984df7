/*
 * Binds a fragment layout to a CtobFragment.CtobViewBindings state object, most of whose fields
 * are LiveData. The layout holds a pager, a consent checkbox, three clickable areas, progress
 * indicators and a message text. The state arrives through setVariable or applyState, which store
 * it, set bit 14 of dirtyFlags and request a rebind. Each observed LiveData reports its changes
 * through onFieldChange, which sets that field's own bit from 0 to 13, and invalidateAll sets bit
 * 15. executeBindings later takes and clears the flags under the object's lock, re-reads and
 * re-registers only the LiveData whose bits are set, and pushes the values into the views, while
 * the checkbox writes its state back through an inverse listener.
 */
package app.brinetec.binding2;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import app.ui2.BindingPagerAdapter;

import app.ui4.BindingAdapters;

import app.brinetec.listeners.CtobClickListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment;

public final class CtobFragmentBinding extends CtobPagerBinding
        implements CtobClickListener.CtobActions {

    /**
     * Maps layout view ids to binding slots 14 to 23 so mapBindings fills those slots too; the
     * constructor reads only slots 0 to 13, so these views are found but not kept in fields here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Обратная привязка: переносит состояние чекбокса в LiveData состояния
    public final InverseBindingListener checkBoxCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = agreeCheckBox.isChecked();
            CtobFragment.CtobViewBindings state = pagerState;
            // If no state is bound, or its checked LiveData is null, the user's toggle is not
            // stored anywhere; otherwise setValue triggers onFieldChange(1), which sets bit 2 and
            // schedules a pass that pushes the same value back to the checkbox.
            if (state != null) {
                androidx.lifecycle.MutableLiveData<Boolean> checkedData = state.checked;
                if (checkedData != null) {
                    checkedData.setValue(checked);
                }
            }
        }
    };

    // Биты 0–13 — отслеживаемые LiveData, 0x4000 — состояние, 0x8000 — полная перепривязка
    public long dirtyFlags = -1L;
    /**
     * The four view fields and three listeners below are added on top of the superclass views and
     * are assigned once, in the constructor.
     */
    public final TextView bottomText;
    public final LinearLayout checkBoxContainer;
    public final TextView checkBoxLabel;
    public final TextView firstButtonHint;
    /**
     * All three listeners point back at this binding and differ only by the id passed in the
     * constructor: 1, 2 or 3.
     */
    public final CtobClickListener secondButtonClick;
    public final CtobClickListener firstButtonClick;
    public final CtobClickListener bottomButtonClick;

    static {
        // The numbers are slot indexes in the array that mapBindings returns and must stay below
        // the size of 24 passed at the constructor call.
        viewsWithIds.put(R.id.head_container, 14);
        viewsWithIds.put(R.id.header_title, 15);
        viewsWithIds.put(R.id.description, 16);
        viewsWithIds.put(R.id.nestedScroll, 17);
        viewsWithIds.put(R.id.src_container, 18);
        viewsWithIds.put(R.id.src_products_label, 19);
        viewsWithIds.put(R.id.middle_cont, 20);
        viewsWithIds.put(R.id.guideline, 21);
        viewsWithIds.put(R.id.sbpLogo, 22);
        viewsWithIds.put(R.id.buttons_container, 23);
    }

    public CtobFragmentBinding(DataBindingComponent bindingComponent,
                               View root) {
        // mapBindings scans the view tree from root and returns a 24-slot array, so slots 0 to 13
        // hold the bound views and slots 14 to 23 hold the views listed in viewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewsWithIds));
    }

    private CtobFragmentBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The cast order must match the slot indexes that mapBindings assigned; a different view
        // type in a slot fails here with ClassCastException.
        super(bindingComponent, root,
                (ProgressBar) bindings[1],
                (ViewPager) bindings[3],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[7],
                (ProgressBar) bindings[8],
                (CheckBox) bindings[5],
                (LinearLayout) bindings[10],
                (ProgressBar) bindings[11],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);

        // Each stored view has its tag reset to null, so a tag is left only where it is set below
        // on the root.
        this.loadingBar.setTag(null);
        this.pager.setTag(null);
        this.contentLayout.setTag(null);
        this.firstPage.setTag(null);
        this.footerProgress.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.bottomText = (TextView) bindings[12];
        this.bottomText.setTag(null);
        this.checkBoxContainer = (LinearLayout) bindings[4];
        this.checkBoxContainer.setTag(null);
        this.checkBoxLabel = (TextView) bindings[6];
        this.checkBoxLabel.setTag(null);
        this.firstButtonHint = (TextView) bindings[9];
        this.firstButtonHint.setTag(null);
        this.footerLayout.setTag(null);
        this.spinner.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);

        // Storing this binding under R.id.dataBinding lets it be looked up later from the root
        // view.
        root.setTag(R.id.dataBinding, this);

        // The ids differ from the field order: listener 1 goes to firstPage, 2 to footerLayout and
        // 3 to contentLayout, as set in executeBindings.
        this.secondButtonClick = new CtobClickListener(this, 2);
        this.firstButtonClick = new CtobClickListener(this, 1);
        this.bottomButtonClick = new CtobClickListener(this, 3);
        // Runs last, after the listeners exist, so the first executeBindings sees bit 15 and
        // performs the one-time setup as well as a full read of the state.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 18 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (18 == variableId) {
            CtobFragment.CtobViewBindings v = value != null ? (CtobFragment.CtobViewBindings) value : null;
            applyState(v);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void applyState(CtobFragment.CtobViewBindings pagerState) {
        // The field is written before the lock is taken; executeBindings reads it afterwards
        // without the lock, so state and flags should be set from the same thread.
        this.pagerState = pagerState;
        synchronized (this) {
            // Bit 14 appears in every mask in executeBindings, so a new state object makes the
            // next pass re-read and re-register all 14 LiveData fields plus the adapter and
            // listener.
            this.dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Takes the flags and clears them under the same lock that onFieldChange and applyState use. A change
        // that arrives during binding sets fresh bits and schedules another pass instead of being
        // lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The state is read once into a local so that one pass uses a single state object
        // throughout.
        CtobFragment.CtobViewBindings st = this.pagerState;

        SpannableStringBuilder checkBoxText = null;
        boolean isChecked = false;
        Boolean isSecondButtonProgressVisible = null;
        String message = null;
        Boolean isFirstButtonHintVisible = null;
        Boolean isFirstButtonProgressVisible = null;
        BindingPagerAdapter<Object> accountsAdapter = null;
        CtobFragment.CtobViewBindings.AccountSelectListener accountSelectListener = null;
        Boolean isFirstButtonVisible = null;
        Boolean isMessageVisible = null;
        boolean isSecondButtonEnabled = false;
        Boolean isBottomTextVisible = null;
        Boolean isSecondButtonVisible = null;
        Boolean isCheckBoxVisible = null;
        Boolean isBottomButtonVisible = null;
        Boolean isLoading = null;

        // The read phase runs only when some bit from 0 to 15 is set, and it leaves every value at
        // null or false when the state is null.
        if ((dirty & 0xffffL) != 0L) {
            if ((dirty & 0xc001L) != 0L) {
                LiveData data = st != null ? st.checkBoxText : null;
                // The first argument is both the local field id that onFieldChange will receive
                // and the bit number it sets; passing null detaches the earlier LiveData in that
                // slot. For example, 0xc001 means bit 0, state bit 14 or full-rebind bit 15.
                updateLiveDataRegistration(0, data);
                checkBoxText = data != null ? (SpannableStringBuilder) data.getValue() : null;
            }
            if ((dirty & 0xc002L) != 0L) {
                LiveData data = st != null ? st.checked : null;
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a missing or null value into false, so a state without checked
                // leaves the box unticked.
                isChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirty & 0xc004L) != 0L) {
                LiveData data = st != null ? st.secondButtonProgressVisible : null;
                updateLiveDataRegistration(2, data);
                isSecondButtonProgressVisible = data != null ? (Boolean) data.getValue() : null;
            }
            if ((dirty & 0xc008L) != 0L) {
                LiveData data = st != null ? st.message : null;
                updateLiveDataRegistration(3, data);
                message = data != null ? (String) data.getValue() : null;
            }
            if ((dirty & 0xc010L) != 0L) {
                LiveData data = st != null ? st.firstButtonHintVisible : null;
                updateLiveDataRegistration(4, data);
                isFirstButtonHintVisible = data != null ? (Boolean) data.getValue() : null;
            }
            if ((dirty & 0xc020L) != 0L) {
                LiveData data = st != null ? st.firstButtonProgressVisible : null;
                updateLiveDataRegistration(5, data);
                isFirstButtonProgressVisible = data != null ? (Boolean) data.getValue() : null;
            }
            // pagerAdapter and accountSelectListener are plain fields, not LiveData, so changing
            // them on the same state object is seen only after applyState or invalidateAll.
            if ((dirty & 0xc000L) != 0L && st != null) {
                accountsAdapter = st.pagerAdapter;
                accountSelectListener = st.accountSelectListener;
            }
            if ((dirty & 0xc040L) != 0L) {
                LiveData data = st != null ? st.firstButtonVisible : null;
                updateLiveDataRegistration(6, data);
                isFirstButtonVisible = data != null ? (Boolean) data.getValue() : null;
            }
            if ((dirty & 0xc080L) != 0L) {
                LiveData data = st != null ? st.messageVisible : null;
                updateLiveDataRegistration(7, data);
                isMessageVisible = data != null ? (Boolean) data.getValue() : null;
            }
            if ((dirty & 0xc100L) != 0L) {
                LiveData<Boolean> data = st != null ? st.secondButtonEnabled : null;
                updateLiveDataRegistration(8, data);
                // As with checked, a null state or value unboxes to false, which disables
                // footerLayout below.
                isSecondButtonEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirty & 0xc200L) != 0L) {
                LiveData data = st != null ? st.bottomTextVisible : null;
                updateLiveDataRegistration(9, data);
                isBottomTextVisible = data != null ? (Boolean) data.getValue() : null;
            }
            if ((dirty & 0xc400L) != 0L) {
                LiveData data = st != null ? st.secondButtonVisible : null;
                updateLiveDataRegistration(10, data);
                isSecondButtonVisible = data != null ? (Boolean) data.getValue() : null;
            }
            if ((dirty & 0xc800L) != 0L) {
                LiveData data = st != null ? st.checkBoxVisible : null;
                updateLiveDataRegistration(11, data);
                isCheckBoxVisible = data != null ? (Boolean) data.getValue() : null;
            }
            // 0xd000 is bit 12 plus bits 14 and 15, and 0xe000 below is bit 13 plus bits 14 and
            // 15.
            if ((dirty & 0xd000L) != 0L) {
                LiveData data = st != null ? st.bottomButtonVisible : null;
                updateLiveDataRegistration(12, data);
                isBottomButtonVisible = data != null ? (Boolean) data.getValue() : null;
            }
            if ((dirty & 0xe000L) != 0L) {
                LiveData data = st != null ? st.loadingVisible : null;
                updateLiveDataRegistration(13, data);
                isLoading = data != null ? (Boolean) data.getValue() : null;
            }
        }

        // The write phase uses the same masks as the read phase; a value left null because its bit
        // was clear is never written, so views keep their previous state.
        if ((dirty & 0xe000L) != 0L) {
            BindingAdapters.setVisible(loadingBar, isLoading);
        }
        if ((dirty & 0xc000L) != 0L) {
            BindingAdapters.setPagerAdapter(this.pager, accountsAdapter);
            BindingAdapters.removeOnPageChangeListener(this.pager, accountSelectListener);
        }
        // Only bit 15 reaches this block, so the page margin, the click listeners and the checkbox
        // listener are set by invalidateAll and not by applyState.
        if ((dirty & 0x8000L) != 0L) {
            ViewPager pager = this.pager;
            BindingAdapters.setPageMarginDp(pager, pager.getResources().getDimension(
                    R.dimen.business_transfer_product_pager_page_margin));

            this.contentLayout.setOnClickListener(this.bottomButtonClick);
            this.firstPage.setOnClickListener(this.firstButtonClick);
            // This hooks checkBoxCheckedListener to the checkbox, so a user toggle runs its
            // onChange and copies the new state into the checked LiveData.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, this.checkBoxCheckedListener);
            this.footerLayout.setOnClickListener(this.secondButtonClick);
        }
        if ((dirty & 0xd000L) != 0L) {
            BindingAdapters.setVisible(contentLayout, isBottomButtonVisible);
        }
        if ((dirty & 0xc040L) != 0L) {
            BindingAdapters.setVisible(firstPage, isFirstButtonVisible);
        }
        if ((dirty & 0xc020L) != 0L) {
            BindingAdapters.setVisible(footerProgress, isFirstButtonProgressVisible);
        }
        if ((dirty & 0xc002L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when the value differs,
            // which ends the round trip that starts with a user toggle.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, isChecked);
        }
        if ((dirty & 0xc200L) != 0L) {
            BindingAdapters.setVisible(bottomText, isBottomTextVisible);
        }
        if ((dirty & 0xc800L) != 0L) {
            BindingAdapters.setVisible(checkBoxContainer, isCheckBoxVisible);
        }
        if ((dirty & 0xc001L) != 0L) {
            BindingAdapters.setSpannedText(checkBoxLabel, checkBoxText);
        }
        if ((dirty & 0xc010L) != 0L) {
            BindingAdapters.setVisible(firstButtonHint, isFirstButtonHintVisible);
        }
        if ((dirty & 0xc400L) != 0L) {
            BindingAdapters.setVisible(footerLayout, isSecondButtonVisible);
        }
        if ((dirty & 0xc100L) != 0L) {
            // Enabled state comes from bit 8 and visibility from bit 10, so footerLayout can be
            // visible yet disabled.
            this.footerLayout.setEnabled(isSecondButtonEnabled);
        }
        if ((dirty & 0xc004L) != 0L) {
            BindingAdapters.setVisible(spinner, isSecondButtonProgressVisible);
        }
        if ((dirty & 0xc008L) != 0L) {
            // emptyText takes its text from bit 3 and its visibility from bit 7, and each is
            // updated on its own.
            TextViewBindingAdapter.setText(emptyText, message);
        }
        if ((dirty & 0xc080L) != 0L) {
            BindingAdapters.setVisible(emptyText, isMessageVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true right after construction, and whenever a bit set by onFieldChange, applyState or
            // invalidateAll has not yet been consumed by executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int changedValue, Object observable) {
        // Ids 0 to 13 match the registration indexes in executeBindings, and each sets bit 1 <<
        // id, for example id 5 gives 32 (0x20). That bit matches mask 0xc020, which re-reads
        // firstButtonProgressVisible and updates footerProgress.
        switch (localFieldId) {
            case 0:
                // Only a changedValue of 0 is recorded; any other value returns false and sets no
                // bit.
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
            case 1:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            case 2:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
            case 3:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
            case 4:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
            case 5:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
            case 6:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
            case 7:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
            case 8:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                    return true;
                }
            case 9:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                    return true;
                }
            case 10:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                    return true;
                }
            case 11:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                    }
                    return true;
                }
            case 12:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                    }
                    return true;
                }
            case 13:
                if (changedValue != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                    }
                    return true;
                }
            // An unknown field id sets no bit and returns false.
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not combined, with bit 15; since every mask includes bit 15,
            // the next pass rebinds everything, so any bits set earlier are no longer needed.
            this.dirtyFlags = 32768L;
        }
        requestRebind();
    }
}
