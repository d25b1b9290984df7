/*
 * Binds the views of the main transfer form to a MinerelMainFragment.Bindings view model. Thirteen
 * LiveData values drive texts, visibility, images, the amount field and the confirm button, and
 * two inverse listeners write the message text and the amount back. Each LiveData change sets one
 * bit in dirtyFlags, setViewModel sets 0x2000 and invalidateAll sets 0x4000, and each of these
 * requests a rebind. executeBindings then takes the flags, rereads only the values whose bits are
 * set and applies them to the views. Click and focus events come back to onClick and onFocusChange
 * with the small id each listener object was created with.
 */
package app.databinding4;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import utils.ViewUtils;
import callback.ViewClickHandler;
import listeners.ClickListenerBinding;
import androidx.navigation.NavController;
import app.ui2.BindingPagerAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment;

/**
 * Implements both listener callback interfaces so that the five listener objects built in the
 * constructor can route their events back into this binding by id. Most view fields come from
 * MinerelMainFragmentBinding through the super call.
 */
public final class MinerelMainBinding2 extends MinerelMainFragmentBinding implements
		ClickListenerBinding.ActionHandler, ViewClickHandler.ClickCallback {
	/**
	 * Maps view ids that have no binding expressions to slots 14–27 of the array built by
	 * mapBindings, so the constructor can read them by index; for example commentDividerView lands
	 * in slot 24.
	 */
	public static final SparseIntArray viewIdIndex;

	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.appbar, 14);
		viewIdIndex.put(R.id.minerel_toolbar, 15);
		viewIdIndex.put(R.id.bar_title, 16);
		viewIdIndex.put(R.id.nestedScroll, 17);
		viewIdIndex.put(R.id.src_container, 18);
		viewIdIndex.put(R.id.src_products_label, 19);
		viewIdIndex.put(R.id.transfer_bank_label, 20);
		viewIdIndex.put(R.id.show_bank_list, 21);
		viewIdIndex.put(R.id.comment_input_layout, 22);
		viewIdIndex.put(R.id.messageImageView2, 23);
		viewIdIndex.put(R.id.commentDividerView, 24);
		viewIdIndex.put(R.id.minerelSumImageView, 25);
		viewIdIndex.put(R.id.sbpLogo, 26);
		viewIdIndex.put(R.id.commission_spacer, 27);
	}

	/**
	 * Slot 4 of the mapped views, kept in this class rather than the superclass; its click opens
	 * the bank list through listener id 1.
	 */
	public final ConstraintLayout rootLayout;
	/**
	 * Listener ids are chooseBank 1, editText 2, clearText 3, amount 4 and requestTransfer 5.
	 */
	public final ViewClickHandler chooseBankListener;
	public final ViewClickHandler clearTextListener;
	public final ViewClickHandler requestTransferListener;
	public final ClickListenerBinding editTextListener;
	public final ClickListenerBinding amountListener;

	/**
	 * Runs on every text change of codeInput once the full pass has attached it as a text watcher,
	 * and copies the text into transferTitle; nothing is written while the view model or
	 * transferTitle is null. The write sets bit 0x40, and the next pass puts the same text back,
	 * which TextViewBindingAdapter.setText leaves alone when the text is unchanged.
	 */
	public final InverseBindingListener textCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textValue = TextViewBindingAdapter.getTextString(codeInput);
			MinerelMainFragment.Bindings vm = viewModel;
			if (vm != null) {
				MutableLiveData<String> data = vm.transferTitle;
				if (data != null) {
					data.setValue(textValue);
				}
			}
		}
	};

	/**
	 * Copies the current amount of amountField into vm.amount, which sets bit 0x400 and makes the
	 * next pass call BindingAdapters.setAmount with that value; nothing is written without a view
	 * model.
	 */
	public final InverseBindingListener amountCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			EditTextAmount view = amountField;
			Double newAmount = view.getAmount();
			MinerelMainFragment.Bindings vm = viewModel;
			if (vm != null) {
				MutableLiveData<Double> data = vm.amount;
				if (data != null) {
					data.setValue(newAmount);
				}
			}
		}
	};

	/**
	 * All bits start set, but the constructor's invalidateAll replaces this with 0x4000 before any
	 * binding pass.
	 */
	public long dirtyFlags = -1L;

	public MinerelMainBinding2(DataBindingComponent bindingComponent, View view) {
		// 28 is the total number of slots: the slots below 14 hold the views read directly, and
		// slots 14–27 come from viewIdIndex.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, viewIdIndex));
	}

	private MinerelMainBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Each index must match the slot of the expected view in the layout, otherwise the casts
		// fail with ClassCastException.
		super(bindingComponent, view, (ProgressBar) bindings[1],
				(ViewPager) bindings[3],
				(View) bindings[24],
				(TextView) bindings[12],
				(AppCompatImageButton) bindings[9],
				(TwoLineButtonWithProgress) bindings[13],
				(TextInputEditText) bindings[8],
				(EditTextAmount) bindings[10],
				(View) bindings[25],
				(Toolbar) bindings[15],
				(TextView) bindings[11],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[2],
				(AppCompatImageView) bindings[5],
				(ImageView) bindings[7],
				(TextView) bindings[6]);
		// Clears the tags that mapBindings used to find these views.
		this.progressBar.setTag(null);
		this.pager.setTag(null);
		this.agreeCheckBox.setTag(null);
		this.backButton.setTag(null);
		this.confirmButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[4];
		this.rootLayout.setTag(null);
		this.codeInput.setTag(null);
		this.amountField.setTag(null);
		this.titleText.setTag(null);
		this.rootContainer.setTag(null);
		this.subtitleText.setTag(null);
		this.iconImage.setTag(null);
		this.bankLogoImage.setTag(null);
		this.hintText.setTag(null);
		// Stores this binding on the root view under R.id.dataBinding so it can be looked up again
		// from the view.
		view.setTag(R.id.dataBinding, this);
		// Each listener gets this binding plus the id that selects its branch in onClick or
		// onFocusChange: ids 1, 3 and 5 go to onClick, ids 2 and 4 to onFocusChange.
		this.editTextListener = new ClickListenerBinding(this, 2);
		this.requestTransferListener = new ViewClickHandler(this, 5);
		this.chooseBankListener = new ViewClickHandler(this, 1);
		this.amountListener = new ClickListenerBinding(this, 4);
		this.clearTextListener = new ViewClickHandler(this, 3);
		// Comes after the listeners are created, because the full pass it schedules attaches them
		// to the views.
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only variable id 18 is accepted; any other id returns false and leaves the view model
		// unchanged.
		boolean valid = true;
		if (18 == variableId) {
			setViewModel((MinerelMainFragment.Bindings) variable);
			valid = true;
		} else {
			valid = false;
		}
		return valid;
	}

	/**
	 * Устанавливает ViewModel фрагмента.
	 */
	@Override
	public final void setViewModel(MinerelMainFragment.Bindings bindings) {
		// The 0x2000 bit is part of every LiveData mask and of the pager mask, so the next pass
		// rereads everything from the new view model; the 0x4000 listener wiring does not run
		// again.
		this.viewModel = bindings;
		synchronized (this) {
			this.dirtyFlags |= 0x2000L;
		}
		// Notifies property 18, the same id that setVariable accepts, before scheduling the
		// rebind.
		notifyPropertyChanged(18);
		requestRebind();
	}

	@Override
	public final void onClick(View view, int binderId) {
		// Id 1, the rootLayout click, logs the choose-bank event with the form's screen name. It
		// then opens minerelBanksFragment with arguments built from the selected source product;
		// without a source product the event is still logged but there is no navigation.
		if (binderId == 1) {
			MinerelMainFragment.Bindings vm = viewModel;
			if (vm != null) {
				int currentState = MinerelMainFragment.STATE_IDLE;
				MinerelMainFragment fragment = vm.fragment;

				String screenName = fragment.getString(R.string.appmetrica_screen_minerel_main_form);
				ViewUtils.reportEvent(fragment, screenName,
						fragment.getString(R.string.appmetrica_event_minerel_main_form_choose_bank), 4);

				if (fragment.getViewModel().getSourceProduct() != null) {
					NavController navigator = NavHostFragment.findNavController(fragment);
					Bundle bundle = ViewUtils.createArgs(fragment.getViewModel().getSourceProduct());
					try {
						navigator.navigate(R.id.minerelBanksFragment, bundle, null);
					} catch (Exception e) {
					}
				}

			}
		} else if (binderId == 3) {
			// Id 3, the backButton click, empties codeInput; the text watcher passes that on, so
			// transferTitle becomes the empty string too.
			MinerelMainFragment.Bindings vm = viewModel;
			if (vm != null) {
				TextView editText = codeInput;
				editText.setText("");
			}
		} else if (binderId == 5) {
			// Id 5, the confirmButton click, logs the event, asks the fragment's view model to
			// request the transfer, and only then hides the keyboard.
			MinerelMainFragment.Bindings vm = viewModel;
			if (vm != null) {
				int currentState = MinerelMainFragment.STATE_IDLE;
				MinerelMainFragment fragment = vm.fragment;
				String screenName = fragment.getString(R.string.appmetrica_screen_minerel_main_form);
				ViewUtils.reportEvent(fragment, screenName,
						fragment.getString(R.string.appmetrica_event_minerel_main_form_request_transfer), 4);
				fragment.getViewModel().requestTransfer();

				ViewUtils.hideKeyboard(fragment);
			}
		}
	}

	/**
	 * The message field (id 2) and the amount field (id 4): a field is highlighted while it has the
	 * focus. Nothing happens while no view model is set.
	 */
	@Override
	public final void onFocusChange(int sourceId, View view, boolean hasFocus) {
		MinerelMainFragment.Bindings vm = viewModel;
		if (vm != null && (sourceId == 2 || sourceId == 4)) {
			MinerelMainFragment.Companion.setHighlight(vm.fragment, view, hasFocus);
		}
	}

	/**
	 * Связывает данные из {@link MinerelMainFragment.Bindings} с представлениями макета.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Reads and zeroes the flags under the lock, so a change that arrives while the views are
		// being updated sets a fresh bit for the next pass and is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MinerelMainFragment.Bindings vm = viewModel;
		LiveData<Integer> receiverBankColorLiveData;
		Integer receiverBankColorLiveDataValue;
		int receiverBankColorLiveDataValueSafe = 0;
		Double amountLiveDataValue = null;
		BindingPagerAdapter<Object> accountsAdapter = null;
		MutableLiveData<String> transferTitleLiveData;
		String transferTitleLiveDataValueSafe = null;
		LiveData<String> transferSummaryLiveData;
		String transferSummaryLiveDataValueSafe = null;
		LiveData<String> receiverBankNameLiveData;
		LiveData<String> commissionTextLiveData;
		String commissionTextLiveDataValue = null;
		String errorMessageLiveDataValue = null;
		String receiverBankNameLiveDataValue = null;
		LiveData<String> errorMessageLiveData;
		LiveData<Boolean> isSubmittingLiveData;
		LiveData<Boolean> isSendEnabledLiveData;
		Boolean isSubmittingLiveDataValue = null;
		boolean isSubmittingLiveDataValueSafe = false;
		Boolean isSendEnabledLiveDataValue = null;
		MutableLiveData<Double> amountLiveData;
		LiveData<Boolean> isErrorVisibleLiveData;
		Boolean isErrorVisibleLiveDataValue = false;
		LiveData<Boolean> isContentVisibleLiveData;
		Boolean isContentVisibleLiveDataValue = null;
		LiveData<String> payerNameLiveData;
		String payerNameLiveDataValue = null;
		LiveData<Boolean> hasCommissionLiveData;
		Boolean hasCommissionLiveDataValue = null;
		ru.raldeto.businessmobile.minerel.impl.main.view.SelectionListener selectionListener = null;
		// 0x7fff covers the thirteen LiveData bits plus 0x2000 and 0x4000. Each block below
		// rereads one LiveData when its own bit, 0x2000 (new view model) or 0x4000 (full
		// invalidate) is set. For example, a commissionText change sets 0x1, so only the 0x6001
		// block reads again and only the agreeCheckBox text is set again.
		if ((0x7fffL & dirtyFlags) != 0) {

			if ((dirtyFlags & 0x6001L) != 0) {

				commissionTextLiveData = (vm != null) ? vm.commissionText : null;
				// Ties local field id 0 to this LiveData and replaces any earlier one, so later
				// changes arrive in onFieldChange with localFieldId 0; a null value drops the
				// observation when no view model is set.
				updateLiveDataRegistration(0, commissionTextLiveData);

				commissionTextLiveDataValue = (commissionTextLiveData != null) ? commissionTextLiveData.getValue() : null;
			}

			if ((dirtyFlags & 0x6002L) != 0) {

				errorMessageLiveData = (vm != null) ? vm.errorMessage : null;
				updateLiveDataRegistration(1, errorMessageLiveData);

				errorMessageLiveDataValue = (errorMessageLiveData != null) ? errorMessageLiveData.getValue() : null;
			}

			if ((dirtyFlags & 0x6004L) != 0) {

				isSubmittingLiveData = (vm != null) ? vm.isSubmitting : null;
				updateLiveDataRegistration(2, isSubmittingLiveData);

				isSubmittingLiveDataValue = (isSubmittingLiveData != null) ? isSubmittingLiveData.getValue() : null;
				// safeUnbox turns a null Boolean into false, so a missing value reaches
				// confirmButton.setEnabled as false.
				isSubmittingLiveDataValueSafe = ViewDataBinding.safeUnbox(isSubmittingLiveDataValue);
			}

			if ((dirtyFlags & 0x6008L) != 0) {

				receiverBankNameLiveData = (vm != null) ? vm.receiverBankName : null;
				updateLiveDataRegistration(3, receiverBankNameLiveData);

				receiverBankNameLiveDataValue = (receiverBankNameLiveData != null) ? receiverBankNameLiveData.getValue() : null;
			}

			if ((dirtyFlags & 0x6010L) != 0) {

				isSendEnabledLiveData = (vm != null) ? vm.isSendEnabled : null;
				updateLiveDataRegistration(4, isSendEnabledLiveData);

				isSendEnabledLiveDataValue = (isSendEnabledLiveData != null) ? isSendEnabledLiveData.getValue() : null;
			}

			if ((dirtyFlags & 0x6020L) != 0) {

				transferSummaryLiveData = (vm != null) ? vm.transferSummary : null;
				updateLiveDataRegistration(5, transferSummaryLiveData);

				transferSummaryLiveDataValueSafe = (transferSummaryLiveData != null) ? transferSummaryLiveData.getValue() : null;
			}

			// The adapter and the selection listener are plain fields, not LiveData, so they are
			// read only when the view model changes or everything is invalidated; without a view
			// model both stay null.
			if (((dirtyFlags & 0x6000L) != 0) && (vm != null)) {

				accountsAdapter = vm.accountsAdapter;

				selectionListener = vm.selectionListener;
			}

			if ((dirtyFlags & 0x6040L) != 0) {

				transferTitleLiveData = (vm != null) ? vm.transferTitle : null;
				updateLiveDataRegistration(6, transferTitleLiveData);

				transferTitleLiveDataValueSafe = (transferTitleLiveData != null) ? transferTitleLiveData.getValue() : null;
			}
			if ((dirtyFlags & 0x6080L) != 0) {

				isErrorVisibleLiveData = (vm != null) ? vm.isErrorVisible : null;
				updateLiveDataRegistration(7, isErrorVisibleLiveData);

				isErrorVisibleLiveDataValue = (isErrorVisibleLiveData != null) ? isErrorVisibleLiveData.getValue() : null;
			}
			if ((dirtyFlags & 0x6100L) != 0) {

				receiverBankColorLiveData = (vm != null) ? vm.receiverBankColor : null;
				updateLiveDataRegistration(8, receiverBankColorLiveData);

				receiverBankColorLiveDataValue = (receiverBankColorLiveData != null) ? receiverBankColorLiveData.getValue() : null;
				// A null value becomes 0 through safeUnbox before it reaches setImageResource.
				receiverBankColorLiveDataValueSafe = ViewDataBinding.safeUnbox(receiverBankColorLiveDataValue);
			}
			if ((dirtyFlags & 0x6200L) != 0) {

				payerNameLiveData = (vm != null) ? vm.payerName : null;
				updateLiveDataRegistration(9, payerNameLiveData);

				payerNameLiveDataValue = (payerNameLiveData != null) ? payerNameLiveData.getValue() : null;
			}
			if ((dirtyFlags & 0x6400L) != 0) {

				amountLiveData = (vm != null) ? vm.amount : null;
				updateLiveDataRegistration(10, amountLiveData);

				amountLiveDataValue = (amountLiveData != null) ? amountLiveData.getValue() : null;
			}
			if ((dirtyFlags & 0x6800L) != 0) {

				isContentVisibleLiveData = (vm != null) ? vm.isContentVisible : null;
				updateLiveDataRegistration(11, isContentVisibleLiveData);

				isContentVisibleLiveDataValue = (isContentVisibleLiveData != null) ? isContentVisibleLiveData.getValue() : null;
			}
			// The own bit of this value is 0x1000, so the mask is 0x1000 | 0x2000 | 0x4000 =
			// 0x7000, the same pattern as the other masks.
			if ((dirtyFlags & 0x7000L) != 0) {

				hasCommissionLiveData = (vm != null) ? vm.hasCommission : null;
				updateLiveDataRegistration(12, hasCommissionLiveData);

				hasCommissionLiveDataValue = (hasCommissionLiveData != null) ? hasCommissionLiveData.getValue() : null;
			}
		}
		// The view updates use the same masks as the reads, so a view is touched only when its
		// source was read in this pass; locals that were not read keep their defaults and are
		// never applied.
		if ((dirtyFlags & 0x6800L) != 0) {

			BindingAdapters.setVisible(this.progressBar, isContentVisibleLiveDataValue);
		}
		if ((dirtyFlags & 0x6000L) != 0) {

			BindingAdapters.setPagerAdapter(this.pager, accountsAdapter);
			BindingAdapters.removeOnPageChangeListener(this.pager, selectionListener);
		}
		// Only a full invalidate, including the one from the constructor, sets the page margin and
		// attaches the click, focus, text and amount listeners.
		if ((dirtyFlags & 0x4000L) != 0) {

			BindingAdapters.setPageMarginDp(this.pager, this.pager.getResources().getDimension(R.dimen.business_transfer_product_pager_page_margin));
			this.backButton.setOnClickListener(this.clearTextListener);
			this.confirmButton.setOnClickListener(this.requestTransferListener);
			this.rootLayout.setOnClickListener(this.chooseBankListener);
			BindingAdapters.setOnFocusChangeListener(this.codeInput, this.editTextListener);
			// Because the watcher and the amount listener are attached here, the two inverse
			// callbacks only start writing to the view model after the first full pass.
			TextViewBindingAdapter.setTextWatcher(this.codeInput, this.textCallback);
			BindingAdapters.setAmountChangeListener(this.amountField, this.amountCallback);
			BindingAdapters.setOnFocusChangeListener(this.amountField, this.amountListener);
		}
		if ((dirtyFlags & 0x6001L) != 0) {

			TextViewBindingAdapter.setText(this.agreeCheckBox, commissionTextLiveDataValue);
		}
		if ((dirtyFlags & 0x7000L) != 0) {

			BindingAdapters.setVisible(this.agreeCheckBox, hasCommissionLiveDataValue);
		}
		if ((dirtyFlags & 0x6010L) != 0) {

			BindingAdapters.setProgressMode(this.confirmButton, isSendEnabledLiveDataValue);
		}
		if ((dirtyFlags & 0x6004L) != 0) {

			this.confirmButton.setEnabled(isSubmittingLiveDataValueSafe);
		}
		if ((dirtyFlags & 0x6040L) != 0) {

			TextViewBindingAdapter.setText(this.codeInput, transferTitleLiveDataValueSafe);
		}
		if ((dirtyFlags & 0x6400L) != 0) {

			BindingAdapters.setAmount(this.amountField, amountLiveDataValue);
		}
		if ((dirtyFlags & 0x6020L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, transferSummaryLiveDataValueSafe);
		}
		if ((dirtyFlags & 0x6002L) != 0) {

			TextViewBindingAdapter.setText(this.subtitleText, errorMessageLiveDataValue);
		}
		if ((dirtyFlags & 0x6080L) != 0) {

			BindingAdapters.setVisible(this.subtitleText, isErrorVisibleLiveDataValue);
		}
		if ((dirtyFlags & 0x6200L) != 0) {

			// Both drawables are resolved from the icon's context on every payerName change and
			// passed to setImageSources along with payerName.
			BindingAdapters.setImageSources(this.iconImage, payerNameLiveDataValue,
					AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_other_bank), null,
					AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.minerel_icon_circle), null);
		}
		if ((dirtyFlags & 0x6100L) != 0) {

			this.bankLogoImage.setImageResource(receiverBankColorLiveDataValueSafe);
		}
		if ((dirtyFlags & 0x6008L) != 0) {

			TextViewBindingAdapter.setText(this.hintText, receiverBankNameLiveDataValue);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including only 0x2000 or only 0x4000.
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
		// localFieldId is the id that executeBindings gave updateLiveDataRegistration, from 0 for
		// commissionText to 12 for hasCommission; an unknown id returns false.
		switch (localFieldId) {
			case 0:
				return onCommissionTextChange((LiveData<String>) observable, fieldId);
			case 1:
				return onErrorMessageChange((LiveData<String>) observable, fieldId);
			case 2:
				return onIsSubmittingChange((LiveData<Boolean>) observable, fieldId);
			case 3:
				return onReceiverBankNameChange((LiveData<String>) observable, fieldId);
			case 4:
				return onIsSendEnabledChange((LiveData<Boolean>) observable, fieldId);
			case 5:
				return onTransferSummaryChange((LiveData<String>) observable, fieldId);
			case 6:
				return onTransferTitleChange((MutableLiveData<String>) observable, fieldId);
			case 7:
				return onIsErrorVisibleChange((LiveData<Boolean>) observable, fieldId);
			case 8:
				return onReceiverBankColorChange((LiveData<Integer>) observable, fieldId);
			case 9:
				return onPayerNameChange((LiveData<String>) observable, fieldId);
			case 10:
				return onAmountChange((MutableLiveData<Double>) observable, fieldId);
			case 11:
				return onIsContentVisibleChange((LiveData<Boolean>) observable, fieldId);
			case 12:
				return onHasCommissionChange((LiveData<Boolean>) observable, fieldId);
		}
		return false;
	}

	/**
	 * Триггерит обновление данных, которые применяются при повторном связывании с макетом.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The flags are overwritten, not ORed, but 0x4000 alone passes every mask, so the next
			// pass rereads all thirteen values, refreshes the pager and rewires the listeners.
			dirtyFlags = 0x4000L;
		}
		requestRebind();
	}

	private boolean onHasCommissionChange(LiveData<Boolean> localFieldObject, int fieldId) {
		// fieldId 0 means the LiveData value itself changed; only then is the bit set and true
		// returned so a rebind follows. Every on...Change method below works the same way with its
		// own bit, from 0x800 down to 0x1.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1000L;
			}
			return true;
		}

		return false;
	}

	private boolean onIsContentVisibleChange(LiveData<Boolean> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x800L;
			}
			return true;
		}

		return false;
	}

	private boolean onAmountChange(MutableLiveData<Double> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x400L;
			}
			return true;
		}

		return false;
	}

	private boolean onPayerNameChange(LiveData<String> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x200L;
			}
			return true;
		}

		return false;
	}

	private boolean onReceiverBankColorChange(LiveData<Integer> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x100L;
			}
			return true;
		}

		return false;
	}

	private boolean onIsErrorVisibleChange(LiveData<Boolean> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x80L;
			}
			return true;
		}

		return false;
	}

	private boolean onTransferTitleChange(MutableLiveData<String> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
			}
			return true;
		}

		return false;
	}

	private boolean onTransferSummaryChange(LiveData<String> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
			}
			return true;
		}

		return false;
	}

	private boolean onIsSendEnabledChange(LiveData<Boolean> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}

		return false;
	}

	private boolean onReceiverBankNameChange(LiveData<String> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}

		return false;
	}

	private boolean onIsSubmittingChange(LiveData<Boolean> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}

		return false;
	}

	private boolean onErrorMessageChange(LiveData<String> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}

		return false;
	}

	/**
	 * Bit 0x1 pairs with local field id 0 and with the 0x6001 masks in executeBindings.
	 */
	private boolean onCommissionTextChange(LiveData<String> localFieldObject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}

		return false;
	}
}
