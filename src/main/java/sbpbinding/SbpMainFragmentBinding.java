package sbpbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;

/**
 * The base binding of the SBP main screen's layout (sbp_main_fragment), whose implementation the
 * personal module's binder mapper creates for that layout (app.sbp.binding.SbpMainBinding). It holds
 * the views the implementation passes in, in the order it passes them, and the screen's bindings
 * variable that SbpMainFragment sets. The phone input is the layout's slot 4 (the phone row, before
 * the bank rows), the message input slot 14 (the message row); the divider under the phone input
 * (sbpPhoneDividerView) is the one the receiver highlight colours; the toolbar's title (bar_title)
 * shows the template's name; snackbars sit above the transfer button.
 */
public abstract class SbpMainFragmentBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ViewPager productsPager;
    public final TextView templateName;
    public final TextView infoText;
    public final AppCompatImageButton commissionInfoButton;
    public final TextView commissionText;
    public final AppCompatImageButton clearPhoneButton;
    public final LinearLayout transferButton;
    public final ProgressBar transferProgress;
    public final AppCompatImageView bankLogo;
    public final ImageView bankStatusImage;
    public final TextView bankTitle;
    public final TextView bankName;
    public final ProgressBar bankProgress;
    public final TextView amountHint;
    public final ConstraintLayout rootLayout;
    public final ImageView infoIcon;
    public final TextInputEditText messageInput;
    public final View messageDivider;
    public final View receiverBankDivider;
    public final TextInputEditText phoneInput;
    public final EditTextAmount amountEdit;
    public final View sumImage;
    public final Toolbar toolbar;
    public final AppCompatImageButton contactsButton;
    public final TextView headerText;
    protected SbpMainFragment.ViewBindings mBindings;

    protected SbpMainFragmentBinding(DataBindingComponent component, View root, ProgressBar progressBar,
            ViewPager productsPager, TextView templateName, TextView infoText,
            AppCompatImageButton commissionInfoButton, TextView commissionText,
            AppCompatImageButton clearPhoneButton, LinearLayout transferButton, ProgressBar transferProgress,
            AppCompatImageView bankLogo, ImageView bankStatusImage, TextView bankTitle, TextView bankName,
            ProgressBar bankProgress, TextView amountHint, ConstraintLayout rootLayout, ImageView infoIcon,
            TextInputEditText messageInput, View messageDivider, View receiverBankDivider,
            TextInputEditText phoneInput, EditTextAmount amountEdit, View sumImage, Toolbar toolbar,
            AppCompatImageButton contactsButton, TextView headerText) {
        // 24 observed fields: the implementation's dirty bits 0..23
        super(component, root, 24);
        this.progressBar = progressBar;
        this.productsPager = productsPager;
        this.templateName = templateName;
        this.infoText = infoText;
        this.commissionInfoButton = commissionInfoButton;
        this.commissionText = commissionText;
        this.clearPhoneButton = clearPhoneButton;
        this.transferButton = transferButton;
        this.transferProgress = transferProgress;
        this.bankLogo = bankLogo;
        this.bankStatusImage = bankStatusImage;
        this.bankTitle = bankTitle;
        this.bankName = bankName;
        this.bankProgress = bankProgress;
        this.amountHint = amountHint;
        this.rootLayout = rootLayout;
        this.infoIcon = infoIcon;
        this.messageInput = messageInput;
        this.messageDivider = messageDivider;
        this.receiverBankDivider = receiverBankDivider;
        this.phoneInput = phoneInput;
        this.amountEdit = amountEdit;
        this.sumImage = sumImage;
        this.toolbar = toolbar;
        this.contactsButton = contactsButton;
        this.headerText = headerText;
    }

    public SbpMainFragment.ViewBindings getBindings() {
        return mBindings;
    }

    public abstract void setBindings(SbpMainFragment.ViewBindings bindings);

    /** Inflates sbp_main_fragment through the app's binder mapper, as the generated binding does. */
    public static SbpMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sbp_main_fragment, root, attachToRoot);
    }
}
