package ru.raldeto.businessmobile.conversions;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.ui.binding6.ExchangeRatesBinding;
import conversion.ui.fragment.ConversionFragment;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From the start on the bank server's stand-in: the home tab's exchange rates card opens the currency
 * exchange on the client's products; roubles to the dollar account, confirmed by code, move both balances. A card's
 * picture is fitted inside its page, and a cropped background covers its view.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyExchangeTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    private static boolean isInside(View view, View parent) {
        for (View it = view; it != null; it = it.getParent() instanceof View ? (View) it.getParent() : null) if (it == parent) return true;
        return false;
    }

    @Test
    public void aCardsPictureFitsItsPageAndABackgroundCoversIt() {
        // A 200x100 picture in a 100x100 view: fitted inside it, 100x50; cropped to cover it, 200x100.
        assertEquals(new RectF(0, 25, 100, 75), mapped(new AutoMatrixImageView.FitInsideStrategy(Gravity.CENTER)));
        assertEquals(new RectF(-50, 0, 150, 100), mapped(new AutoMatrixImageView.CropStrategy(Gravity.CENTER)));
    }

    /** Where this strategy puts a 200x100 picture in a 100x100 view. */
    private static RectF mapped(AutoMatrixImageView.ScaleStrategy strategy) {
        Matrix matrix = new Matrix();
        strategy.apply(matrix, 100, 100, 200, 100, View.LAYOUT_DIRECTION_LTR);
        RectF picture = new RectF(0, 0, 200, 100);
        matrix.mapRect(picture);
        return picture;
    }

    @Test
    public void theRatesCardOpensTheExchangeOnTheClientsProducts() {
        start = AppStart.signedIn(LOG);
        JsonObject account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(0).getAsJsonObject();
        start.waitForScreen("FavoritesFragment");
        // The rates card, further down the home tab's list: the list is gone through until the card shows with the rates
        // (the list may bind it anew, or push it down, as its rows arrive), and the card is pressed until it starts the exchange.
        start.waitUntil(() -> {
            RecyclerView list = start.views(RecyclerView.class).isEmpty() ? null : start.views(RecyclerView.class).get(0);
            for (int position = 0; list != null && position <= list.getAdapter().getItemCount(); position++) {
                for (View card : start.views(View.class)) {
                    if (card.getTag(R.id.dataBinding) instanceof ExchangeRatesBinding && ScreenText.of(card).contains("USD/RUB")
                            && shadowOf(start.app).peekNextStartedActivity() == null) {
                        // The table's header row (no text of its own) stands above the rates.
                        android.widget.TableLayout table = ((ExchangeRatesBinding) card.getTag(R.id.dataBinding)).ratesTable;
                        assertEquals("", ScreenText.of(table.getChildAt(0)));
                        assertTrue(ScreenText.of(table.getChildAt(table.getChildCount() - 1)).length() > 0);
                        card.performClick();
                    }
                }
                if (shadowOf(start.app).peekNextStartedActivity() != null) return true;
                if (position < list.getAdapter().getItemCount()) list.scrollToPosition(position);
                AppStart.idle();
            }
            return false;
        });
        openStarted(start);
        ConversionFragment exchange = (ConversionFragment) start.waitForScreen("ConversionFragment");
        View screen = start.activity.getWindow().getDecorView();
        start.waitUntil(() -> ScreenText.of(screen).contains(account.get("accountNumber").getAsString().substring(15)));
        assertTrue(ScreenText.of(screen), ScreenText.of(screen).replaceAll("[\\u00a0\\u202f]", " ").contains("12 500,00 ₽"));
        JsonObject dollars = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(1).getAsJsonObject();
        exchange.fromSelectionView.selectByAccountNumber(account.get("accountNumber").getAsString());
        exchange.toSelectionView.selectByAccountNumber(dollars.get("accountNumber").getAsString());
        // The amount typed into the source side (the pager's fields of the source products).
        for (android.widget.EditText field : start.views(android.widget.EditText.class)) {
            if (isInside(field, exchange.fromSelectionView)) field.setText("8210");
        }
        start.waitUntil(() -> exchange.presenter.toSide.amount > 0);
        // Each account's page keeps its currency's background once its picture (asked for here too) has come.
        app.conversion.ui.ProductPagerAdapter pages = exchange.fromSelectionView.viewPager.adapter;
        for (int i = 0; i < pages.getCount(); i++) {
            app.promo.PromoOfferBase product = pages.getProduct(i).getBankProduct();
            if (!(product instanceof accounts.AccountBankProduct)) continue;
            coil.request.Disposable picture = coil.Coil.imageLoader(start.activity)
                    .enqueue(new coil.request.ImageRequest.Builder(start.activity).data(product.getBackgroundUrlTemplate()).size(8, 8).build());
            start.waitUntil(picture::isDisposed);
            for (int frame = 0; frame < 20; frame++) AppStart.idle();
            android.widget.ImageView background = ((View) pages.getProduct(i)).findViewById(R.id.person_favorites_product_background);
            assertTrue(String.valueOf(background.getDrawable()), background.getDrawable() instanceof android.graphics.drawable.GradientDrawable);
        }
        exchange.exchangeButton.button.performClick();
        OwnTransferTest.confirmByCode(start);
        start.waitUntil(() -> account.getAsJsonObject("amount").get("amount").getAsDouble() == 12500 - 8210);
        assertEquals(250.0, dollars.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }
}
