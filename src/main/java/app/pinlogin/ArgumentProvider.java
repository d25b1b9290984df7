/*
 * Turns one int and one untyped source into a single injectable value. get switches on kind, casts
 * source to the holder, module or args type that kind expects, and pulls a value out of it, most
 * often by reading the fragment's argument bundle through ViewUtils.readArgs. Kinds 0 and 10 share
 * resolveCardId, and kinds 11, 13 and 16 share resolveContext; each helper switches on kind again
 * to pick its branch. Both fields are fixed at construction, so one instance always yields the
 * same kind of value, and pairing a kind with the wrong source type ends in ClassCastException.
 */
package app.pinlogin;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import app.creditdetails.args.CreditDetailsFragmentArgs;
import app.solrenix.SolreNixSmsHolder;
import app.credit2.CreditId;
import app.creditinfo.ui.PaymentIndexArgs;
import app.di.providers2.JalriRexMainModule;
import app.di.services.ServicesFragmentHolder;
import app.di3.AppDependencies;
import app.history2.ItemListPayload;
import app.inquiry.catalog.CatalogFragmentHolder;
import app.injection.InjectionFragmentHolder;
import app.lifecycle2.ActivityTracker;
import app.minerel.confirm.MinerelConfirmFormHolder;
import app.payment.RequestId;
import app.payment.TypedPayload;
import app.provider.cache.GallaLiaSettingsHolder;
import app.provider2.ProviderFragmentHolder;
import app.provider4.PinFragmentHolder;
import app.resources2.AppContextHolder;
import app.signing.SignData;
import app.subscription.args.CtobSubscriptionFragmentHolder;
import app.transfer.limit.ChangeLimitRequest;
import app.common.pair.StringPair;
import app.confirmation.entrypoint.ConfirmationEntryPointHolder;
import app.util3.AppUtils;
import app.token2.CatalogArgs;
import confirm.DocumentRequest;
import confirmation.wiring.ConfirmationWizardHost;
import confirmation7.ConfirmationStage;
import credit.docs.ProvideDocsMainScreenArgs;
import credit.docs.ProvideDocsSubScreenArgs;
import kotlin.jvm.internal.Intrinsics;
import screen.args.EntityIdArgs;
import views.ViewUtils;

/* Provides a value taken from the module or holder in source; kind selects which one. */
public final class ArgumentProvider implements dagger.internal.Factory {
    /**
     * Selects the branch in get and in both helpers, and is never changed after construction.
     */
    public final int kind;
    /**
     * Kept as Object and cast per kind, so the caller must pair each kind with the matching source
     * type.
     */
    public final Object source;

