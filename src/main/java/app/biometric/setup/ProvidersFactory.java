/*
 * A single javax.inject Provider serves eighteen unrelated dependencies. The int variant, fixed at
 * construction, picks a branch in get. The untyped source is then cast to the type that branch
 * expects, so a variant paired with the wrong source fails with ClassCastException. Most branches
 * read a value from fragment arguments, a view model or a module and pass it through a null check
 * before returning it. Branch 8 instead builds a new Retrofit client, and nothing is cached, so
 * every get repeats its work.
 */
package app.biometric.setup;

import androidx.lifecycle.LifecycleOwner;

import com.idamobile.android.RaldeTo.R;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.raldeto.businessmobile.common.utils.di.UiEntryModule;

import app.util3.AppUtils;

import app.promo.PromoOfferBase;

import promodetails.PromoOfferDetails;

import promooffer.PromoOfferHolder;

import app.di3.AppDependencies;

import app.factory2.ServerSettingsView;

import okhttp3.OkHttpClient;

import okhttp3.Interceptor;

import okhttp3.logging.HttpLoggingInterceptor;


import confirmation6.SourceConfirmationInfo;

import confirmation.wiring.ConfirmationParams;

import app.message.PaymentMode;

import app.type.TypeHolder;

import app.provider.account.CreditCardRequestStep0Args;

import dependency.FragmentDependencies;

import app.brinetec.di.NewCardParams;

import app.cards.model.ContactInfo;

import app.brinetec.ui2.CtobFragmentHolder;

import app.payment.MimeNex;

import app.inquire.InquireArgs;

import app.inquiries.ui.InquiriesFragmentHolder;

import params.OsagoArgs;

import app.galmelor.args.GalmelorFragmentHolder;

import app.provider3.ProviderFragmentHolder;

import app.points.PointsTier;

import requests.RequestId;

import credit.docs.ProvideDocsMainScreenArgs;

import app.dadata.address.DadataModule;

import app.dadata.address.DadataSuggestAddressArgs;

import app.dadata.AddressSuggestionState;

import app.di.network.SurveyScreenArgs;

import app.survey.result.SurveyHolder;

import app.products.args.ProductKey;

import app.conversion.ui.ConversionCallback;

import app.ui.fragments.FragmentPair;

import resultstate.ResultState;

import app.subscription.args.SbpLinkRefreshArgs;

import arguments.ViewUtils;

import javax.inject.Provider;

public final class ProvidersFactory implements Provider {

    public final int variant;
    public final Object source;

