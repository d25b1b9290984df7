/*
 * Keeps five tab views, a layout and an icon in step with one TabsState view model. setViewModel
 * stores the model and marks bit 17. LiveData observers registered in executeBindings report
 * changes through onFieldChange, which sets one dirty bit per source, and requestRebind leads back
 * to executeBindings. That method takes and clears dirtyFlags, re-reads only the sources whose
 * masks are hit, and pushes those values to the views. Clicks come back through onClick with a
 * listener id and are forwarded to the matching tab's trackTabSelection. Within this class,
 * dirtyFlags is read and written under the object's lock, apart from its initial value.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ui.listener.ClickListener;
import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import ru.raldeto.businessmobile.personal.features.main.view.PersonalMainFragment;

/**
 * Binding for the personal main screen: five notice items acting as tabs, a root layout and an
 * icon, all driven by one PersonalMainFragment.TabsState. Bits 0-16 of dirtyFlags each mark one
 * observed LiveData, bit 17 (131072) marks a new view model, and bit 18 (262144) marks a full
 * rebind. Every mask in executeBindings() includes bits 17 and 18 (393216), so either one refreshes every value.
 */
public final class PersonalMainFragmentBinding extends PersonalMainBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings to place the view with id R.id.content in slot 8 of its result array; the
     * binding keeps no field for that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Its visibility follows lockedState through BindingAdapters.setVisible, refreshed when bit 0
     * is set.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Each ClickListener is created once in the constructor and reused. executeBindings installs
     * them only when bit 18 is set.
     */
    public final ClickListener clickListener5;
    /**
     * Starts with every bit set so the first pass through executeBindings() evaluates and applies everything,
     * including the click listeners behind bit 18.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener3;
    public final ClickListener clickListener2;
    public final ClickListener clickListener4;
    public final ClickListener clickListener1;
    /**
     * Its visibility follows enabledState, refreshed when bit 10 is set.
     */
    public final ImageView iconView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 8 fits inside the array size of 9 that the public constructor passes to
        // mapBindings.
        sparseIntArray.put(R.id.content, 8);
    }

    public PersonalMainFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 9-slot array holds the tagged views in slots 0-7 and the R.id.content view in slot
        // 8; the private constructor reads only slots 0-7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private PersonalMainFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Hands the five NoticeMarkCheckedTextView slots to the superclass, which holds them in
        // the firstNoticeItem to fifthNoticeItem fields used below. The slot order given here
        // decides which view each field refers to, and so which tab's data and clicks each view
        // receives.
        super(dataBindingComponent, view, (NoticeMarkCheckedTextView) objArr[5], (NoticeMarkCheckedTextView) objArr[2], (NoticeMarkCheckedTextView) objArr[6], (NoticeMarkCheckedTextView) objArr[4], (NoticeMarkCheckedTextView) objArr[3]);
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the plain tag free for other use.
        this.firstNoticeItem.setTag((Object) null);
        this.secondNoticeItem.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[7];
        this.iconView = imageView;
        imageView.setTag((Object) null);
        this.thirdNoticeItem.setTag((Object) null);
        this.fourthNoticeItem.setTag((Object) null);
        this.fifthNoticeItem.setTag((Object) null);
        // Stores the binding on the root view under R.id.dataBinding, so it can later be found
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // The id passed to each ClickListener is the case onClick receives. The ids and tabs
        // must stay in step with the listener assignments in executeBindings(): 1 favorites, 2 payments, 3
        // operations, 4 chat, 5 more.
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener1 = new ClickListener(this, 1);
        // Schedules the first full pass. It overwrites the -1 start value with bit 18 alone, which
        // is enough because every mask in executeBindings includes bit 18.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 18 is the only variable id this binding accepts. Returning false for any other id tells
        // the caller the variable does not belong here.
        if (18 != i) {
            return false;
        }
        // An object of another type makes this cast throw ClassCastException. A null is accepted:
        // the next pass then registers null for every source and shows default values.
        setViewModel((PersonalMainFragment.TabsState) obj);
        return true;
    }

    @Override
    public final void setViewModel(PersonalMainFragment.TabsState tabsState) {
        this.viewModel = tabsState;
        synchronized (this) {
            // Bit 17 is part of every mask in executeBindings(), so a new view model re-reads every LiveData and
            // re-points every observer registration.
            this.dirtyFlags |= 131072;
        }
        // Notifies observers of variable 18, the same id setVariable accepts.
        notifyPropertyChanged(18);
        // Schedules executeBindings rather than running it at once, so several changes before the
        // pass fold into one.
        requestRebind();
    }

    /**
     * Click callback from the ViewClickHandlers. A null view model or a null tab makes the click a
     * no-op instead of a crash, since the view model can be set after the views exist.
     */
    @Override
    public final void onClick(View view, int i) {
        // Read once, so the null check and the call in each branch use the same view model even if
        // setViewModel runs meanwhile.
        PersonalMainFragment.TabsState tabsState = this.viewModel;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        // Any id outside 1-5 falls through every branch and does nothing.
                        if (i == 5 && tabsState != null && tabsState.moreTab != null) {
                            tabsState.moreTab.trackTabSelection();
                        }
                    } else if (tabsState != null && tabsState.chatTab != null) {
                        tabsState.chatTab.trackTabSelection();
                    }
                } else if (tabsState != null && tabsState.operationsTab != null) {
                    tabsState.operationsTab.trackTabSelection();
                }
            } else if (tabsState != null && tabsState.paymentsTab != null) {
                tabsState.paymentsTab.trackTabSelection();
            }
        } else if (tabsState != null && tabsState.favoritesTab != null) {
            tabsState.favoritesTab.trackTabSelection();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes a snapshot and clears the flags in one locked step. A change that arrives during
        // the pass sets a fresh bit and triggers another pass instead of being lost or wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock. A setViewModel that lands after this line sets bit 17 again, so
        // the following pass picks it up.
        PersonalMainFragment.TabsState tabsState = this.viewModel;
        Boolean moreBadge = null;
        boolean favoritesSelected;
        boolean favoritesIndicator;
        Boolean favoritesBadge;
        boolean chatIndicator;
        boolean moreSelected;
        Boolean paymentsBadge;
        boolean paymentsSelected;
        boolean chatSelected;
        boolean moreIndicator;
        Boolean chatBadge;
        boolean operationsIndicator;
        boolean paymentsIndicator;
        Boolean lockedValue;
        Boolean enabledValue;
        boolean operationsSelected;
        Boolean operationsBadge;
        // Only values whose dirty bits are set get re-read from the view model
        if ((524287 & j) != 0) {
            // Each source follows the same steps: fetch its LiveData through possibly null
            // parents, register it under its local id, then read its current value. Registering
            // null drops the earlier observer for that id, so a replaced or cleared view model
            // stops feeding this binding.
            if ((j & 393217) != 0) {
                LiveData lockedData;
                if (tabsState != null) {
                    lockedData = tabsState.lockedState;
                } else {
                    lockedData = null;
                }
                updateLiveDataRegistration(0, lockedData);
                if (lockedData != null) {
                    lockedValue = (Boolean) lockedData.getValue();
                } else {
                    lockedValue = null;
                }
            } else {
                lockedValue = null;
            }
            // The favorites group mask is bits 17 and 18 plus its three sources: 7 selected, 9
            // indicator and 11 badge. The tab object is fetched only if one of them is dirty.
            if ((j & 395904) != 0) {
                PersonalMainFragment.TabItem favoritesTab;
                if (tabsState != null) {
                    favoritesTab = tabsState.favoritesTab;
                } else {
                    favoritesTab = null;
                }
                if ((j & 393344) != 0) {
                    LiveData selectedData;
                    if (favoritesTab != null) {
                        selectedData = favoritesTab.selected;
                    } else {
                        selectedData = null;
                    }
                    updateLiveDataRegistration(7, selectedData);
                    // safeUnbox turns a null LiveData value into false, so an unset selected state
                    // shows as unchecked.
                    favoritesSelected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                } else {
                    favoritesSelected = false;
                }
                if ((j & 393728) != 0) {
                    LiveData<Boolean> indicatorData;
                    if (favoritesTab != null) {
                        indicatorData = favoritesTab.indicator;
                    } else {
                        indicatorData = null;
                    }
                    updateLiveDataRegistration(9, indicatorData);
                    favoritesIndicator = ViewDataBinding.safeUnbox(indicatorData != null ? indicatorData.getValue() : null);
                } else {
                    favoritesIndicator = false;
                }
                if ((j & 395264) != 0) {
                    LiveData<Boolean> badgeData;
                    if (favoritesTab != null) {
                        badgeData = favoritesTab.badge;
                    } else {
                        badgeData = null;
                    }
                    updateLiveDataRegistration(11, badgeData);
                    // Badge values stay as Boolean and may be null; they reach
                    // BindingAdapters.setVisible unchanged.
                    if (badgeData != null) {
                        favoritesBadge = badgeData.getValue();
                    } else {
                        favoritesBadge = null;
                    }
                } else {
                    favoritesBadge = null;
                }
            } else {
                // These defaults are never written to a view. Each apply block below tests the
                // same mask as the read that produced its value, so a value left at its default is
                // also skipped when applied.
                favoritesIndicator = false;
                favoritesSelected = false;
                favoritesBadge = null;
            }
            // The operations group covers bits 1 selected, 4 indicator and 5 badge, plus 17 and 18
            // (50 + 393216 = 393266).
            if ((j & 393266) != 0) {
                PersonalMainFragment.TabItem operationsTab;
                if (tabsState != null) {
                    operationsTab = tabsState.operationsTab;
                } else {
                    operationsTab = null;
                }
                if ((j & 393218) != 0) {
                    LiveData selectedData;
                    if (operationsTab != null) {
                        selectedData = operationsTab.selected;
                    } else {
                        selectedData = null;
                    }
                    updateLiveDataRegistration(1, selectedData);
                    operationsSelected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                } else {
                    operationsSelected = false;
                }
                if ((j & 393232) != 0) {
                    LiveData<Boolean> indicatorData;
                    if (operationsTab != null) {
                        indicatorData = operationsTab.indicator;
                    } else {
                        indicatorData = null;
                    }
                    updateLiveDataRegistration(4, indicatorData);
                    operationsIndicator = ViewDataBinding.safeUnbox(indicatorData != null ? indicatorData.getValue() : null);
                } else {
                    operationsIndicator = false;
                }
                if ((j & 393248) != 0) {
                    LiveData<Boolean> badgeData;
                    if (operationsTab != null) {
                        badgeData = operationsTab.badge;
                    } else {
                        badgeData = null;
                    }
                    updateLiveDataRegistration(5, badgeData);
                    if (badgeData != null) {
                        operationsBadge = badgeData.getValue();
                    } else {
                        operationsBadge = null;
                    }
                } else {
                    operationsBadge = null;
                }
            } else {
                operationsBadge = null;
                operationsSelected = false;
                operationsIndicator = false;
            }
            // The chat group covers bits 3 indicator, 13 badge and 15 selected: 8 + 8192 + 32768 +
            // 393216 = 434184.
            if ((j & 434184) != 0) {
                PersonalMainFragment.TabItem chatTab;
                if (tabsState != null) {
                    chatTab = tabsState.chatTab;
                } else {
                    chatTab = null;
                }
                if ((j & 393224) != 0) {
                    LiveData<Boolean> indicatorData;
                    if (chatTab != null) {
                        indicatorData = chatTab.indicator;
                    } else {
                        indicatorData = null;
                    }
                    updateLiveDataRegistration(3, indicatorData);
                    chatIndicator = ViewDataBinding.safeUnbox(indicatorData != null ? indicatorData.getValue() : null);
                } else {
                    chatIndicator = false;
                }
                if ((j & 401408) != 0) {
                    LiveData<Boolean> badgeData;
                    if (chatTab != null) {
                        badgeData = chatTab.badge;
                    } else {
                        badgeData = null;
                    }
                    updateLiveDataRegistration(13, badgeData);
                    if (badgeData != null) {
                        chatBadge = badgeData.getValue();
                    } else {
                        chatBadge = null;
                    }
                } else {
                    chatBadge = null;
                }
                if ((j & 425984) != 0) {
                    LiveData selectedData;
                    if (chatTab != null) {
                        selectedData = chatTab.selected;
                    } else {
                        selectedData = null;
                    }
                    updateLiveDataRegistration(15, selectedData);
                    chatSelected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                } else {
                    chatSelected = false;
                }
            } else {
                chatBadge = null;
                chatSelected = false;
                chatIndicator = false;
            }
            // The payments group covers bits 8 selected, 14 indicator and 16 badge: 256 + 16384 +
            // 65536 + 393216 = 475392.
            if ((j & 475392) != 0) {
                PersonalMainFragment.TabItem paymentsTab;
                if (tabsState != null) {
                    paymentsTab = tabsState.paymentsTab;
                } else {
                    paymentsTab = null;
                }
                if ((j & 393472) != 0) {
                    LiveData selectedData;
                    if (paymentsTab != null) {
                        selectedData = paymentsTab.selected;
                    } else {
                        selectedData = null;
                    }
                    updateLiveDataRegistration(8, selectedData);
                    paymentsSelected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                } else {
                    paymentsSelected = false;
                }
                if ((j & 409600) != 0) {
                    LiveData<Boolean> indicatorData;
                    if (paymentsTab != null) {
                        indicatorData = paymentsTab.indicator;
                    } else {
                        indicatorData = null;
                    }
                    updateLiveDataRegistration(14, indicatorData);
                    paymentsIndicator = ViewDataBinding.safeUnbox(indicatorData != null ? indicatorData.getValue() : null);
                } else {
                    paymentsIndicator = false;
                }
                if ((j & 458752) != 0) {
                    LiveData<Boolean> badgeData;
                    if (paymentsTab != null) {
                        badgeData = paymentsTab.badge;
                    } else {
                        badgeData = null;
                    }
                    updateLiveDataRegistration(16, badgeData);
                    if (badgeData != null) {
                        paymentsBadge = badgeData.getValue();
                    } else {
                        paymentsBadge = null;
                    }
                } else {
                    paymentsBadge = null;
                }
            } else {
                paymentsSelected = false;
                paymentsIndicator = false;
                paymentsBadge = null;
            }
            // enabledState is a single source on bit 10 (1024 + 393216 = 394240). It has no tab
            // parent, so only the view model can be null on the way.
            if ((j & 394240) != 0) {
                LiveData<Boolean> enabledData;
                if (tabsState != null) {
                    enabledData = tabsState.enabledState;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(10, enabledData);
                if (enabledData != null) {
                    enabledValue = enabledData.getValue();
                } else {
                    enabledValue = null;
                }
            } else {
                enabledValue = null;
            }
            // The more group covers bits 2 indicator, 6 selected and 12 badge: 4 + 64 + 4096 +
            // 393216 = 397380.
            if ((j & 397380) != 0) {
                PersonalMainFragment.TabItem moreTab;
                if (tabsState != null) {
                    moreTab = tabsState.moreTab;
                } else {
                    moreTab = null;
                }
                if ((j & 393220) != 0) {
                    LiveData<Boolean> indicatorData;
                    if (moreTab != null) {
                        indicatorData = moreTab.indicator;
                    } else {
                        indicatorData = null;
                    }
                    updateLiveDataRegistration(2, indicatorData);
                    moreIndicator = ViewDataBinding.safeUnbox(indicatorData != null ? indicatorData.getValue() : null);
                } else {
                    moreIndicator = false;
                }
                if ((j & 393280) != 0) {
                    LiveData selectedData;
                    if (moreTab != null) {
                        selectedData = moreTab.selected;
                    } else {
                        selectedData = null;
                    }
                    updateLiveDataRegistration(6, selectedData);
                    moreSelected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                } else {
                    moreSelected = false;
                }
                // This block has no else branch, so moreBadge keeps the null it was declared with
                // when bit 12, 17 and 18 are all clear.
                if ((j & 397312) != 0) {
                    LiveData<Boolean> badgeData;
                    if (moreTab != null) {
                        badgeData = moreTab.badge;
                    } else {
                        badgeData = null;
                    }
                    updateLiveDataRegistration(12, badgeData);
                    if (badgeData != null) {
                        moreBadge = badgeData.getValue();
                    }
                }
            } else {
                moreSelected = false;
                moreIndicator = false;
            }
        } else {
            // No bit in 0-18 is set, so every apply block below is skipped and these defaults
            // never reach a view.
            enabledValue = null;
            chatBadge = null;
            moreBadge = null;
            lockedValue = null;
            favoritesBadge = null;
            operationsBadge = null;
            paymentsBadge = null;
            chatSelected = false;
            moreSelected = false;
            moreIndicator = false;
            chatIndicator = false;
            favoritesIndicator = false;
            favoritesSelected = false;
            operationsSelected = false;
            paymentsIndicator = false;
            paymentsSelected = false;
            operationsIndicator = false;
        }
        // The listeners are final and built in the constructor, so they are installed only on a
        // full rebind, not on a view-model change alone. Each pairing matches the data applied
        // below: first item chat (4), second favorites (1), third more (5), fourth operations (3),
        // fifth payments (2).
        if ((j & 262144) != 0) {
            this.firstNoticeItem.setOnClickListener(this.clickListener4);
            this.secondNoticeItem.setOnClickListener(this.clickListener1);
            this.thirdNoticeItem.setOnClickListener(this.clickListener5);
            this.fourthNoticeItem.setOnClickListener(this.clickListener3);
            this.fifthNoticeItem.setOnClickListener(this.clickListener2);
        }
        // Worked example: a change to the chat badge arrives as local id 13 and sets bit 8192.
        // Since 401408 = 393216 + 8192, the chat group (434184) and this block run, while apply
        // blocks whose mask lacks bits 13, 17 and 18 are skipped.
        if ((j & 401408) != 0) {
            BindingAdapters.setVisible(this.firstNoticeItem, chatBadge);
        }
        if ((j & 425984) != 0) {
            // setChecked marks the selected tab, and setNoticeMarkVisible below shows its
            // indicator; both take plain booleans that safeUnbox has already made non-null.
            this.firstNoticeItem.setChecked(chatSelected);
        }
        if ((j & 393224) != 0) {
            this.firstNoticeItem.setNoticeMarkVisible(chatIndicator);
        }
        if ((j & 395264) != 0) {
            BindingAdapters.setVisible(this.secondNoticeItem, favoritesBadge);
        }
        if ((j & 393344) != 0) {
            this.secondNoticeItem.setChecked(favoritesSelected);
        }
        if ((j & 393728) != 0) {
            this.secondNoticeItem.setNoticeMarkVisible(favoritesIndicator);
        }
        // The root layout's visibility is driven by lockedState, not by any tab value.
        if ((j & 393217) != 0) {
            BindingAdapters.setVisible(this.rootLayout, lockedValue);
        }
        // The icon's visibility is driven by enabledState.
        if ((j & 394240) != 0) {
            BindingAdapters.setVisible(this.iconView, enabledValue);
        }
        if ((j & 397312) != 0) {
            BindingAdapters.setVisible(this.thirdNoticeItem, moreBadge);
        }
        if ((j & 393280) != 0) {
            this.thirdNoticeItem.setChecked(moreSelected);
        }
        if ((j & 393220) != 0) {
            this.thirdNoticeItem.setNoticeMarkVisible(moreIndicator);
        }
        if ((j & 393248) != 0) {
            BindingAdapters.setVisible(this.fourthNoticeItem, operationsBadge);
        }
        if ((j & 393218) != 0) {
            this.fourthNoticeItem.setChecked(operationsSelected);
        }
        if ((j & 393232) != 0) {
            this.fourthNoticeItem.setNoticeMarkVisible(operationsIndicator);
        }
        // The fifth item is the payments tab, so its three masks use bits 16, 8 and 14.
        if ((j & 458752) != 0) {
            BindingAdapters.setVisible(this.fifthNoticeItem, paymentsBadge);
        }
        if ((j & 393472) != 0) {
            this.fifthNoticeItem.setChecked(paymentsSelected);
        }
        if ((j & 409600) != 0) {
            this.fifthNoticeItem.setNoticeMarkVisible(paymentsIndicator);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the bit 18 that invalidateAll leaves before the
            // first pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Cases 0-16 are the local ids passed to updateLiveDataRegistration in executeBindings.
        // Each one sets bit 1 << id, so id 13 (chat badge) sets 8192. Returning true makes the
        // library schedule a rebind; false means the change is ignored.
        switch (i) {
            case 0:
                // Only field id 0 marks the source dirty; that is the id a LiveData observer
                // reports for a new value, and any other field id is ignored.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            // An unknown id leaves dirtyFlags unchanged and asks for no rebind.
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are dropped. That loses nothing,
            // because bit 18 alone re-reads and re-applies every value and reinstalls the click
            // listeners.
            this.dirtyFlags = 262144;
        }
        // executeBindings runs later, when the scheduled rebind fires, not during this call.
        requestRebind();
    }
}
