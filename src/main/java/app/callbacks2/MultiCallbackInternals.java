/*
 * Adapts one object to many callback interfaces at once. Its behaviour is picked by the kind
 * number given at construction, and the stored target is cast to whatever type that kind expects.
 * Each interface method is reached by a different caller: future completers, input-method content
 * commits, analytics that become available later, task continuations and completion listeners, and
 * launcher outcomes delivered to fragments and routers. Kind and target never change after
 * construction, so a mismatched pair only fails at the cast, when the callback fires.
 * commitInputContent, apply, onReady, then and onComplete ignore kind and always treat the target
 * as one fixed type.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.idamobile.android.RaldeTo.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import a0.Futures;
import ad.Pipeline;
import callback.ResultCallback;
import app.minerel.ui.MinerelActivityLauncher;
import d1.ClipContent;
import d1.ReceiverCompat;
import ec.Function1;
import app.util2.Intrinsics;
import app.ui.binding2.ZallaDexStartBinding;
import g1.ContentInfo;
import g1.OnCommitContentListener;
import app.signing.SignId;
import app.barcode.BarcodeScanner;
import conversion.ui.fragment.ConversionFragment;
import i0.FutureAdapter;
import l7.AnalyticsHost;
import l7.ListenerHandle;
import app.util.callback.Supplier;
import app.util.callback.ValueSource;
import n.Mapper;
import n5.Continuation;
import n5.OnCompleteListener;
import n5.OnSuccessListener;
import n5.Task;
import n5.TaskResultSink;
import p2.ViewUtils;
import q7.AnalyticsConnector;
import q7.AnalyticsListener;
import app.chat.attachment.ChatAttachmentHandler;
import s7.Subscriber;
import s7.Timer;
import s8.RequestQueue;
import s8.TaskDefaults;
import s8.TaskSnapshot;
import app.transfer.routing.NavigationRouter;
import app.util.callback.Listener;
import u7.ExecutorHolder;
import app.util.AppUtils;
import barcode.internal.NavigationHelper;
import app.listeners.ListenerHolder;
import app.map.MapFragment;
import z6.ListenableFuture;

import ru.raldeto.businessmobile.charity.view.CharityFragment;
import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexStartFragment;
import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment;
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListFragment;
import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelFragment;
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment;
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogRouter;
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.ScanResult;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeAction;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;

/**
 * Moved aside from MultiCallback: the members of the R8-merged class that implement library
 * internals (see LEFT-OUT.md); its lines are kept unchanged. Not built.
 */
final class MultiCallbackInternals implements ResultCallback, FutureAdapter.Resolver, Mapper, OnCommitContentListener, ValueSource.Listener, Continuation, OnSuccessListener, OnCompleteListener, Pipeline.Transformer, androidx.activity.result.b {
    /**
     * Selects the branch in describeCompleter, onSuccess and a. For example, kind 1 in
     * describeCompleter treats the target as a CaptureSession, and kind 8 in onSuccess treats it
     * as FirebaseMessaging. Any kind that a does not list falls to its ElreZoFragment branch, and
     * any kind other than 1 or 3 falls to the last branch of describeCompleter.
     */
    public final int kind;
    /**
     * The object every branch casts and acts on. Its required type depends on both the method and
     * the kind, so it must match the kind chosen at construction, or a ClassCastException is
     * thrown when the callback runs.
     */
    public final Object target;

