/*
 * Binds a RatesState to a card with a progress bar, a retry button and a table of rates,
 * rebuilding the table's rows on every data pass. setVariable stores the state, sets dirty bit 1
 * and requests a rebind. When either bit is set, executeBindings reads the loading, rates and
 * refresh flags from the state. It then inflates a header plus one row binding per RateItem and
 * hands the whole list to BindingAdapters.setChildViews. The card is clickable only when a refresh
 * action exists, and the retry listener is attached only on bit 2, which invalidateAll sets at
 * construction.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import callback.ViewClickHandler;
import com.idamobile.android.RaldeTo.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.ui4.BindingAdapters;
import app.personal.offers.RatesState;

public final class ExchangeRatesBinding extends AbstractRatesBinding
        implements ViewClickHandler.ClickCallback {

    /**
     * Maps the three guideline ids to slots 4 to 6; slots 0 to 3 hold the card, the progress bar,
     * the table and the retry button.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Bit 1 means the state changed and bit 2 means the listeners need attaching; the
     * constructor's invalidateAll replaces -1 with 2.
     */
    public long dirtyFlags = -1L;

    public final CardView cardView;

    public final ProgressBar progressBar;

    public final ViewClickHandler refreshClickListener;

    public final ViewClickHandler retryClickListener;

    static {
        SparseIntArray aSparseIntArray = new SparseIntArray();
        viewIdIndex = aSparseIntArray;
        aSparseIntArray.put(R.id.guide_top, 4);
        viewIdIndex.put(R.id.guide_left, 5);
        viewIdIndex.put(R.id.guide_right, 6);
    }

    public ExchangeRatesBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 slots cover indexes 0 to 6, all read by the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view,
                7, null, viewIdIndex));
    }

    private ExchangeRatesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[3], (TableLayout) objArr[2]);

        // views without a field of their own are only type-checked
        Guideline guideLeft = (Guideline) objArr[5];
        Guideline guideRight = (Guideline) objArr[6];
        Guideline guideTop = (Guideline) objArr[4];

        CardView cardView = (CardView) objArr[0];
        this.cardView = cardView;
        cardView.setTag(null);

        ProgressBar progressBar = (ProgressBar) objArr[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);

        this.retryButton.setTag(null);
        this.ratesTable.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 match the branches in onClick: 1 serves the card and 2 serves the retry
        // button.
        refreshClickListener = new ViewClickHandler(this, 1);
        retryClickListener   = new ViewClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 == i) {
            // The cast happens before the flag update, so a wrong type throws and leaves the flags
            // unchanged.
            ratesModel = (RatesState) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int i) {
        kotlin.jvm.functions.Function0<kotlin.Unit> action;
        // Both ids call getOnRefreshClick, so tapping the card and tapping retry do the same
        // thing; a null state or null action makes the tap a no-op.
        if (i != 1) {
            if (i == 2) {
                RatesState ratesState = ratesModel;
                if (ratesState != null) {
                    action = ratesState.getOnRefreshClick();
                    if (action != null) {
                        action.invoke();
                    }
                }
            }
        } else {
            RatesState ratesState2 = ratesModel;
            if (ratesState2 != null) {
                action = ratesState2.getOnRefreshClick();
                if (action != null) {
                    action.invoke();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        RatesState ratesState = ratesModel;
        // Stays null when there is no state, and that null is what setChildViews receives.
        ArrayList views = null;
        // Ends true only when the state has a refresh action; it drives the card's focusability
        // and clickability below.
        boolean flag3 = false;
        boolean isLoading;
        boolean hasRates;
        boolean showRefreshAction;

        if ((flags & 3L) != 0L) {
            if (ratesState != null) {
                isLoading = ratesState.isLoading();
                kotlin.jvm.functions.Function0<kotlin.Unit> action = ratesState.getOnRefreshClick();
                hasRates = ratesState.getHasRates();
                showRefreshAction = ratesState.getShowRefreshAction();
                TableLayout tableLayout = ratesTable;
                // Throws if ratesTable is null; it is a final field set from slot 2 in the
                // constructor.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tableLayout, "view");
                LayoutInflater inflater = LayoutInflater.from(tableLayout.getContext());

                List<RatesState.RateItem> items = ratesState.getItems();
                // A null items list is replaced by the empty list from kotlin.collections.EmptyList, which gives a table
                // with only the header.
                List itemList = items == null ? kotlin.collections.EmptyList.INSTANCE : items;

                // The header is inflated with attachToRoot false, so it is not added to the table
                // here; only the list holds it until setChildViews runs.
                Collection header = (Collection) kotlin.collections.CollectionsKt.listOf(
                        inflater.inflate(
                                R.layout.favorites_item_exchange_rates_header,
                                tableLayout,
                                false
                        )
                );

                // The list is pre-sized to the item count taken from kotlin.collections.CollectionsKt.z0. For example, 5
                // rates give capacity 5 and then 6 views once the header is added.
                ArrayList<View> rows = new ArrayList<View>(
                        kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemList, 10)
                );

                // Every item gets a fresh row binding inflated from the row layout, unattached,
                // and setItem pushes the item into it. For example, 3 rates mean 3 row inflations
                // plus the header on every data pass.
                for (RatesState.RateItem item : (Iterable<RatesState.RateItem>) itemList) {
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    AbstractRateRowBinding binding =
                            (AbstractRateRowBinding) ViewDataBinding.inflateInternal(
                                    inflater,
                                    R.layout.favorites_item_exchange_rates_row,
                                    tableLayout,
                                    false,
                                    null
                            );
                    binding.setItem(item);
                    View root = binding.getRoot();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            root,
                            "inflate(inflater, view, …wModel\n            }.root"
                    );
                    rows.add(root);
                }

                // The header and the rows are combined by kotlin.collections.CollectionsKt.S0 into the list given to
                // setChildViews.
                views = (ArrayList) kotlin.collections.CollectionsKt.plus(header, rows);
                // A non-null refresh action makes the card focusable and clickable.
                flag3 = (action != null);
            } else {
                // A null state hides the progress bar, the retry button and the table.
                isLoading = false;
                hasRates = false;
                showRefreshAction = false;
            }
        } else {
            isLoading = false;
            hasRates = false;
            showRefreshAction = false;
        }

        // Runs for either bit, so the first pass after construction applies the false defaults
        // even if no state has been set yet.
        if ((flags & 3L) != 0L) {
            cardView.setFocusable(flag3);
            // Sets refreshClickListener on the card, which is made clickable only when flag3 is
            // true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(cardView, refreshClickListener, flag3);
            BindingAdapters.setVisible(progressBar, isLoading);
            BindingAdapters.setVisible(retryButton, showRefreshAction);
            BindingAdapters.setVisible(ratesTable, hasRates);
            BindingAdapters.setChildViews(ratesTable, views);
        }

        // Only bit 2 attaches the retry listener, so later state updates (flags 1) keep the one
        // from the first pass.
        if ((flags & 2L) != 0L) {
            retryButton.setOnClickListener(retryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change, so nothing here triggers a rebind by itself.
        return false;
    }
}
