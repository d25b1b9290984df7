/*
 * Routes several unrelated callbacks through one class whose kind number picks the branch and
 * whose target is cast to what that branch needs. onActivityResult handles screen results: a
 * permission answer, a photo from the attachment picker (stamped with GPS tags from the picker's
 * location before it is processed), a contact permission, a message snackbar, closing a screen, a
 * deposit refresh, a scanned card number and a limit-change result. The other methods hand a
 * provided component to a proxy, start a request that ends at an emitter, cancel a scheduled
 * future, log a report task's outcome, store a release completer and begin a database transaction.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.system.OsConstants;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.idamobile.android.RaldeTo.R;

import io.card.payment.CreditCard;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.analytics.Analytics;
import app.dialogs.AttachmentPicker;
import app.errors.SecureErrorModel;
import app.transfer.limit.ChangeLimitRequest;
import app.ui.callbacks.CallbackDispatcher;
import app.ui.callbacks.IssuerTokenCallback;
import app.util.AppUtils;

import n5.Task;

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment;
import ru.raldeto.businessmobile.common.utils.pickcontacts.PickContactNumberActivity;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListFragment;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment;
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;
import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment;
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaSettingsFragment;

/**
 * Moved aside from CallbackDispatcher2: the members of the R8-merged class that implement library
 * internals (see LEFT-OUT.md); its lines are kept unchanged. Not built.
 */
final class CallbackDispatcher2Internals implements i0.b.c_2, q3.a_2.a_3, m8.a_2.a_3, n5.a_2, n5.c_2, ActivityResultCallback, sa.z_2 {
    /**
     * onActivityResult has cases 8, 11, 12, 13, 14, 15 and 17, with the limit settings screen as
     * its default. f has case 0, with the repository branch as its default.
     */
    public final int kind;
    public final Object target;