    public ArgumentProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Serves kinds 11, 13 and 16; every kind other than 11 and 13 expects a
     * JalriRexMainModule source.
     */
    public final Context resolveContext() {
        int i = this.kind;
        if (i == 11) {
            // Uses the application context rather than the fragment's own. requireContext throws
            // IllegalStateException when the fragment is not attached, and the Kotlin check throws
            // NullPointerException with the given message if the result is null.
            Context applicationContext = ((ProvideDocsMainScreenArgs) this.source).getFragment().requireContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "fragment.requireContext().applicationContext");
            return applicationContext;
        } else if (i == 13) {
            // Read straight from the holder's field and only checked with
            // AppUtils.checkProvidesReturn, with no fragment involved.
            Context context = ((AppContextHolder) this.source).context;
            AppUtils.checkProvidesReturn(context);
            return context;
        } else {
            Context applicationContext2 = ((JalriRexMainModule) this.source).fragment.requireContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "fragment.requireContext().applicationContext");
            return applicationContext2;
        }
    }

    /**
     * Kind 0 needs only a non-null PinLoginModule and yields the constant 4. Any other kind, in
     * practice 10, reads "cardId" from a PinFragmentHolder's fragment arguments. For example,
     * arguments with cardId 7 give 7, a bundle without that key gives 0 because Bundle.getInt
     * defaults to 0, and a fragment with no arguments gives null.
     */
    public final Integer resolveCardId() {
        int i = this.kind;
        Integer num = null;
        if (i == 0) {
            // The cast fails on a source of another type and requireNonNull fails on a null one;
            // the module itself is not used afterwards.
            Objects.requireNonNull((PinLoginModule) this.source);
            return 4;
        }
        Bundle arguments = ((PinFragmentHolder) this.source).getFragment().getArguments();
        if (arguments != null) {
            num = Integer.valueOf(arguments.getInt("cardId"));
        }
        return num;
    }

    /**
     * Kinds 0 to 16 have their own case; any other value, including negatives, falls into default
     * and expects a GallaLiaSettingsHolder.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return resolveCardId();
            case 1:
                ConfirmationStage confirmationStage = ((ConfirmationWizardHost) this.source).getPresenter();
                AppUtils.checkProvidesReturn(confirmationStage);
                return confirmationStage;
            case 2:
                ActivityTracker activityTracker = ((AppDependencies) this.source).getApp().startedActivityWatcher;
                // A null watcher goes to throwUninitializedPropertyAccessException, which throws;
                // the throw null stops
                // the case if it returns.
                if (activityTracker != null) {
                    return activityTracker;
                }
                Intrinsics.throwUninitializedPropertyAccessException("startedActivityWatcher");
                throw null;
            case 3:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so this and the other bundle cases need arguments set on the
                // fragment; the readArgs result is then cast to SignData.
                Bundle requireArguments = ((ConfirmationEntryPointHolder) this.source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                SignData signData = (SignData) ViewUtils.readArgs(requireArguments);
                AppUtils.checkProvidesReturn(signData);
                return signData;
            case 4:
                // Unlike the bundle cases, the document request comes from the holder's own args
                // object.
                DocumentRequest documentRequest = ((SolreNixSmsHolder) this.source).getArgs().getDocumentRequest();
                AppUtils.checkProvidesReturn(documentRequest);
                return documentRequest;
            case 5:
                Bundle requireArguments2 = ((CtobSubscriptionFragmentHolder) this.source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments2, "fragment.requireArguments()");
                TypedPayload typedPayload = (TypedPayload) ViewUtils.readArgs(requireArguments2);
                AppUtils.checkProvidesReturn(typedPayload);
                return typedPayload;
            case 6:
                Bundle requireArguments3 = ((ServicesFragmentHolder) this.source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments3, "fragment.requireArguments()");
                StringPair stringPair = (StringPair) ViewUtils.readArgs(requireArguments3);
                AppUtils.checkProvidesReturn(stringPair);
                return stringPair;
            case 7:
                // The args value is cast to PaymentIndexArgs, and only its index is kept, wrapped
                // in a new CreditId with no further check.
                PaymentIndexArgs paymentIndexArgs = (PaymentIndexArgs) ((CreditDetailsFragmentArgs) this.source).args.getValue();
                return new CreditId(paymentIndexArgs.index);
            case 8:
                Bundle requireArguments4 = ((CatalogFragmentHolder) this.source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments4, "fragment.requireArguments()");
                CatalogArgs catalogArgs = (CatalogArgs) ViewUtils.readArgs(requireArguments4);
                AppUtils.checkProvidesReturn(catalogArgs);
                return catalogArgs;
            case 9:
                Bundle requireArguments5 = ((MinerelConfirmFormHolder) this.source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments5, "fragment.requireArguments()");
                RequestId requestId = (RequestId) ViewUtils.readArgs(requireArguments5);
                AppUtils.checkProvidesReturn(requestId);
                return requestId;
            case 10:
                // Uses the same helper as kind 0, but resolveCardId takes its PinFragmentHolder
                // branch here, so the result may be null.
                return resolveCardId();
            case 11:
                return resolveContext();
            case 12:
                // The sub-screen id is taken from the holder's args and checked before it is
                // returned as a plain String.
                String str = ((ProvideDocsSubScreenArgs) this.source).args.getSubScreenId();
                AppUtils.checkProvidesReturn(str);
                return str;
            case 13:
                return resolveContext();
            case 14:
                Bundle requireArguments6 = ((InjectionFragmentHolder) this.source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments6, "fragment.requireArguments()");
                ItemListPayload itemListPayload = (ItemListPayload) ViewUtils.readArgs(requireArguments6);
                AppUtils.checkProvidesReturn(itemListPayload);
                return itemListPayload;
            case 15:
                Bundle requireArguments7 = ((ProviderFragmentHolder) this.source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments7, "fragment.requireArguments()");
                EntityIdArgs entityIdArgs = (EntityIdArgs) ViewUtils.readArgs(requireArguments7);
                AppUtils.checkProvidesReturn(entityIdArgs);
                return entityIdArgs;
            // resolveContext has no case for 16, so this kind takes its JalriRexMainModule branch.
            case 16:
                return resolveContext();
            default:
                Bundle requireArguments8 = ((GallaLiaSettingsHolder) this.source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments8, "fragment.requireArguments()");
                // The bundle here is read as a ChangeLimitRequest and checked like the other
                // bundle cases.
                ChangeLimitRequest changeLimitRequest = (ChangeLimitRequest) ViewUtils.readArgs(requireArguments8);
                AppUtils.checkProvidesReturn(changeLimitRequest);
                return changeLimitRequest;
        }
    }
}
