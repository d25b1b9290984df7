package product.details.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.operation.dto.OperationHistoryDto;
import interactors.OperationListInteractorImpl;
import io.reactivex.rxjava3.core.Single;
import operations2.OperationDataSourceFactory;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListViewModelImpl;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 30: the card's operations tab loads the card's operations a hundred at a time and the next page on scrolling,
 * until the last (the list built as ProductOperationsFragment's graph builds it: ViewModelProvider 9's paging
 * source over the card operations API, ModuleProviderFactory 2 and 3).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductOperationsTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private static OperationHistoryDto history(int count) {
        StringBuilder json = new StringBuilder("{\"total\":150,\"collection\":[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append('}');
        }
        return new Gson().fromJson(json.append("]}").toString(), OperationHistoryDto.class);
    }

    @Test
    public void loadsTheCardsOperationsPageByPage() {
        List<String> requests = new ArrayList<>();
        OperationListViewModelImpl viewModel = new OperationListViewModelImpl(new OperationListInteractorImpl(
                new OperationDataSourceFactory(12, (productId, fromIndex, count, filter) -> {
                    requests.add(productId + " " + fromIndex + " " + count);
                    return Single.just(history(fromIndex == 0 ? 100 : 50));
                })));

        viewModel.onCreate(Lifecycles.owner());
        assertEquals(100, viewModel.getItems().getValue().size());
        assertTrue(viewModel.getHasMore());

        viewModel.showProgress();
        assertEquals("[12 0 100, 12 100 100]", requests.toString());
        assertEquals(150, viewModel.getItems().getValue().size());
        assertFalse(viewModel.getHasMore());
    }
}
