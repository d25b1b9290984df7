package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsFragment;

/**
 * Base of the approved credit details screen's binding (approved_credit_details_fragment), written
 * from ZenlaRelDetailsFragment, which inflates it, reads its app bar, collapsing toolbar and toolbar
 * and sets its DetailsState; ui.binding.base.ZenlaRelDetailsFragmentBinding binds the state and the
 * continue button, which hands the user's choice to the view model's navigate().
 */
public abstract class ApprovedCreditDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    public final TextView errorText;
    public final Button continueButton;
    protected ZenlaRelDetailsFragment.DetailsState mDetailsState;

    protected ApprovedCreditDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, ImageView image, RecyclerView recyclerView,
            ProgressBar progress, TextView errorText, Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.image = image;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.errorText = errorText;
        this.continueButton = continueButton;
    }

    public ZenlaRelDetailsFragment.DetailsState getDetailsState() {
        return mDetailsState;
    }

    public abstract void setDetailsState(ZenlaRelDetailsFragment.DetailsState detailsState);

    /** Inflates approved_credit_details_fragment through the app's binder mapper, as the generated binding does. */
    public static ApprovedCreditDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.approved_credit_details_fragment, root, attachToRoot);
    }
}
