package ru.raldeto.businessmobile.map.impl.main.view;

import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.factory2.LoadMoreRequest;
import app.map.pager.MapDataStatus;
import dto.BranchOffice;
import io.reactivex.rxjava3.core.Single;
import profile.ContentApi;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Job 99: the map loads the bank's branches and ATMs from the server; an empty answer and a failed one each
 * show the map's failure state with their reason.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMapViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<Single<?>> answers = new ArrayList<>();

    @Test
    public void loadsBranchesThenReportsNoDataAndFailure() {
        answers.add(Single.just(new Gson().<List<BranchOffice>>fromJson(
                "[{\"type\":\"office\",\"name\":\"Central office\",\"address\":\"Lenina 1\"},{\"type\":\"atm\",\"name\":\"ATM 7\"}]",
                new TypeToken<List<BranchOffice>>() { }.getType())));
        answers.add(Single.just(new ArrayList<BranchOffice>()));
        answers.add(Single.error(new IllegalStateException("timeout")));
        ContentApi api = (ContentApi) Proxy.newProxyInstance(ContentApi.class.getClassLoader(), new Class<?>[] {ContentApi.class},
                (proxy, m, args) -> m.getName().equals("getLocations") ? answers.remove(0) : null);
        MainMapViewModelImpl viewModel = new MainMapViewModelImpl(new LoadMoreRequest(api));
        List<ViewState> states = new ArrayList<>();
        viewModel.getState().observeForever(states::add);
        LifecycleOwner owner = Lifecycles.owner();

        viewModel.onStart(owner);

        assertEquals(2, states.size());
        assertSame(ViewState.Loading.INSTANCE, states.get(0));
        List<BranchOffice> offices = ((ViewState.Success) states.get(1)).getData();
        assertEquals(2, offices.size());
        assertEquals("Central office", offices.get(0).getName());
        assertEquals("Lenina 1", offices.get(0).getAddress());
        assertEquals("atm", offices.get(1).getType());

        viewModel.onStart(owner);
        assertSame(MapDataStatus.NoData, ((ViewState.Failure) states.get(3)).getMessage());

        viewModel.onStart(owner);
        assertEquals("timeout", ((ViewState.Failure) states.get(5)).getMessage());
    }
}
