/*
 * Receives Firebase pushes and token updates. Marketing Cloud pushes and every new token go to
 * that SDK once it is ready. Other messages have their data maps forwarded to JavaScript through
 * NotificationModule.
 */
package com.obsatro.shopping;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        if (PushMessageManager.isMarketingCloudPush(message)) {
            MarketingCloudSdk.requestSdk(sdk -> sdk.getPushMessageManager().handleMessage(message));
        } else {
            // Nothing is queued here: if NotificationModule has no React context yet, the message
            // is dropped.
            NotificationModule.sendEventToJS(message.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        MarketingCloudSdk.requestSdk(sdk -> sdk.getPushMessageManager().setPushToken(token));
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }
}
