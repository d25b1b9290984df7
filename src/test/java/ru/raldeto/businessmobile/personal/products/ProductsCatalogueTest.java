package ru.raldeto.businessmobile.personal.products;


import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;
import testing.ProductCatalogue;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertFalse;

/**
 * From the start: the home tab's new product button (shown as the client's profile says) opens the catalogue
 * of the bank's products, which lists those the stand-in shows and not a hidden one.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsCatalogueTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theCatalogueListsTheBanksProducts() {
        start = AppStart.signedIn(QUIET);
        Fragment catalogue = ProductCatalogue.open(start, start.server.data.getAsJsonArray("products").get(0).getAsJsonObject().get("name").getAsString());

        for (JsonElement item : start.server.data.getAsJsonArray("products")) {
            JsonObject product = item.getAsJsonObject();
            String name = product.get("name").getAsString();
            // The rows don't all fit a phone's screen: the list scrolls to each shown one.
            if (product.get("show").getAsBoolean()) ProductScreens.showInList(start, catalogue::requireView, name);
            else assertFalse(ScreenText.of(catalogue.requireView()).contains(name));
        }
    }
}
