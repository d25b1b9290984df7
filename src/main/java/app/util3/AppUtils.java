package app.util3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.NavController;
import androidx.fragment.app.Fragment;
import app.forms.FieldError;
import com.idamobile.android.RaldeTo.R;
import onboarding.RegistrationState;
import ru.raldeto.businessmobile.common.auth.api.AuthComponent;
import ru.raldeto.businessmobile.common.auth.api.AuthComponentHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import accounts.AccountBankProduct;
import app.card2.CardDetails;
import app.promo.PromoOfferBase;
import app.tariffs.TariffDetails;
import dagger.internal.Preconditions;
import kotlin.Pair;

/**
 * Static helpers shared by the generated providers and a few screens: the Dagger null checks of
 * provided and component values, rounding, quiet navigation and the soft keyboard.
 */
public final class AppUtils {

    /** Stands for null where a slot must never hold null (see app.state.StateValue). */
    public static final Object nullMarker = new Object();

    private AppUtils() {
    }

    /** A component method must not return null; returns the value for chaining. */
    public static <T> T checkComponentReturn(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    /** A @Provides method must not return null; returns the value for chaining. */
    public static <T> T checkProvidesReturn(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T checkNotNullFromComponent(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    public static <T> T checkNotNullFromProvides(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** Rounds half up; NaN is refused and values beyond the Int range are clamped. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /** A one-entry map from the pair (e.g. analytics event parameters). */
    public static <K, V> Map<K, V> pairToMap(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    /** Navigates to the destination or action; a failure (e.g. a repeated tap) is ignored. */
    public static void sendEmptyQuietly(NavController navController, int destinationId) {
        sendQuietly(navController, destinationId, null);
    }

    /** Navigates with the arguments; a failure (e.g. a repeated tap) is ignored. */
    public static void sendQuietly(NavController navController, int destinationId, Bundle args) {
        try {
            navController.navigate(destinationId, args, null);
        } catch (Exception ignored) {
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static ArrayList<PromoOfferBase> collectKnownItems(List<Serializable> products) {
        ArrayList<PromoOfferBase> knownItems = new ArrayList<>();
        for (Serializable item : products) {
            // The checks are independent ifs, so an item matching several of these types is
            // added once for each match.
            if (item instanceof AccountBankProduct) {
                knownItems.add((PromoOfferBase) item);
            }
            if (item instanceof CardDetails) {
                knownItems.add((PromoOfferBase) item);
            }
            if (item instanceof TariffDetails) {
                knownItems.add((PromoOfferBase) item);
            }
        }
        return knownItems;
    }

    /**
     * The component's locale checked for null, as the documents list takes it (the documents screen makes the
     * same check with Preconditions.checkNotNull before it keeps its locale for date formatting).
     */
    public static void setLocale(java.util.Locale locale) {
        if (locale == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }

    public static AuthComponent getAuthComponent(Fragment fragment) {
        return ((AuthComponentHolder) fragment.requireContext().getApplicationContext()).getAuthComponent();
    }

    // Sums the values of the steps that come before the given index.
    public static int sumValuesBelowIndex(RegistrationState registrationState, int index) {
        // Each state has six step weights, and the sum covers steps 0 through index - 1. For
        // example, while loading, index 2 gives 10 + 35 = 45. Otherwise, index 3 gives 7 + 26
        // + 11 = 44. An index of 0 or less gives 0, and an index of 6 or more sums the whole
        // array.
        int[] values = registrationState.isLoading()
                ? new int[]{10, 35, 15, 23, 17, 0}
                : new int[]{7, 26, 11, 17, 19, 20};
        int result = 0;
        for (int i = 0; i < values.length; i++) {
            result += i < index ? values[i] : 0;
        }
        return result;
    }

    public static void checkState(String message, boolean check) {
        if (!check) throw new IllegalStateException(message);
    }

    public static String getDateErrorMessage(Context context, FieldError error) {
        if (error == null) return null;
        if (error instanceof FieldError.OutOfRangeError) {
            return context.getString(R.string.form_field_error_required_field_is_empty);
        }
        return context.getString(R.string.form_field_error_invalid_date);
    }

    public static String getFieldErrorMessage(Context context, FieldError error) {
        if (error == null) return null;
        if (error instanceof FieldError.OutOfRangeError) {
            return context.getString(R.string.form_field_error_required_field_is_empty);
        }
        if (error instanceof FieldError.ParseError) {
            return context.getString(R.string.form_field_error_invalid_format);
        }
        return context.getString(R.string.form_field_error_forbidden_value);
    }
}
