// Stand-in for the Marketing Cloud SDK (see README). Configuration finishes later on the main thread,
// as the SDK's own does in the background: push is ready when its config has an application id and an
// access token, and the status says whether it is.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SFMCSdk {

    public static void configure(Context context, SFMCSdkModuleConfig config,
                                 Function1<InitializationStatus, Unit> onStatus) {
        MarketingCloudSdk.init(context, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            MarketingCloudConfig push = config.getPushModuleConfig();
            boolean usable = push != null && !TextUtils.isEmpty(push.applicationId())
                    && !TextUtils.isEmpty(push.accessToken());
            if (usable) {
                MarketingCloudSdk.init(context.getApplicationContext(), push);
            }
            onStatus.invoke(new InitializationStatus(usable ? InitializationStatus.SUCCESS : InitializationStatus.FAILURE));
        });
    }
}
