/*
 * Tests DocumentsRepositoryImpl through ReportRepositoryImpl over a hand-written
 * DriverDocumentsApi. fetchDocuments parses the JSON given to api. fetchPenalties counts its calls
 * and answers PENALTIES. payPenalties keeps its request in paid and answers id 91. The tests check
 * that the fines come back with the documents and that only unpaid fines are kept. They also check
 * that no fines are asked for when there are no documents, and that a payment sends each fine
 * together with their sum.
 */
package app.documents.penalties;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.penalties.DriverDocumentsApi;
import app.penalty.PayPenalty;
import app.penalty.Penalties;
import app.penalty.PenaltyList;
import io.reactivex.rxjava3.core.Single;
import penalties.data.DocumentType;
import penalties.dto.CreatePayPenaltiesRequestDto;
import penalties.dto.CreatePayPenaltiesRequestResultDto;
import penalties.dto.GetDriverDocumentsResultItemDto;
import penalties.dto.GetPenaltiesResultDto;
import reports.ReportRepositoryImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pay traffic fines: the driver documents are loaded first, then the unpaid fines for them. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsRepositoryImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * Two fines with dates in seconds: p1 is unpaid, refers to document 77AA123456 and has a 50
     * percent discount; p2 is already paid and has no document.
     */
    private static final String PENALTIES = "{\"relevanceDate\":1700000000,\"penalties\":["
            + "{\"id\":\"p1\",\"date\":1600000000,\"description\":\"Speeding\",\"amount\":500.0,"
            + "\"discount\":true,\"discountPercent\":50,\"discountExpired\":1600100000,"
            + "\"document\":{\"document\":\"77AA123456\",\"type\":\"UIN\"},\"payed\":false},"
            + "{\"id\":\"p2\",\"date\":1500000000,\"description\":\"Parking\",\"amount\":300.0,"
            + "\"discount\":false,\"discountPercent\":0,\"discountExpired\":0,\"payed\":true}]}";

    /**
     * Counts fetchPenalties calls; JUnit makes a new instance for each test, so every test starts
     * at 0.
     */
    private int penaltyCalls;
    /**
     * The last request passed to payPenalties, compared whole in the payment test.
     */
    private CreatePayPenaltiesRequestDto paid;

    private DriverDocumentsApi api(String documents) {
        return new DriverDocumentsApi() {
            @Override
            public Single<List<GetDriverDocumentsResultItemDto>> fetchDocuments() {
                // The TypeToken keeps the List element type, which a plain class literal would
                // lose.
                List<GetDriverDocumentsResultItemDto> list = new Gson().fromJson(documents,
                        new TypeToken<List<GetDriverDocumentsResultItemDto>>() { }.getType());
                return Single.just(list);
            }

            @Override
            public Single<GetPenaltiesResultDto> fetchPenalties() {
                penaltyCalls++;
                return Single.just(new Gson().fromJson(PENALTIES, GetPenaltiesResultDto.class));
            }

            @Override
            public Single<CreatePayPenaltiesRequestResultDto> payPenalties(CreatePayPenaltiesRequestDto request) {
                paid = request;
                return Single.just(new CreatePayPenaltiesRequestResultDto(91));
            }
        };
    }

    @Test
    public void unpaidFinesAreLoadedForTheDocuments() {
        // One UIN document whose number matches the document of fine p1.
        DocumentsRepositoryImpl repository = new DocumentsRepositoryImpl(new ReportRepositoryImpl(
                api("[{\"id\":3,\"name\":\"Licence\",\"document\":\"77AA123456\",\"type\":\"UIN\"}]")));

        PenaltyList list = (PenaltyList) repository.getPenaltiesSource().blockingGet();

        assertEquals(1, list.getDocuments().size());
        assertEquals("77AA123456", list.getDocuments().get(0).getDocumentNumber());
        assertEquals(DocumentType.UIN, list.getDocuments().get(0).getType());
        List<Penalties.Penalty> items = list.getPenalties().getItems();
        // Only p1 is left, because p2 is marked payed.
        assertEquals(1, items.size());
        Penalties.Penalty fine = items.get(0);
        assertEquals("p1", fine.getId());
        // The date arrives in seconds and is kept in milliseconds: 1600000000 × 1000 =
        // 1600000000000.
        assertEquals(1600000000000L, fine.getPenaltyDate());
        assertEquals(50, fine.getDiscount().getPercent());
        assertEquals("77AA123456", fine.getDocumentReference().getNumber());
    }

    @Test
    public void withoutDocumentsNoFinesAreAsked() {
        // An empty document list.
        DocumentsRepositoryImpl repository = new DocumentsRepositoryImpl(new ReportRepositoryImpl(api("[]")));

        PenaltyList list = (PenaltyList) repository.getPenaltiesSource().blockingGet();

        assertTrue(list.getPenalties().getItems().isEmpty());
        // fetchPenalties was never called, yet the result still holds an empty list of fines.
        assertEquals(0, penaltyCalls);
    }

    @Test
    public void paymentSendsEachFineAndTheirSum() {
        DocumentsRepositoryImpl repository = new DocumentsRepositoryImpl(new ReportRepositoryImpl(api("[]")));

        // Each PayPenalty's amount and flag pass through unchanged into the request item of the
        // same position.
        Object createId = repository.requestPenalties("40817810000000000001", Arrays.asList(
                new PayPenalty("p1", 250.0, true), new PayPenalty("p3", 100.0, false))).blockingGet();

        // The id is the 91 returned by the fake payPenalties.
        assertEquals(91, createId);
        // The expected request keeps the given order of fines, and its total is 250.0 + 100.0 =
        // 350.0.
        assertEquals(new CreatePayPenaltiesRequestDto("40817810000000000001", Arrays.asList(
                new CreatePayPenaltiesRequestDto.Penalty("p1", 250.0, true),
                new CreatePayPenaltiesRequestDto.Penalty("p3", 100.0, false)), 350.0), paid);
    }
}