    CallbackDispatcher2Internals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Any Throwable from a branch, including the checked IOExceptions of the photo branch, is
     * caught at the end and rethrown unchanged through sneakyThrow, even though the method
     * declares no checked exception.
     */
    @Override
    public final void onActivityResult(Object result) {
        try {
            switch (this.kind) {
                case 8: {
                    EntryContainerFragment fragment = (EntryContainerFragment) this.target;
                    Boolean granted = (Boolean) result;
                    int defaultValue = EntryContainerFragment.DEFAULT_VALUE;
                    fc.j_2.i(fragment, "this$0");
                    // Whatever the permission answer is, the view model is only told that a result
                    // arrived.
                    fragment.getViewModel().onResultReceived();
                    return;
                }
                case 11: {
                    AttachmentPicker picker = (AttachmentPicker) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    fc.j_2.i(picker, "this$0");
                    // resetPending runs before the result is examined, for every result, including
                    // a dismiss.
                    picker.resetPending();
                    AttachmentPicker.PickerEvent event;
                    // -1 is Activity.RESULT_OK. Any other code, or a null result, ends in a
                    // DismissEvent.
                    if (activityResult != null && activityResult.a == -1) {
                        File file = picker.pendingFile;
                        if (file != null) {
                            Location location = picker.location;
                            // GPS tags are written only when the picker holds a location; without
                            // one the file goes straight to processImage.
                            if (location != null) {
                                // store the location as GPS tags of the image
                                o1.a_2 exif = new o1.a_2(file.getCanonicalPath());
                                exif.D("GPSProcessingMethod", location.getProvider());
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                // An out-of-range or NaN coordinate throws
                                // IllegalArgumentException, which leaves the whole callback
                                // through the outer catch, so neither processImage nor the picker
                                // callback runs.
                                if (latitude < -90.0 || latitude > 90.0 || Double.isNaN(latitude)) {
                                    throw new IllegalArgumentException("Latitude value " + latitude + " is not valid.");
                                }
                                if (longitude < -180.0 || longitude > 180.0 || Double.isNaN(longitude)) {
                                    throw new IllegalArgumentException("Longitude value " + longitude + " is not valid.");
                                }
                                // Signs go into the Ref tags and magnitudes into the value tags.
                                // For example, latitude -33.9 gives GPSLatitudeRef S, and 33.9 is
                                // what is passed to o1.a_2.b.
                                exif.D("GPSLatitudeRef", latitude >= 0.0 ? "N" : "S");
                                exif.D("GPSLatitude", o1.a_2.b(Math.abs(latitude)));
                                exif.D("GPSLongitudeRef", longitude >= 0.0 ? "E" : "W");
                                exif.D("GPSLongitude", o1.a_2.b(Math.abs(longitude)));
                                double altitude = location.getAltitude();
                                // The altitude ref is "0" at or above zero and "1" below it, with
                                // the absolute altitude as the value.
                                String altitudeRef = altitude >= 0.0 ? "0" : "1";
                                exif.D("GPSAltitude", new o1.a_2.f_2(Math.abs(altitude)).toString());
                                exif.D("GPSAltitudeRef", altitudeRef);
                                exif.D("GPSSpeedRef", "K");
                                // Location speed is in metres per second and is turned into km/h
                                // to match GPSSpeedRef K: multiplied by 3600 seconds and divided
                                // by 1000, so 10 m/s becomes 36.
                                exif.D("GPSSpeed", new o1.a_2.f_2(location.getSpeed() * TimeUnit.HOURS.toSeconds(1L) / 1000.0F).toString());
                                // The formatted time is split on whitespace into a date piece and
                                // a time piece. The format must yield at least two pieces, or
                                // reading dateTime[1] throws.
                                String[] dateTime = o1.a_2.R.format(new Date(location.getTime())).split("\\s+", -1);
                                exif.D("GPSDateStamp", dateTime[0]);
                                exif.D("GPSTimeStamp", dateTime[1]);
                                int mimeType = exif.d;
                                // Only save types 4, 13 and 14 are accepted, each with its own
                                // writer below. Any other type throws IOException before any file
                                // is touched.
                                if (mimeType != 4 && mimeType != 13 && mimeType != 14) {
                                    throw new IOException("ExifInterface only supports saving attributes for JPEG, PNG, and WebP formats.");
                                }
                                if (exif.b_5 == null && exif.a == null) {
                                    throw new IOException("ExifInterface does not support saving attributes for the current input.");
                                }
                                if (exif.h && exif.i && !exif.j) {
                                    throw new IOException("ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips");
                                }
                                int format = exif.n;
                                // m is filled from n() only when n is 6 or 7, and it is set back
                                // to null after a successful save at the end of this block.
                                exif.m = format != 6 && format != 7 ? null : exif.n();

                                // copy the original image to a temp file
                                File tempFile;
                                FileInputStream originalIn = null;
                                FileOutputStream tempOut = null;
                                try {
                                    // The whole original is first copied to a temp file, read from
                                    // the path a or, when a is null, from b_5 after the call with
                                    // offset 0 and SEEK_SET. Any copy failure becomes an
                                    // IOException, and both streams are closed either way.
                                    tempFile = File.createTempFile("temp", "tmp");
                                    if (exif.a != null) {
                                        originalIn = new FileInputStream(exif.a);
                                    } else {
                                        o1.b.a_2.c(exif.b_5, 0L, OsConstants.SEEK_SET);
                                        originalIn = new FileInputStream(exif.b_5);
                                    }
                                    tempOut = new FileOutputStream(tempFile);
                                    o1.b.d(originalIn, tempOut);
                                } catch (Exception copyError) {
                                    throw new IOException("Failed to copy original file to temp file", copyError);
                                } finally {
                                    o1.b.b(originalIn);
                                    o1.b.b(tempOut);
                                }

                                // rewrite the original from the temp copy with the new attributes
                                FileInputStream tempIn = null;
                                FileOutputStream originalOut = null;
                                BufferedInputStream bufferedIn = null;
                                BufferedOutputStream bufferedOut = null;
                                // Stays false unless putting the original back fails. In that case
                                // the temp file is the only intact copy of the image, so it is
                                // kept and its path goes into the exception message.
                                boolean keepTempFile = false;
                                try {
                                    // The original is then overwritten: the temp copy is read, and
                                    // the writer matching the save type writes through buffered
                                    // streams to a or b_5.
                                    tempIn = new FileInputStream(tempFile);
                                    if (exif.a != null) {
                                        originalOut = new FileOutputStream(exif.a);
                                    } else {
                                        o1.b.a_2.c(exif.b_5, 0L, OsConstants.SEEK_SET);
                                        originalOut = new FileOutputStream(exif.b_5);
                                    }
                                    bufferedIn = new BufferedInputStream(tempIn);
                                    bufferedOut = new BufferedOutputStream(originalOut);
                                    int saveType = exif.d;
                                    if (saveType == 4) {
                                        exif.A(bufferedIn, bufferedOut);
                                    } else if (saveType == 13) {
                                        exif.B(bufferedIn, bufferedOut);
                                    } else if (saveType == 14) {
                                        exif.C(bufferedIn, bufferedOut);
                                    }
                                } catch (Exception saveError) {
                                    // put the original image back from the temp copy
                                    try {
                                        tempIn = new FileInputStream(tempFile);
                                        if (exif.a == null) {
                                            o1.b.a_2.c(exif.b_5, 0L, OsConstants.SEEK_SET);
                                            originalOut = new FileOutputStream(exif.b_5);
                                        } else {
                                            originalOut = new FileOutputStream(exif.a);
                                        }
                                        o1.b.d(tempIn, originalOut);
                                    } catch (Exception restoreError) {
                                        keepTempFile = true;
                                        throw new IOException("Failed to save new file. Original file is stored in "
                                                + tempFile.getAbsolutePath(), restoreError);
                                    } finally {
                                        o1.b.b(tempIn);
                                        o1.b.b(originalOut);
                                    }
                                    throw new IOException("Failed to save new file", saveError);
                                } finally {
                                    o1.b.b(bufferedIn);
                                    o1.b.b(bufferedOut);
                                    if (!keepTempFile) {
                                        tempFile.delete();
                                    }
                                }
                                exif.m = null;
                            }
                            // Failures in processImage are swallowed, so the picker still reports
                            // its event.
                            try {
                                picker.processImage(file);
                            } catch (Exception ignored) {
                                // processing errors are ignored
                            }
                        }
                        // The event depends only on pendingUri: a uri yields a FileSelectedEvent
                        // even when pendingFile was null, and no uri yields a DismissEvent.
                        Uri uri = picker.pendingUri;
                        event = uri != null
                                ? new AttachmentPicker.PickerEvent.FileSelectedEvent(AppUtils.fromUri(uri))
                                : AttachmentPicker.PickerEvent.DismissEvent.INSTANCE;
                    } else {
                        event = AttachmentPicker.PickerEvent.DismissEvent.INSTANCE;
                    }
                    // Every path that does not throw reaches this call exactly once per result.
                    picker.callback.invoke(event);
                    return;
                }
                case 12: {
                    PickContactNumberActivity activity = (PickContactNumberActivity) this.target;
                    Boolean granted = (Boolean) result;
                    int noData = PickContactNumberActivity.RESULT_NO_DATA;
                    fc.j_2.i(activity, "this$0");
                    // A null answer cancels with the activity's own intent, and a refusal returns
                    // error code -3 under error_code_intent_key. Both use result code 0
                    // (RESULT_CANCELED) and finish; only a grant launches the contact picker.
                    if (granted == null) {
                        activity.setResult(0, activity.getIntent());
                        activity.finish();
                    } else {
                        if (granted.booleanValue()) {
                            activity.launchContactPicker();
                        } else {
                            Intent errorIntent = new Intent();
                            errorIntent.putExtra("error_code_intent_key", -3);
                            activity.setResult(0, errorIntent);
                            activity.finish();
                        }
                    }
                    return;
                }
                case 13: {
                    Fragment fragment = (AccountsListFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    int defaultValue = AccountsListFragment.DEFAULT_VALUE;
                    fc.j_2.i(fragment, "this$0");
                    // A snackbar appears only when the result carries data with a message extra
                    // and the fragment still has a view. Duration 0 is Snackbar.LENGTH_LONG.
                    Intent data = activityResult != null ? activityResult.b : null;
                    if (data != null) {
                        String message = data.getStringExtra("message");
                        if (message != null) {
                            View view = fragment.getView();
                            if (view != null) {
                                Snackbar.make(view.getRootView(), message, 0).show();
                            }
                        }
                    }
                    return;
                }
                case 14: {
                    Fragment fragment = (BrivoVelFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    int defaultValue = BrivoVelFragment.DEFAULT_VALUE;
                    fc.j_2.i(fragment, "this$0");
                    // Only RESULT_OK closes the hosting activity, and only while the fragment is
                    // still attached to one.
                    if (activityResult != null && activityResult.a == -1) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return;
                }
                case 15: {
                    DepositInfoFragment fragment = (DepositInfoFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    int defaultValue = DepositInfoFragment.DEFAULT_VALUE;
                    fc.j_2.i(fragment, "this$0");
                    fc.j_2.i(activityResult, "result");
                    // Any code other than 0 (RESULT_CANCELED) refreshes the deposit, so RESULT_OK
                    // and custom codes both trigger it.
                    if (activityResult.a != 0) {
                        fragment.getViewModel().refresh();
                    }
                    return;
                }
                case 17: {
                    RegistrationFirstFragment fragment = (RegistrationFirstFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    int defaultValue = RegistrationFirstFragment.DEFAULT_VALUE;
                    fc.j_2.i(fragment, "this$0");
                    Intent data = activityResult.b;
                    CreditCard card;
                    // The card is read from the io.card.payment.scanResult extra. With no data or
                    // no card, the input is left unchanged.
                    if (data != null) {
                        card = (CreditCard) data.getParcelableExtra("io.card.payment.scanResult");
                    } else {
                        card = null;
                    }

                    if (card != null) {
                        TextView cardNumberInput = fragment.cardNumberInput;
                        // A missing cardNumberInput goes to fc.j_2.o with "cardnum", then throw
                        // null, which raises a NullPointerException if that call returns.
                        if (cardNumberInput == null) {
                            fc.j_2.o("cardnum");
                            throw null;
                        }
                        cardNumberInput.setText(card.cardNumber);
                    }
                    return;
                }
                default: {
                    GallaLiaSettingsFragment fragment = (GallaLiaSettingsFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    int errorType = GallaLiaSettingsFragment.defaultErrorType;
                    fc.j_2.i(fragment, "this$0");
                    Intent data = activityResult.b;
                    // The error is read from the extras before the result code is checked, and it
                    // is used only when the code is RESULT_OK. Any other code does nothing.
                    SecureErrorModel error = (SecureErrorModel) AppUtils.fromBundle(data != null ? data.getExtras() : null);
                    if (activityResult.a == -1) {
                        if (error != null) {
                            String message = error.value;
                            // An error without a value falls back to R.string.err_server. With no
                            // error at all, a success result is sent under args.resultKey and the
                            // dialog is dismissed.
                            if (message == null) {
                                message = fragment.getString(R.string.err_server);
                                fc.j_2.h(message, "getString(R.string.err_server)");
                            }
                            fragment.showError(message);
                        } else {
                            ChangeLimitRequest args = fragment.args;
                            if (args == null) {
                                fc.j_2.o("args");
                                throw null;
                            }
                            Analytics.sendResult(AppUtils.resultOf(null), fragment, args.resultKey);
                            Dialog dialog = fragment.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void b(m8.b provider) {
        r7.c_2 proxy = (r7.c_2) this.target;
        // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for
        // the FirebaseCrashlytics tag. The component is handed to proxy.b.set regardless.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        r7.a_2 component = (r7.a_2) provider.get();
        proxy.b.set(component);
    }

    @Override
    public final void c(fb.b.a_2 emitter) {
        // A request is built over the client's h, passed to its b and turned into a task by
        // d4.n_2.a. An IssuerTokenCallback wrapped in CallbackDispatcher kind 0 is attached
        // through task.d, and CallbackDispatcher2 kind 10 through task.o; both lead to the same
        // emitter.
        j5.b client = (j5.b) this.target;
        client.k.getClass();
        c4.f0_2 apiClient = client.h;
        y4.c0_2 request = new y4.c0_2(apiClient);
        apiClient.b(request);
        n5.y_2 task = d4.n_2.a(request, c4.a_2.d);
        IssuerTokenCallback tokenCallback = new IssuerTokenCallback(emitter);
        CallbackDispatcher successListener = new CallbackDispatcher(0, tokenCallback);
        task.getClass();
        task.d(n5.h_2.a, successListener);
        task.o(new CallbackDispatcher2(10, emitter));
    }

    /**
     * cancel(false) does not interrupt the task if it is already running.
     */
    @Override
    public final void d(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final Object e(Task task) {
        // Returns true when task.l() holds, after deleting the report file and logging whether
        // that worked. Otherwise it logs a warning with task.g() and returns false.
        boolean enqueued;
        if (task.l()) {
            u7.a0_2 report = (u7.a0_2) task.h();
            a.a_2 logger = a.a_2.q;
            logger.k("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File reportFile = report.b();
            if (reportFile.delete()) {
                logger.k("Deleted report file: " + reportFile.getPath());
            } else {
                logger.O("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g());
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public final Object execute() {
        ((o3.j_2) this.target).i.a();
        return null;
    }

    @Override
    public final String f(i0.b.a_2 completer) {
        // Stores the completer and returns a label. Kind 0 first passes u4.c0_2.o whether the
        // camera's o is still null; any other kind sets the repository's e while holding its a.
        switch (this.kind) {
            case 0: {
                q.r_2 camera = (q.r_2) this.target;
                u4.c0_2.o("Camera can only be released once, so release completer should be null on creation.",
                        camera.o == null);
                camera.o = completer;
                return "Release[camera=" + camera + "]";
            }
            default: {
                x.m_2 repository = (x.m_2) this.target;
                synchronized (repository.a) {
                    repository.e = completer;
                }
                return "CameraRepository-deinit";
            }
        }
    }

    /**
     * Opens a transaction on the target database and returns null; SQLiteDatabase expects a later
     * endTransaction from whoever called this.
     */
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        f3.b encoding = p3.s_2.f;
        database.beginTransaction();
        return null;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
