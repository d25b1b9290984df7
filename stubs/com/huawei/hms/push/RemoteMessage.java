package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for Huawei's push kit (com.huawei.hms:push, served by no registry here), with only the members
 * the app calls: one push message and its data.
 */
public class RemoteMessage {
    private final String messageId;
    private final String messageType;
    private final Map<String, String> data;

    public RemoteMessage(String messageId, String messageType, Map<String, String> data) {
        this.messageId = messageId;
        this.messageType = messageType;
        this.data = new HashMap<>(data);
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public Map<String, String> getDataOfMap() {
        return new HashMap<>(data);
    }
}
