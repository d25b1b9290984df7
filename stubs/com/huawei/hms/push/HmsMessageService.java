package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/*
 * Stand-in for Huawei's push kit (com.huawei.hms:push, served by no registry here), with only the members
 * the app calls. HMS Core, which delivers the messages to this service, can't be had
 * here: the service takes no binding, and a subclass hears a message only when one is handed to
 * onMessageReceived.
 */
public abstract class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