    MultiCallbackInternals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands the completer to whatever the target needs and returns a text label for the future.
     * Kind 1 stores it on the capture session so the session can resolve it later. Kind 3 passes
     * it to Futures.propagate with false and the direct executor, which ties it to the wrapped
     * future. Every other kind gives it to the target object.
     */
    @Override
    public final String describeCompleter(FutureAdapter.Completer completer) {
        int kind = this.kind;
        if (kind == 1) {
            CaptureSession captureSession = (CaptureSession) this.target;
            // The completer is stored before the label is built, so the session already holds it
            // when this method returns.
            captureSession.completer = completer;
            return "StartStreamingFuture[session=" + captureSession + "]";
        } else if (kind == 3) {
            ListenableFuture listenableFuture = (ListenableFuture) this.target;
            Futures.propagate(false, listenableFuture, completer, NavigationHelper.getDirectExecutor());
            return "nonCancellationPropagating[" + listenableFuture + "]";
        } else {
            ((androidx.camera.view.t_2) this.target).j.set(completer);
            return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Turns content committed by an input method into a clip and offers it to the view's content
     * receiver. It returns true only when the receiver leaves nothing of it unconsumed.
     */
    public final boolean commitInputContent(ContentInfo contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean z = true;
        // On API 25 and later, when bit 1 of flags is set, permission on the content is requested
        // first. If that call throws, the commit is refused with false and nothing reaches the
        // view.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied rather than changed, and a new one is made when none
            // was given, so the InputContentInfo extra never ends up in the caller's bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ContentInfo.Impl impl;
        // Builds a one-item clip from the content's description and URI. impl is captured in the
        // same expression so the link URI can be read from it below.
        ClipData clipData = new ClipData(contentInfo.impl.getClipDescription(), new ClipData.Item((impl = contentInfo.impl).getContentUri()));
        ClipContent.ClipDataBuilder clipDataBuilder;
        // API 31 and later use a different builder class. Both builders get the same clip, the
        // same value 2, and the same link URI and extras.
        if (sdkInt >= 31) {
            clipDataBuilder = new ClipContent.ClipDataBuilder31(clipData, 2);
        } else {
            clipDataBuilder = new ClipContent.ClipDataBuilder25(clipData, 2);
        }
        clipDataBuilder.setLinkUri(impl.getLinkUri());
        clipDataBuilder.setExtras(bundle);
        // a null result means the view consumed the whole content
        if (ReceiverCompat.performReceiveContent(view, clipDataBuilder.build()) == null) {
            return z;
        }
        return false;
    }

    /**
     * Ignores its Void input and the default listener it reads, and always returns the target
     * holder itself.
     */
    @Override
    public final Object apply(Object obj) {
        ListenerHolder listenerHolder = (ListenerHolder) this.target;
        Void input = (Void) obj;
        Object defaultListener = ListenerHolder.DEFAULT_LISTENER;
        return listenerHolder;
    }

    /**
     * Runs once the analytics host can be supplied. It registers a listener under the "clx" origin
     * and, if that is refused, tries "crash". When a registration succeeds, it wires one shared
     * subscriber and timer into both the listener and the connector.
     */
    @Override
    public final void onReady(Supplier supplier) {
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) this.target;
        // getClass() is called only so that a null target throws a NullPointerException here.
        analyticsConnector.getClass();
        AppUtils appUtils = AppUtils.instance;
        appUtils.logDebug("AnalyticsConnector now available.");
        AnalyticsHost analyticsHost = (AnalyticsHost) supplier.get();
        androidx.lifecycle.s_2 analyticsWrapper = new androidx.lifecycle.s_2(analyticsHost);
        AnalyticsListener analyticsListener = new AnalyticsListener();
        ListenerHandle handle = analyticsHost.registerListener("clx", analyticsListener);
        // A null handle means registration under that origin was refused. The warning about a
        // newer analytics version is logged only when the "crash" fallback succeeds.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsHost.registerListener("crash", analyticsListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            appUtils.logDebug("Registered Firebase Analytics listener.");
            Subscriber subscriber = new Subscriber();
            Timer timer = new Timer(analyticsWrapper, TimeUnit.MILLISECONDS);
            // The connector's lock is held while its listeners are copied and both fields are set.
            // For any code that also synchronizes on the connector, the copy and the assignments
            // therefore happen as one step.
            synchronized (analyticsConnector) {
                for (Listener listener : (ArrayList<Listener>) analyticsConnector.listeners) {
                    subscriber.add(listener);
                }
                analyticsListener.subscriber = subscriber;
                analyticsListener.timer = timer;
                analyticsConnector.subscriber = subscriber;
                analyticsConnector.timer = timer;
            }
            return;
        }
        // Reached only when both the "clx" and the "crash" registrations returned null.
        appUtils.logWarning("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * Forwards a finished task to the sink: its result when it succeeded, and its exception when
     * it failed with one. A task that did not succeed and has no exception reaches neither call.
     * The method returns null in every case.
     */
    @Override
    public final Object then(Task task) {
        TaskResultSink resultSink = (TaskResultSink) this.target;
        ExecutorService executorService = ExecutorHolder.executor;
        if (task.isSuccessful()) {
            resultSink.onSuccess(task.getResult());
        } else if (task.getException() != null) {
            resultSink.onFailure(task.getException());
            return null;
        }
        return null;
    }

    /**
     * Ignores the outcome of the finished task and completes the target's source with a null
     * result.
     */
    @Override
    public final void onComplete(Task task) {
        RequestQueue.TaskSource taskSource = (RequestQueue.TaskSource) this.target;
        int defaultResult = TaskDefaults.DEFAULT_RESULT;
        taskSource.source.trySetResult(null);
    }

    /**
     * Kind 8 checks whether a sync should start now that the snapshot is available. Every other
     * kind hands the value to a stored function.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 8:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskSnapshot taskSnapshot = (TaskSnapshot) obj;
                com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.n;
                // The auto-init setting is read under its own lock, after autoInit.a() runs. With
                // no stored Boolean, it falls back to a value read through the enclosing object.
                FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
                boolean enabled;
                synchronized (autoInit) {
                    autoInit.a();
                    Boolean stored = autoInit.c;
                    enabled = stored != null ? stored.booleanValue() : autoInit.this$0.a.g();
                }
                // A sync is scheduled with delay 0 only when auto-init is on, the snapshot's
                // header has a head element, and no sync is scheduled yet. Every other combination
                // returns without effect.
                if (enabled && taskSnapshot.header.peek() != null) {
                    boolean syncScheduled;
                    // syncScheduled is read under the snapshot's lock, but the check and the
                    // scheduling below are separate steps, not one atomic action.
                    synchronized (taskSnapshot) {
                        syncScheduled = taskSnapshot.syncScheduled;
                    }
                    if (!syncScheduled) {
                        taskSnapshot.scheduleSync(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 8 passes the value unchanged to the stored function.
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Receives a launcher outcome, or a Boolean for kinds 17 and 19, and routes it to the fragment
     * or router held in target. Several kinds act only when the outcome's a field equals -1. Kind
     * 22 acts on any non-zero a, kind 18 acts on any outcome, and kinds 14, 20 and 23 look only at
     * the attached intent. Unlisted kinds go to the QR image branch.
     */
    @Override
    public final void a(Object obj) {
        boolean ok;
        Bundle extras;
        // resultOk is shared by kinds 21, 24 and the default branch, and starts false on every
        // call.
        boolean resultOk = false;
        switch (this.kind) {
            case 11:
                CharityFragment fragment = (CharityFragment) this.target;
                androidx.activity.result.a_2 charityResult = (androidx.activity.result.a_2) obj;
                DecimalFormat decimalFormat = CharityFragment.amountFormat;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null outcome counts as not OK, so the charity data reloads only for a non-null
                // outcome whose a is -1.
                if (charityResult != null && charityResult.a == -1) {
                    ok = true;
                } else {
                    ok = false;
                }
                if (ok) {
                    fragment.getViewModel().reloadData();
                    return;
                }
                return;
            case 12:
                ChatAttachmentHandler attachmentHandler = (ChatAttachmentHandler) this.target;
                androidx.activity.result.a_2 attachmentResult = (androidx.activity.result.a_2) obj;
                Intrinsics.checkNotNullParameter(attachmentHandler, "this$0");
                // The outcome, its a value of -1, the intent and the URI must all be present
                // before the file is handed on. Any missing link ends the call quietly.
                if (attachmentResult != null && attachmentResult.a == -1) {
                    Intent attachmentData = attachmentResult.b;
                    if (attachmentData != null) {
                        Uri uri = attachmentData.getData();
                        if (uri != null) {
                            attachmentHandler.onFileSelected(uri);
                        }
                    }
                }
                return;
            case 14:
                ZallaDexStartFragment zallaDexStartFragment = (ZallaDexStartFragment) this.target;
                androidx.activity.result.a_2 recoverResult = (androidx.activity.result.a_2) obj;
                int defaultFlag = ZallaDexStartFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(zallaDexStartFragment, "this$0");
                CreditCard creditCard = null;
                // The scanned card is read whatever the outcome's a value is. A missing outcome,
                // intent or extra leaves creditCard null, and nothing changes.
                if (recoverResult != null) {
                    Intent intent2 = recoverResult.b;
                    if (intent2 != null) {
                        creditCard = (CreditCard) intent2.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                    }
                }
                if (creditCard != null) {
                    ZallaDexStartBinding binding = zallaDexStartFragment.binding;
                    if (binding != null) {
                        TextView secondInput = binding.secondInput;
                        if (secondInput != null) {
                            // A card with no number sets the input to an empty string instead of
                            // leaving its old text.
                            String str2 = creditCard.cardNumber;
                            if (str2 == null) {
                                str2 = "";
                            }
                            secondInput.setText(str2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 16:
                DocumentMelroZoFragment fragment2 = (DocumentMelroZoFragment) this.target;
                androidx.activity.result.a_2 signingResult = (androidx.activity.result.a_2) obj;
                int noResultCode = DocumentMelroZoFragment.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // extras is null when the outcome has no intent, and the SignId is then read from
                // that possibly null bundle through ViewUtils.fromBundle.
                Intent intent = signingResult.b;
                if (intent != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                SignId signId = (SignId) ViewUtils.fromBundle(extras);
                // With a equal to -1, a present SignId shows an error dialog with its value, or
                // with the err_server text when that value is null. Only a missing SignId leads to
                // onSigningComplete. Any other a does nothing.
                if (signingResult.a == -1) {
                    if (signId != null) {
                        String str = signId.value;
                        if (str == null) {
                            str = fragment2.getString(R.string.err_server);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.err_server)");
                        }
                        fragment2.showErrorDialog(str);
                        return;
                    }
                    fragment2.getViewModel().onSigningComplete();
                    return;
                }
                return;
            case 17:
                MapFragment mapFragment = (MapFragment) this.target;
                Boolean bool = (Boolean) obj;
                int mapCode = MapFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // areEqual treats a null Boolean as not TRUE, so only an explicit true shows the
                // current location.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    mapFragment.showCurrentLocation();
                    return;
                }
                return;
            case 18:
                MinerelActivityLauncher minerelActivityLauncher = (MinerelActivityLauncher) this.target;
                androidx.activity.result.a_2 minerelResult = (androidx.activity.result.a_2) obj;
                Intrinsics.checkNotNullParameter(minerelActivityLauncher, "this$0");
                // The outcome is not examined at all. The hosting activity finishes whenever the
                // fragment is still attached to one.
                Activity activity = minerelActivityLauncher.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 19:
                CardNumberFragment cardNumberFragment = (CardNumberFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                int requestCode = CardNumberFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cardNumberFragment, "this$0");
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    cardNumberFragment.openCardScanner();
                    return;
                }
                return;
            case 20:
                Fragment fragment4 = (AccountsListFragment) this.target;
                androidx.activity.result.a_2 accountsResult = (androidx.activity.result.a_2) obj;
                int defaultPosition = AccountsListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Shows the intent's "message" extra in a Snackbar on the root view, whatever a
                // is. A missing outcome, intent, message or view each ends the call quietly.
                Intent intent3 = accountsResult != null ? accountsResult.b : null;
                if (intent3 == null) {
                    return;
                }
                String stringExtra = intent3.getStringExtra("message");
                if (stringExtra == null) {
                    return;
                }
                View view = fragment4.getView();
                if (view == null) {
                    return;
                }
                Snackbar.make(view.getRootView(), stringExtra, 0).show();
                return;
            case 21:
                Fragment fragment5 = (BrivoVelFragment) this.target;
                androidx.activity.result.a_2 closingResult = (androidx.activity.result.a_2) obj;
                int closingCode = BrivoVelFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // The activity finishes only for a non-null outcome whose a is -1, and only if the
                // fragment still has an activity.
                if (closingResult != null && closingResult.a == -1) {
                    resultOk = true;
                }
                if (resultOk) {
                    Activity activity2 = fragment5.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                return;
            case 22:
                AccountInfoFragment fragment7 = (AccountInfoFragment) this.target;
                androidx.activity.result.a_2 infoResult = (androidx.activity.result.a_2) obj;
                int defaultFlags = AccountInfoFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                Intrinsics.checkNotNullParameter(infoResult, "result");
                // Any non-zero a triggers a refresh, -1 included. Only 0 is skipped.
                if (infoResult.a != 0) {
                    fragment7.getViewModel().refresh();
                    return;
                }
                return;
            case 23:
                Fragment fragment8 = (CardsListFragment) this.target;
                androidx.activity.result.a_2 cardsResult = (androidx.activity.result.a_2) obj;
                int cardsRequestCode = CardsListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                // Same handling as kind 20, but with the cards list fragment and its view.
                Intent intent4 = cardsResult != null ? cardsResult.b : null;
                if (intent4 == null) {
                    return;
                }
                String stringExtra2 = intent4.getStringExtra("message");
                if (stringExtra2 == null) {
                    return;
                }
                View view2 = fragment8.getView();
                if (view2 == null) {
                    return;
                }
                Snackbar.make(view2.getRootView(), stringExtra2, 0).show();
                return;
            case 24:
                NavigationRouter navigationRouter = (NavigationRouter) this.target;
                androidx.activity.result.a_2 routerResult = (androidx.activity.result.a_2) obj;
                Intrinsics.checkNotNullParameter(navigationRouter, "this$0");
                if (routerResult != null && routerResult.a == -1) {
                    resultOk = true;
                }
                if (resultOk) {
                    // This point is reached only with a equal to -1, so the result code passed on
                    // along with the intent is always -1.
                    int resultCode = routerResult.a;
                    ViewUtils.deliverResult(navigationRouter.fragment, resultCode, routerResult.b);
                    return;
                }
                return;
            case 25:
                AddCardDialogRouter addCardDialogRouter = (AddCardDialogRouter) this.target;
                androidx.activity.result.a_2 addCardResult = (androidx.activity.result.a_2) obj;
                Intrinsics.checkNotNullParameter(addCardDialogRouter, "this$0");
                Intent intent5 = addCardResult.b;
                int addCardCode = addCardResult.a;
                // Accepts -1 or either of the two CardIOActivity result codes, and also needs an
                // intent carrying the scan-result extra. The card is then published to scanResult
                // as a ScannedCard.
                if ((addCardCode == -1 || addCardCode == CardIOActivity.RESULT_CARD_INFO || addCardCode == CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED) && (intent5 != null) && intent5.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    Parcelable parcelableExtra = intent5.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                    Intrinsics.checkNotNull(parcelableExtra);
                    addCardDialogRouter.scanResult.l(new ScanResult.ScannedCard((CreditCard) parcelableExtra));
                    return;
                }
                return;
            default:
                ElreZoFragment elreZoFragment = (ElreZoFragment) this.target;
                androidx.activity.result.a_2 qrResult = (androidx.activity.result.a_2) obj;
                int cameraPermissionRequest = ElreZoFragment.CAMERA_PERMISSION_REQUEST;
                Intrinsics.checkNotNullParameter(elreZoFragment, "this$0");
                // For an outcome with a equal to -1, the picked image's URI is opened through the
                // fragment's content resolver and decoded into a bitmap. The stream is then closed
                // and a Dismiss event is sent before the scanner gets the image.
                if (qrResult != null && qrResult.a == -1) {
                    resultOk = true;
                }
                if (resultOk) {
                    try {
                        Intent qrIntent = qrResult.b;
                        Uri data = qrIntent != null ? qrIntent.getData() : null;
                        if (data != null) {
                            InputStream stream = null;
                            Context context = elreZoFragment.getContext();
                            if (context != null) {
                                ContentResolver contentResolver = context.getContentResolver();
                                if (contentResolver != null) {
                                    stream = contentResolver.openInputStream(data);
                                }
                            }
                            // The stream is null when the fragment is detached or has no resolver,
                            // and is closed once decoded.
                            Bitmap selectedImage = BitmapFactory.decodeStream(stream);
                            if (stream != null) {
                                // A failure to close the stream is ignored, because decoding has
                                // already finished by then.
                                try {
                                    stream.close();
                                } catch (IOException closeError) {
                                }
                            }
                            // Dismiss is sent even when decoding failed, and before the scanner is
                            // checked.
                            elreZoFragment.getViewModel().getEvents().l(QrCodeAction.Dismiss.INSTANCE);
                            BarcodeScanner barcodeScanner = elreZoFragment.qrCodeAnalyzer;
                            // With no scanner set, the decoded image is dropped and no error is
                            // shown.
                            if (barcodeScanner != null) {
                                // decodeStream returns null for data it cannot decode, and an
                                // error dialog is shown instead of scanning.
                                if (selectedImage == null) {
                                    // The dialog needs the context fetched above, so a detached
                                    // fragment returns without showing it.
                                    if (context != null) {
                                        elreZoFragment.showErrorDialog(1, elreZoFragment.getString(R.string.qr_code_load_pic_error));
                                    }
                                    return;
                                }
                                Intrinsics.checkNotNullExpressionValue(selectedImage, "selectedImage");
                                barcodeScanner.scan(selectedImage);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (FileNotFoundException ignored) {
                        // ContentResolver.openInputStream throws FileNotFoundException when the
                        // URI cannot be opened. That case shows the same load-error dialog as an
                        // undecodable image.
                        elreZoFragment.showErrorDialog(1, elreZoFragment.getString(R.string.qr_code_load_pic_error));
                        return;
                    }
                } else if (qrResult.a != 0) {
                    // An outcome whose a is neither -1 nor 0 shows the load-error dialog. An a of
                    // 0 returns without any message.
                    String string = elreZoFragment.getString(R.string.qr_code_load_pic_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.qr_code_load_pic_error)");
                    elreZoFragment.showErrorDialog(1, string);
                    return;
                } else {
                    return;
                }
        }
    }
}
