/*
 * Pages through a list of RepaymentDate values, inflating one loan_repayment_date_on_adapter
 * layout per page and showing the item's title in its R.id.data text view. The inflated layout is
 * itself the page key returned from instantiateItem. That is why isViewFromObject compares by
 * identity and destroyItem removes the object directly from the container. The page count and
 * titles are read live from items.
 */
package app.ui.repayment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import pu.RepaymentDate;

public final class RepaymentPagerAdapter extends PagerAdapter {
    public final List<RepaymentDate> items;

    public RepaymentPagerAdapter(List<RepaymentDate> items) {
        this.items = items;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot is false, so inflate returns the page layout rather than the container, and
        // the addView below attaches it exactly once.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.loan_repayment_date_on_adapter, container, false);

        TextView textView = (TextView) layout.findViewById(R.id.data);
        textView.setText(items.get(position).title);

        container.addView(layout);
        return layout;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
