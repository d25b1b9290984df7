/*
 * Serves many screens with one click handler: the int mode chosen at construction decides both the
 * type the stored object is cast to and the step that runs when the view is clicked. Most modes
 * close the current screen by popping the fragment's navigation back stack, by calling
 * onBackPressed on an activity, or by dismissing a dialog. Mode 7 and the default branch also
 * report an event, and mode 9 forwards the click to a product item's own callback.
 */
package app.ui4;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;
import ru.raldeto.businessmobile.inquiries.impl.main.base.view.InquiriesBaseFragment;
import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment;
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment;
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.RenameAccountFragment;
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenListFragment;
import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view.JalriRexRequestSecondFormConditionsFragment;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class ClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 10 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int mode;
    /**
     * The object the chosen branch acts on; its runtime type must match the type that mode casts
     * to, or onClick throws ClassCastException.
     */
    public final Object $this_apply;

    public ClickListener(int mode, Object obj) {
        this.mode = mode;
        this.$this_apply = obj;
    }

    @Override
    public final void onClick(
            View v
    ) {
        switch (this.mode) {
            case 0: {
                // In this and every branch the cast runs before the null check, so a wrong type
                // fails with ClassCastException, while a null passes the cast and is then rejected
                // by checkNotNullParameter.
                ComponentActivity activity = (AppCompatActivity) this.$this_apply;
                Intrinsics.checkNotNullParameter(activity, "$this_apply");
                activity.onBackPressed();
                return;
            }
            case 1: {
                MainMelroZoFragment fragment = (MainMelroZoFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops one destination from the navigation controller that hosts this fragment,
                // returning to the previous screen.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 2: {
                InquiriesFormFragment fragment = (InquiriesFormFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 3: {
                InquiriesBaseFragment fragment = (InquiriesBaseFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 4: {
                Fragment fragment = (MinerelBanksFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null once the fragment is detached, so the back press is
                // skipped rather than failing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 5: {
                Fragment fragment = (MinerelMainFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 6: {
                DialogFragment dialog = (RenameAccountFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // This mode's target is a DialogFragment, so it is dismissed instead of
                // navigating.
                dialog.dismiss();
                return;
            }
            case 7: {
                DepositClosingFragment fragment = (DepositClosingFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                // Maps the deposit type's ordinal to a screen string: 0 gives the welcome-close
                // screen, 1 the my-solution-close screen and 2 the deposit-close screen. Any other
                // ordinal throws NoWhenBranchMatchedException, so a new enum constant needs a
                // branch here.
                int ordinal = fragment.getArgs().depositType.ordinal();
                String string;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        string = fragment.getString(R.string.appmetrica_screen_deposit_close);
                    } else {
                        string = fragment.getString(R.string.appmetrica_screen_deposit_my_solution_close);
                    }
                } else {
                    string = fragment.getString(R.string.appmetrica_screen_deposit_welcome_close);
                }
                Intrinsics.checkNotNullExpressionValue(string, "when (args.depositType) \u2026se)\n                    }");
                // Reports the chosen screen string together with the close-button event string
                // through ViewUtils.reportEvent, after the back press has already been requested.
                ViewUtils.reportEvent(fragment, string,
                        fragment.getString(R.string.appmetrica_event_deposit_close_button_close));
                return;
            }
            case 8: {
                PelmeFenListFragment fragment = (PelmeFenListFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 9: {
                ProductsListFragment.ProductItem item = (ProductsListFragment.ProductItem) this.$this_apply;
                Intrinsics.checkNotNullParameter(item, "this$0");
                // The product item supplies its own click action, so this branch runs whatever
                // function getOnClick returns and does no navigation of its own.
                item.getOnClick().invoke();
                return;
            }
            case 10: {
                Fragment fragment = (SbpMainFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            default: {
                // Every mode outside 0 to 10 lands here and expects the pre-approved credit
                // conditions fragment.
                JalriRexRequestSecondFormConditionsFragment fragment = (JalriRexRequestSecondFormConditionsFragment) this.$this_apply;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event is reported from resource ids before the back stack is popped.
                ViewUtils.reportEventRes(fragment, R.string.appmetrica_screen_pre_approved_credit_conditions,
                        R.string.appmetrica_event_pre_approved_credit_conditions_close);
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
        }
    }

}
