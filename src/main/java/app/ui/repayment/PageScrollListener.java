/*
 * Recolours each ViewPager page's R.id.data view as the pager transforms it: the highlighted date
 * shape inside a middle range of position, the gray shape outside it.
 */
package app.ui.repayment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

public final class PageScrollListener implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
            // Below 2 or above 3 gets gray; for example 2.5 and 3.0 get the highlighted shape,
            // because the upper bound is inclusive.
            if (position < 2) {
                page.findViewById(R.id.data).setBackgroundResource(R.drawable.loan_repayment_date_shape_gray);
            } else if (position <= 3) {
                page.findViewById(R.id.data).setBackgroundResource(R.drawable.loan_repayment_date_shape );
            } else {
                page.findViewById(R.id.data).setBackgroundResource(R.drawable.loan_repayment_date_shape_gray);
            }
    }
}
