/*
 * Supplies one injected value per instance, chosen by an integer kind fixed at construction, from
 * the holder object stored beside it. Most kinds fetch a fragment's arguments bundle, unpack it
 * with ViewUtils.readArgs and cast the result to the type that kind expects. Other kinds read a
 * lazy value, a string resource, an activity-scoped ViewModel or a navigation controller. get
 * dispatches on kind and hands the string, integer and Google Pay card kinds to three helpers, and
 * the string and integer helpers test kind again. Kind and source must match, or a cast fails at
 * runtime.
 */
package app.biometrics.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

import app.di.VelreLixArgs;

import app.creditdetails.args.RestructuringFragmentArgs;

import app.creditinfo.ui.RequestRestructuringArgs;

import app.torsafen.BankIdArgs;

import app.di3.AppDependencies;

import javax.inject.Provider;

import p2.ViewUtils;

import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayConfirmationDialogFragment;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayFragment;

import app.livedata.DistinctLiveData;

import app.util3.AppUtils;

import androidx.navigation.fragment.NavHostFragment;

import pelmefen.PelmeFenFragmentHolder;

public final class ArgumentSupplier implements Provider {
    /**
     * Selects the branch in get and in the helpers; 0 to 20 have their own cases, and any other
     * value falls to the default subscription-event branch.
     */
    public final int kind;
    /**
     * Holder the value is drawn from; its runtime class must be the one that the branch for kind
     * casts to, or get throws a ClassCastException.
     */
    public final Object source;

    public ArgumentSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Chooses the card by the type of screen the holder wraps: the add screen's arguments carry a
     * card-info holder, the confirmation dialog's a Google Pay card holder, and any other fragment
     * throws "unknown fragment". Being static, it takes the holder as a parameter rather than
     * reading source.
     */
    public static app.card.BankCard resolveGooglePayCard(googlepay.addtowallet.di.FragmentHolder fragmentHolder) {
        app.card.BankCard bankCard;
        Fragment fragment = fragmentHolder.getFragment();
        if (fragment instanceof AddToGooglePayFragment) {
            Bundle requireArguments = fragment.requireArguments();
            // Fails at once if the platform call returned null, with the call text in the message.
            Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
            bankCard = ((app.card.CardInfoHolder) ViewUtils.readArgs(requireArguments)).getCard();
        } else if (fragment instanceof AddToGooglePayConfirmationDialogFragment) {
            Bundle requireArguments2 = fragment.requireArguments();
            Intrinsics.checkNotNullExpressionValue(requireArguments2, "fragment.requireArguments()");
            bankCard = ((app.card.GooglePayCardHolder) ViewUtils.readArgs(requireArguments2)).getGooglePayCardModel();
        } else {
            throw new RuntimeException("unknown fragment");
        }
        AppUtils.checkProvidesReturn(bankCard);

        return bankCard;
    }

    /**
     * Serves kinds 13 and 14. Kind 13 reads typeId from the deposit info arguments; any other kind
     * treats source as a holder of a lazy id.
     */
    public final Integer resolveIntArgument() {
        int kind = this.kind;
        Object source = this.source;
        if (kind == 13) {
            Bundle requireArguments = ((h70.DepositInfoFragmentHolder) source).fragment.requireArguments();
            Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
            return ((ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment.DepositInfoArgs) ViewUtils.readArgs(requireArguments)).typeId;
        }
        // The lazy value is read as a Number, so any boxed numeric type is accepted; a Long 42
        // becomes Integer 42, and a value outside the int range is narrowed by intValue.
        return Integer.valueOf(((Number) ((fragmentholder2.FragmentHolder) source).fragment.lazyId.getValue()).intValue());
    }

    /**
     * Serves kinds 1, 2 and 18: a notification id from the fragment's arguments, the app info
     * value, or a default card-name string resource. Every kind other than 1 and 2 takes the
     * resource branch.
     */
    public final String resolveStringArgument() {
        int kind = this.kind;
        Object source = this.source;
        if (kind == 1) {
            Bundle requireArguments = ((app.injection.providers.NotificationHolder) source).fragment.requireArguments();
            Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
            String notificationId = ((app.notifications.NotificationParams) ViewUtils.readArgs(requireArguments)).notificationId;
            AppUtils.checkProvidesReturn(notificationId);
            return notificationId;
        } else if (kind == 2) {
            String value = ((AppDependencies) source).appInfo.getValue();
            AppUtils.checkProvidesReturn(value);
            return value;
        } else {
            // getString needs the fragment to be attached to a context, otherwise it throws.
            String captured = ((app.cards.view.AddCardDialogHolder) source).fragment.getString(R.string.personal_transfer_other_bank_card_default_name);
            Intrinsics.checkNotNullExpressionValue(captured, "fragment.getString(R.str…r_bank_card_default_name)");
            return captured;
        }
    }

