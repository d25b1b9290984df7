/*
 * Checks that DepositOperationsPagingSource turns a page offset into a request for the deposit's
 * operations, and marks a page as the last one when fewer than 100 operations come back. A fake
 * loader records the product id, offset and count of each request. It answers 100 operations for
 * offset 0 and 50 for any other offset, each built by history from JSON.
 */
package app.deposits2;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.operation.dto.OperationHistoryDto;
import io.reactivex.rxjava3.core.Single;
import operationsdata.OperationsPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The deposit operations list loads its history page by page, 100 operations at a time. */
@RunWith(RobolectricTestRunner.class)
public class DepositOperationsPagingSourceTest {

    /**
     * Builds JSON with count operations whose ids run from 0 to count - 1; count 2 gives
     * {"total":250,"collection":[{"id":0},{"id":1}]}. The total does not decide the last page: the
     * second page is last after only 150 of the stated 250.
     */
    private static OperationHistoryDto history(int count) {
        StringBuilder json = new StringBuilder("{\"total\":250,\"collection\":[");
        for (int i = 0; i < count; i++) {
            // A comma goes before every item except the first.
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append('}');
        }
        return new Gson().fromJson(json.append("]}").toString(), OperationHistoryDto.class);
    }

    @Test
    public void aFullPageHasMoreAndAShortPageIsTheLast() {
        List<int[]> requests = new ArrayList<>();
        DepositOperationsPagingSource source = new DepositOperationsPagingSource(7, (productId, fromIndex, count, filter) -> {
            requests.add(new int[]{productId, fromIndex, count});
            // Offset 0 gets a full page and any other offset a short one, so one fake serves both
            // loads.
            return Single.just(history(fromIndex == 0 ? 100 : 50));
        });

        OperationsPage first = (OperationsPage) source.loadPage(0).blockingGet();
        OperationsPage second = (OperationsPage) source.loadPage(100).blockingGet();

        assertEquals(100, first.getOperations().size());
        assertFalse(first.isLastPage());
        assertEquals(50, second.getOperations().size());
        assertTrue(second.isLastPage());
        // The page index goes out as the offset of the first operation, with a count of 100.
        assertEquals(7, requests.get(1)[0]);
        assertEquals(100, requests.get(1)[1]);
        assertEquals(100, requests.get(1)[2]);
    }
}
