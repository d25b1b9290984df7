/*
 * Binds a RateRowModel to a rate table row built from the second row layout, colouring and styling
 * the buy and sell trend texts from whether the rate is within limits and from the pair scale.
 * Several properties are set twice within bind, and the later call decides what is shown.
 */
package app.conversion.ui;

import android.content.Context;
import android.widget.ImageView;

import com.idamobile.android.RaldeTo.R;

import currency.ConversionLabel;

public final class ConversionRateRow extends ConversionRateRowBase {
    public ConversionRateRow(Context context) {
        super(context);
    }

    public final void bind(RateRowModel model) {
        Context context = getContext();
        int i2 = model.getRateModel().isWithinLimits() ? R.color.conversion_rate_line_select : R.color.conversion_rate_line_unselect;
        int a = androidx.core.content.ContextCompat.getColor(context, i2);
        this.row.setBackgroundColor(a);
        this.pref.bindCurrency(model.getRateModel());
        this.buyTrend.updateTrend(model.getUpInfo());
        ConversionLabel rateModel = model.getRateModel();
        Context context2 = getContext();
        boolean isWithinLimits = rateModel.isWithinLimits();
        this.buyTrend.setTextColor(androidx.core.content.ContextCompat.getColor(context2,
                isWithinLimits && rateModel.pair.scale == 1 ? R.color.conversion_amount_operation_is_active
                : R.color.conversion_amount_operation_is_unactive));
        this.cellTrend.updateTrend(model.getDownInfo());
        ConversionLabel rateModel2 = model.getRateModel();
        this.cellTrend.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),
                !rateModel2.isWithinLimits() || rateModel2.pair.scale != 2 ? R.color.conversion_amount_operation_is_unactive
                : R.color.conversion_amount_operation_is_active));
        // Colour 0 is fully transparent, and because it is set after the first background call it
        // leaves the row with no fill.
        this.row.setBackgroundColor(0);
        // Applied after the scale-based colours above, this is the colour the trend and
        // description texts keep; it depends only on isWithinLimits.
        int a2 = androidx.core.content.ContextCompat.getColor(getContext(), model.getRateModel().isWithinLimits() ? R.color.conversion_rate_line_text_select : R.color.conversion_rate_line_text_unselect);
        this.buyTrend.setTextColor(a2);
        this.cellTrend.setTextColor(a2);
        this.pref.description.setTextColor(a2);
        ImageView imageView = this.pref.icon;
        if (imageView != null) {
            // 8 is View.GONE, so the icon, when the prefix view has one, takes no space.
            imageView.setVisibility(8);
        }
        boolean z2 = model.getRateModel().pair.scale == 2;
        // Style 1 goes to buy when within limits and scale is not 2, and to sell when within
        // limits and scale is 2; for example, within limits with scale 2 gives buy 0 and sell 1,
        // and outside limits gives 0 to both.
        this.buyTrend.setTextSyle(model.getRateModel().isWithinLimits() && !z2 ? 1 : 0);
        this.cellTrend.setTextSyle(!model.getRateModel().isWithinLimits() || !z2 ? 0 : 1);
    }

    @Override // app.conversion.ui.ConversionRateRowBase
    public int getLayout() {
        return R.layout.person_conversion_table_row2;
    }
}
