package dravovik;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.binding6.DravoVikInfoFragmentBinding;
import app.ui.binding6.DravoVikInfoListItemBinding;
import selvivik.data.SelviVikApi;
import selvivik.data.SelviVikRemoteSource;
import specialoffers.OfferGroup;
import testing.ProductApis;
import utils.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 107: the commission debts sheet of an offer group, loaded from the profile's commissions, shows the group's
 * currency in its title and each debt as a negative sum in that currency under the debt's name.
 */
@RunWith(RobolectricTestRunner.class)
public class DravoVikInfoFragmentTest {

    @Test
    public void listsEachDebtOfTheGroup() {
        SelviVikApi api = new ProductApis().answer("getCommissions",
                "[{\"total\":{\"currencyType\":\"RUB\",\"amount\":200.0},\"commissions\":["
                        + "{\"amount\":{\"currencyType\":\"RUB\",\"amount\":150.0},\"name\":\"Card service\"},"
                        + "{\"amount\":{\"currencyType\":\"RUB\",\"amount\":50.5},\"name\":\"SMS notices\"}]}]")
                .api(SelviVikApi.class);
        List<OfferGroup> groups = new SelviVikRemoteSource(api).loadCommissions().blockingGet();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DravoVikInfoFragment fragment = new DravoVikInfoFragment();
        fragment.setArguments(ViewUtils.toBundle(new DravoVikInfoFragment.InfoArgs(groups.get(0))));
        fragment.show(activity.getSupportFragmentManager(), "debts");
        shadowOf(Looper.getMainLooper()).idle();

        DravoVikInfoFragmentBinding binding =
                (DravoVikInfoFragmentBinding) fragment.requireView().getTag(R.id.dataBinding);
        assertEquals(activity.getString(R.string.favorites_commission_debts_info_title, "\u20BD"),
                binding.titleView.getText().toString());
        RecyclerView list = binding.itemsView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getChildCount());
        DravoVikInfoListItemBinding first = (DravoVikInfoListItemBinding) list.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("Card service", first.mboundView2.getText().toString());
        assertEquals("- 150.00 \u20BD", first.labelView.getText().toString());
        DravoVikInfoListItemBinding second = (DravoVikInfoListItemBinding) list.getChildAt(1).getTag(R.id.dataBinding);
        assertEquals("SMS notices", second.mboundView2.getText().toString());
        assertEquals("- 50.50 \u20BD", second.labelView.getText().toString());
    }
}
