package camera.control;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;

import connect.ServiceConnect;

import dto.BranchOffice;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.HashMap;

import app.di.factories.PushTokenProvider;
import app.map.MapFragment;

/**
 * One object serves many callback interfaces. In methods that switch on kind, kind picks the
 * branch, and payload must be the type that branch casts to. Methods that do not switch ignore
 * kind. Kept here: what the app's callers construct (kind 9, PushTokenProvider's Huawei push token;
 * kind 13, the Huawei map's marker click); the other members, copies of libraries' internals or
 * kinds no caller constructs, are in CallbackDispatcherInternals (left out).
 */
@SuppressWarnings({
        "rawtypes"
})
public final class CallbackDispatcher implements SingleOnSubscribe<String>, HuaweiMap.OnMarkerClickListener {
    public final int kind;
    public final Object payload;

    public CallbackDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) throws ApiException {
        switch (this.kind) {
            case 9: {
                PushTokenProvider provider = (PushTokenProvider) this.payload;
                // The token is requested with the app id from the connect options and the scope
                // "HCM". Failures surface as the declared ApiException.
                String appId = ServiceConnect.getInstance().getOptions().getString("client/app_id");
                String token = HmsInstanceId.getInstance(provider.context).getToken(appId, "HCM");
                if (token == null || token.length() == 0) {
                    emitter.onError(new Exception("Empty token"));
                }
                emitter.onSuccess(token);
                return;
            }
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        MapFragment fragment = (MapFragment) this.payload;
        // A marker missing from the map passes null to showBranchInfo. Returning true marks the
        // click as handled, so the map's default marker behaviour does not run.
        HashMap markerMap = fragment.markerMap;
        fragment.showBranchInfo((BranchOffice) markerMap.get(marker));
        return true;
    }
}
