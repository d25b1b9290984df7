/*
 * Binds one list row to a MoreFragment.MoreItem: the item's title and background, its icon and six
 * LiveData values are pushed into four views, and a tap on the root runs the item's action. Each
 * input owns a bit in dirtyFlags. Bits 0x01 to 0x20 are set when the matching observed LiveData
 * changes, 0x40 when setItem is called, and 0x80 by invalidateAll. executeBindings takes and
 * clears these bits under the lock, re-reads only the inputs whose masks match, re-registers their
 * LiveData and then updates the views. The constructor maps the views and then calls
 * invalidateAll, so the first pass binds everything.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import app.more.ui.MoreFragment;
import app.ui4.BindingAdapters;

import ui.listener.ClickListener;

import com.idamobile.android.RaldeTo.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class CashbackShopItemBinding extends MoreListItemBinding implements
		ClickListener.ClickHandler {

	/**
	 * Maps each guideline's view id to its slot in the array from mapBindings, so the four guides
	 * take slots 5 to 8, after the five views the binding keeps.
	 */
	public static final SparseIntArray guideIndexes = new SparseIntArray();

	/**
	 * Starts with every bit set, so a rebind before invalidateAll() runs applies every input.
	 */
	public long dirtyFlags = -1L;
	public final ClickListener clickListener;
	public final W2HRoundConstraintLayout root;

	public CashbackShopItemBinding(DataBindingComponent decorComp, View root) {
		// Of the nine slots, 0 is the root layout, 1 to 4 are the text and image views, and 5 to 8
		// are the guides listed in guideIndexes.
		this(decorComp, root, mapBindings(decorComp, root, 9, null, guideIndexes));
	}

	// Bindings are mapped once and handed to the super constructor
	private CashbackShopItemBinding(DataBindingComponent decorComp, View root, Object[] views) {
		// The image view comes from slot 3, and the three text views come from slots 2, 4 and 1,
		// in the order the parent constructor takes them.
		super(
			decorComp,
			root,
			((AppCompatImageView) (views[3])),
			((TextView) (views[2])),
			((TextView) (views[4])),
			((TextView) (views[1])));
		this.icon.setTag(null);
		this.root = ((W2HRoundConstraintLayout) views[0]);
		this.root.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.valueText.setTag(null);
		// Stores this binding on the root view under the data binding tag, so the binding can be
		// looked up from its view.
		root.setTag(R.id.dataBinding, this);
		// The handler is this binding; onClick receives id 1 and does not inspect it.
		this.clickListener = new ClickListener(this, 1);
		// Sets only bit 0x80, the one bit that attaches the click listener, and schedules the
		// first bind.
		invalidateAll();
	}

	static {
		guideIndexes.put(R.id.guide_left, 5);
		guideIndexes.put(R.id.guide_right, 6);
		guideIndexes.put(R.id.guide_top, 7);
		guideIndexes.put(R.id.guide_bottom, 8);
	}

	/**
	 * Maps each observed slot to its change handler; the slot numbers must match those passed to
	 * updateLiveDataRegistration in executeBindings(). Unknown slots report no change.
	 */
	@Override
	public final boolean onFieldChange(int index, int dirty, Object target) {
		switch (index) {
			case 0:
				return onChangeItemSubtitle((LiveData) target, dirty);
			case 1:
				return onChangeItemExtraText((LiveData) target, dirty);
			case 2:
				return onChangeItemIconUrl((LiveData) target, dirty);
			case 3:
				return onChangeItemVisible((LiveData) target, dirty);
			case 4:
				return onChangeItemExtraVisible((LiveData) target, dirty);
			case 5:
				return onChangeItemSubtitleVisible((LiveData) target, dirty);
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirty = 0;
		// Reads and clears the flags in one locked step, so a change marked while the views are
		// updating is kept for the next pass and not lost.
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		MoreFragment.MoreItem item = this.item;
		String itemSubtitleAppcoreObservableHandle = null;
		Boolean itemVisibleAppcoreDataObservableHandle = null;
		Boolean extraVisibleAppcoreDataHandle = null;
		String itemExtraTextAppcoreObservableHandle = null;
		String itemIconUrlAppcoreObservableHandle = null;
		LiveData itemSubtitleVisible = null;
		LiveData<Boolean> itemVisible = null;
		LiveData itemExtraVisible = null;
		LiveData<String> itemExtraText = null;
		LiveData<String> itemIconUrl = null;
		Integer itemIconRes1 = null;
		LiveData<String> itemSubtitle = null;
		String itemTitleAppcoreEntityHandle = null;
		int itemBackgroundResAppcoreEntityHandle = 0;
		Boolean itemSubtitleVisibleAppcoreLiveDataHandle = null;
		// Each inner mask includes 0xc0, so a new item or a full invalidation re-reads every
		// field. Example: when only the subtitle LiveData changed, dirty is 0x01; 0x01 & 0xc1 is
		// nonzero and every other mask gives zero, so only subtitleText is rewritten.
		if (((dirty & 0xffL) != 0)) {
			if (((dirty & 0xc0L) != 0)) {
				if (item != null) {
					// read item.backgroundRes
					itemBackgroundResAppcoreEntityHandle = item.backgroundRes;
					// read item.title
					itemTitleAppcoreEntityHandle = item.title;
				}
			}
			if (((dirty & 0xc1L) != 0)) {
				if (item != null) {
					// read item.subtitle
					itemSubtitle = item.subtitle;
				}
				// Registration runs even when itemSubtitle is null, which keeps slot 0 in step
				// with the current item; later changes come back through onFieldChange with index
				// 0.
				updateLiveDataRegistration(0, itemSubtitle);
				if (itemSubtitle != null) {
					itemSubtitleAppcoreObservableHandle = itemSubtitle.getValue();
				}
			}
			if (((dirty & 0xc2L) != 0)) {
				if (item != null) {
					// read item.othersText
					itemExtraText = item.othersText;
				}
				updateLiveDataRegistration(1, itemExtraText);
				if (itemExtraText != null) {
					itemExtraTextAppcoreObservableHandle = itemExtraText.getValue();
				}
			}
			// iconRes and iconUrl are read together because the image adapter takes both, but only
			// the URL is observed.
			if (((dirty & 0xc4L) != 0)) {
				if (item != null) {
					// read item.iconRes
					itemIconRes1 = item.iconRes;
					// read item.iconUrl
					itemIconUrl = item.iconUrl;
				}
				updateLiveDataRegistration(2, itemIconUrl);
				if (itemIconUrl != null) {
					itemIconUrlAppcoreObservableHandle = itemIconUrl.getValue();
				}
			}
			if (((dirty & 0xc8L) != 0)) {
				if (item != null) {
					// read item.visible
					itemVisible = item.visible;
				}
				updateLiveDataRegistration(3, itemVisible);
				if (itemVisible != null) {
					itemVisibleAppcoreDataObservableHandle = itemVisible.getValue();
				}
			}
			if (((dirty & 0xd0L) != 0)) {
				if (item != null) {
					// read item.extraVisible
					itemExtraVisible = item.extraVisible;
				}
				updateLiveDataRegistration(4, itemExtraVisible);
				if (itemExtraVisible != null) {
					extraVisibleAppcoreDataHandle = (Boolean) itemExtraVisible.getValue();
				}
			}
			if (((dirty & 0xe0L) != 0)) {
				if (item != null) {
					// read item.subtitleVisible
					itemSubtitleVisible = item.subtitleVisible;
				}
				updateLiveDataRegistration(5, itemSubtitleVisible);
				if (itemSubtitleVisible != null) {
					itemSubtitleVisibleAppcoreLiveDataHandle = (Boolean) itemSubtitleVisible.getValue();
				}
			}
		}
		if (((dirty & 0xc4L) != 0)) {
			// Runs even when the URL value or the item is null; the placeholder drawable is
			// fetched again on each pass.
			BindingAdapters.setImageSources(this.icon, itemIconUrlAppcoreObservableHandle, itemIconRes1, null, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.cashback_shop_logo_placeholder), null);
		}
		// Only invalidateAll sets 0x80, so the listener is attached on the first pass after
		// construction and not on item changes; onClick reads the current item when the tap
		// happens.
		if (((dirty & 0x80L) != 0)) {
			this.root.setOnClickListener(this.clickListener);
		}
		if (((dirty & 0xc8L) != 0)) {
			BindingAdapters.setVisible(this.root, itemVisibleAppcoreDataObservableHandle);
		}
		if (((dirty & 0xc2L) != 0)) {
			// titleText shows the observed othersText value, while the item's plain title goes to
			// valueText below.
			TextViewBindingAdapter.setText(this.titleText, itemExtraTextAppcoreObservableHandle);
		}
		if (((dirty & 0xd0L) != 0)) {
			BindingAdapters.setVisible(this.titleText, extraVisibleAppcoreDataHandle);
		}
		if (((dirty & 0xc0L) != 0)) {
			// Background and title are plain fields, not LiveData, so they refresh only when an
			// item is set or everything is invalidated.
			this.titleText.setBackgroundResource(itemBackgroundResAppcoreEntityHandle);
			TextViewBindingAdapter.setText(this.valueText, itemTitleAppcoreEntityHandle);
		}
		if (((dirty & 0xc1L) != 0)) {
			TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleAppcoreObservableHandle);
		}
		if (((dirty & 0xe0L) != 0)) {
			BindingAdapters.setVisible(this.subtitleText, itemSubtitleVisibleAppcoreLiveDataHandle);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero bit means some input is still waiting for executeBindings.
			return dirtyFlags != 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 18 is the item variable; any other id is left unset and reported as false.
		if (18 == variableId) {
			setItem(((MoreFragment.MoreItem) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setItem(MoreFragment.MoreItem item) {
		this.item = item;
		synchronized (this) {
			// Bit 0x40 makes executeBindings re-read every item field and re-register all six
			// LiveData slots.
			this.dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public final void onClick(View view, int id) {
		boolean itemJavaLangObjectNull = false;
		MoreFragment.MoreItem item = this.item;
		// With no item bound, a tap does nothing; otherwise item.action runs, whatever view or id
		// triggered it.
		itemJavaLangObjectNull = (item) != (null);
		if (itemJavaLangObjectNull) {
			item.action.invoke();
		}
	}

	/**
	 * Each change handler marks its own bit (1, 2, 4, 8, 0x10 and 0x20 for slots 0 to 5) only when
	 * fieldId is 0, and returns true to report the change; any other fieldId is ignored.
	 */
	private boolean onChangeItemSubtitle(
		LiveData item,
		int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemExtraText(
		LiveData item,
		int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemIconUrl(
		LiveData item,
		int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemVisible(
		LiveData item,
		int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemExtraVisible(
		LiveData item,
		int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemSubtitleVisible(
		LiveData item,
		int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

}