    /**
     * Looks the value up afresh on each call, since nothing is cached. Branches that end in break
     * pass through the check at the bottom, and branches that return early rely on their helper
     * instead.
     */
    @Override
    public final Object get() {
        Object captured;
        Bundle requireArguments;
        switch (this.kind) {
            case 0:
                // requireArguments throws if the fragment has no arguments bundle, so these kinds
                // need arguments set before the value is requested.
                requireArguments = ((FragmentHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (app.payment.args.StringPair) ViewUtils.readArgs(requireArguments);
                break;
            case 1:
                return resolveStringArgument();
            case 2:
                return resolveStringArgument();
            case 3:
                return resolveGooglePayCard((googlepay.addtowallet.di.FragmentHolder) source);
            case 4:
                // The SMS entry fragment's navigation controller, taken directly, without reading a Bundle.
                return NavHostFragment.findNavController(((VelreLixArgs) source).getFragment());
            case 5:
                requireArguments = ((confirmation3.ConfirmationByCodeHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (app.confirm.model.SignService) ViewUtils.readArgs(requireArguments);
                break;
            case 6:
                // ConversionFragment passes its FragmentPair; the view is the fragment itself.
                captured = (app.conversion.ui.ConversionView) ((app.ui.fragments.FragmentPair) source).fragment;
                break;
            case 7:
                // Unlike the other argument kinds, this one tolerates a null bundle from
                // getArguments, so a missing bundle or value ends in the IllegalArgumentException
                // below rather than in requireArguments.
                captured = ViewUtils.readArgsOrNull(((app.creditcard.step1.CreditCardStep1Holder) source).fragment.getArguments());
                if (captured == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                }
                // Returns without the shared check at the end, because the null case was rejected
                // just above.
                return (address2.Token) captured;
            case 8:
                // args is lazy; getValue resolves the restructuring arguments, which must be a
                // RequestRestructuringArgs, and only their credit info is supplied.
                captured = ((RequestRestructuringArgs) ((RestructuringFragmentArgs) source).args.getValue())
                     .getCreditInfo();
                break;
            case 9:
                requireArguments = ((app.providers.session.SessionFragmentHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (app.torsafen.ReceiverTorsaFen) ViewUtils.readArgs(requireArguments);
                break;
            case 10:
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity requireActivity = ((app.di.modules.ModuleFragmentHolder) source).fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
                // Scoping the provider to the activity, not the fragment, returns the same
                // SessionViewModel to every fragment in that activity, so they share this error
                // channel.
                DistinctLiveData<BankIdArgs> errorChannel = new ViewModelProvider(requireActivity)
                        .get(app.session.SessionViewModel.class)
                        .getErrorChannel();
                captured = errorChannel;
                break;
            case 11:
                requireArguments = ((app.rendato.list.ARendaToListHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (model.session.CategoryRef) ViewUtils.readArgs(requireArguments);
                break;
            case 12:
                requireArguments = ((app.deposit.closing.DepositDetailsHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (app.deposit.DepositDetails) ViewUtils.readArgs(requireArguments);
                break;
            case 13:
                // Kinds 13 and 14 both go to resolveIntArgument, which tells them apart.
                return resolveIntArgument();
            case 14:
                return resolveIntArgument();
            case 15:
                requireArguments = ((app.provider.ProviderFragmentHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (app.deposit.subtype.DepositSubTypeParams) ViewUtils.readArgs(requireArguments);
                break;
            case 16:
                requireArguments = ((app.providers8.CategoriesFragmentWrapper) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (ru.raldeto.businessmobile.personal.payments.api.categories.SberCategoriesArgs) ViewUtils.readArgs(requireArguments);
                break;
            case 17:
                requireArguments = ((PelmeFenFragmentHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails) ViewUtils.readArgs(requireArguments);
                break;
            case 18:
                // Kind 18 reaches the string-resource branch because it is neither 1 nor 2.
                return resolveStringArgument();
            case 19:
                requireArguments = ((app.di.provider.ConditionsFragmentBinding) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (screen.args.AgreementArgs) ViewUtils.readArgs(requireArguments);
                break;
            case 20:
                requireArguments = ((app.settings.subscription.SubscriptionSettingsHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (subscription.model.SubscriptionChangedOrDeletedEvent) ViewUtils.readArgs(requireArguments);
                break;
            default:
                // Covers every kind outside 0 to 20, so a wrong kind shows up as a cast failure on
                // source rather than as an error about the kind.
                requireArguments = ((app.subscription.FragmentHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                captured = (subscription.model.SubscriptionChangedEvent) ViewUtils.readArgs(requireArguments);
                break;
        }
        // Each branch that breaks out of the switch is checked here before being returned.
        AppUtils.checkProvidesReturn(captured);
        return captured;
    }
}