    public ProvidersFactory(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Object get() {
        // Each variant provides a different dependency taken from its source object
        switch (variant) {
            // Fragment.getString needs the fragment attached to a context; called before attach or
            // after detach it throws IllegalStateException.
            case 0:
                return ((BiometricAuthSetupArgs) source).getFragment().getString(R.string.create_pin_skip);
            case 1:
                SourceConfirmationInfo confirmationInfo = ((ConfirmationParams) source).getConfirmationInfo();
                AppUtils.checkNotNullFromProvides(confirmationInfo);
                return confirmationInfo;
            case 2:
                ServerSettingsView apiUrlManager = ((AppDependencies) source).getApiUrlManager();
                AppUtils.checkNotNullFromProvides(apiUrlManager);
                return apiUrlManager;
            case 3:
                UiEntryModule.UiEntryProviderHolder holder = ((UiEntryModule) source).holder;
                AppUtils.checkNotNullFromProvides(holder);
                return holder;
            case 4:
                // The parent is cast to ConversionCallback before the null check, so a parent
                // fragment that does not implement it throws ClassCastException here.
                ConversionCallback parentFragment = (ConversionCallback) ((FragmentPair) source).parentFragment;
                AppUtils.checkNotNullFromProvides(parentFragment);
                return parentFragment;
            case 5:
                // The fragment's arguments must hold a TypeHolder (read once by the args' lazy);
                // otherwise the cast there throws.
                PaymentMode type = ((CreditCardRequestStep0Args) source).getArgs().getType();
                AppUtils.checkNotNullFromProvides(type);
                return type;
            case 6:
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle, and the cast then requires the stored value to be a MimeNex; cases 10,
                // 12 and 13 follow the same pattern.
                MimeNex mimeNex = (MimeNex) ViewUtils.readArgs(((CtobFragmentHolder) source).getFragment().requireArguments());
                AppUtils.checkNotNullFromProvides(mimeNex);
                return mimeNex;
            case 7:
                // Reads the args holder's current value, so the holder must already contain a
                // ResultState when this variant is resolved.
                ResultState resultState = (ResultState) ((SbpLinkRefreshArgs) source).getArgs().getValue();
                AppUtils.checkNotNullFromProvides(resultState);
                return resultState;
            case 8:
                DadataModule dadataModule = (DadataModule) source;
                // getClass is only a dereference, so a null module throws NullPointerException
                // here before any builder work starts.
                dadataModule.getClass();
                // Builds a new Retrofit instance for the dadata suggestions server chosen in the settings, with RxJava3
                // call adapters and Gson conversion.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .baseUrl(dadataModule.getServer())
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create());
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // An HttpLoggingInterceptor made with the no-argument constructor starts at level
                // NONE, so it logs nothing unless its level is changed.
                Interceptor interceptor = new HttpLoggingInterceptor();
                clientBuilder.interceptors().add(interceptor);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // With milliseconds, 15000 gives a 15 second connect limit and 60000 a 60 second
                // read limit; the write timeout keeps the OkHttp default.
                clientBuilder.connectTimeout(15000L, unit);
                clientBuilder.readTimeout(60000L, unit);
                // client(...) makes Retrofit use the OkHttpClient configured above instead of
                // creating its own default one.
                Retrofit build = retrofitBuilder.client(clientBuilder.build()).build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .b\u2026t())\n            .build()");
                return build;
            case 9:
                AddressSuggestionState suggestionState = (AddressSuggestionState) ((DadataSuggestAddressArgs) source).getArgs();
                AppUtils.checkNotNullFromProvides(suggestionState);
                return suggestionState;
            case 10:
                InquireArgs inquireArgs = (InquireArgs) ViewUtils.readArgs(((InquiriesFragmentHolder) source).getFragment().requireArguments());
                AppUtils.checkNotNullFromProvides(inquireArgs);
                return inquireArgs;
            case 11:
                ContactInfo contactInfo = ((NewCardParams) source).getNewCard();
                AppUtils.checkNotNullFromProvides(contactInfo);
                return contactInfo;
            case 12:
                OsagoArgs galmelorArgs = (OsagoArgs) ViewUtils.readArgs(((GalmelorFragmentHolder) source).getFragment().requireArguments());
                AppUtils.checkNotNullFromProvides(galmelorArgs);
                return galmelorArgs;
            case 13:
                PointsTier pointsTier = (PointsTier) ViewUtils.readArgs(((ProviderFragmentHolder) source).fragment.requireArguments());
                AppUtils.checkNotNullFromProvides(pointsTier);
                return pointsTier;
            case 14:
                // The details LiveData may still be empty; instead of failing, the branch yields 0
                // until details arrive and the offer id afterwards.
                PromoOfferBase promoOfferBase = (PromoOfferDetails) ((PromoOfferHolder) source).viewModel.details.getValue();
                return promoOfferBase == null ? 0 : promoOfferBase.getId();
            case 15:
                RequestId requestId = ((ProvideDocsMainScreenArgs) source).getArgs().getWrapped();
                AppUtils.checkNotNullFromProvides(requestId);
                return requestId;
            case 16:
                FragmentDependencies fragmentDependencies = (FragmentDependencies) source;
                // getViewLifecycleOwner throws IllegalStateException while the fragment has no
                // view, so this variant can only be resolved while the fragment's view exists.
                LifecycleOwner viewLifecycleOwner = fragmentDependencies.fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                return viewLifecycleOwner;
            // Any variant not matched above, negative ones included, lands here and expects a
            // SurveyScreenArgs whose arguments LiveData holds a SurveyHolder.
            default:
                ProductKey survey = ((SurveyHolder) ((SurveyScreenArgs) source).getArguments().getValue()).getSurvey();
                AppUtils.checkNotNullFromProvides(survey);
                return survey;
        }
    }
}
