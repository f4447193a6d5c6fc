/*
 * Sets up the process: a React Native host with the app's packages plus NotificationPackage, a
 * notification channel, and the Marketing Cloud push SDK. Pushes shown by the SDK are built on
 * "my_custom_channel" with a tap intent from getPendingIntent. That intent opens MainActivity with
 * "type" and "url" extras, which MainActivity forwards to JavaScript. provideIntentFlags supplies
 * the PendingIntent flags for both the tap intent and links opened by the SDK's URL handler.
 */
package com.obsatro.shopping;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.wonday.orientation.OrientationActivityLifecycle;

public class MainApplication extends Application implements ReactApplication {

    /**
     * Lives for the whole process. MainActivity reaches it through getReactNativeHost to add and
     * remove its instance listener.
     */
    private final ReactNativeHost mReactNativeHost =
            new DefaultReactNativeHost(this) {
                @Override
                protected List<ReactPackage> getPackages() {
                    List<ReactPackage> packages = new PackageList(this).getPackages();
                    // Add our custom package
                    packages.add(new NotificationPackage());
                    return packages;
                }

                @Override
                protected Boolean isHermesEnabled() {
                    return BuildConfig.IS_HERMES_ENABLED;
                }

                @Override
                protected String getJSMainModuleName() {
                    return "index";
                }

                @Override
                public boolean getUseDeveloperSupport() {
                    // DEBUG is false in this build, so developer support is off.
                    return BuildConfig.DEBUG;
                }

                @Override
                protected boolean isNewArchEnabled() {
                    return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
                }
            };

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // On API 34 and later, apps targeting API 34 must pass an export flag when registering
        // receivers for non-system broadcasts, or registration throws SecurityException. The
        // two-argument call is therefore upgraded to RECEIVER_NOT_EXPORTED; older platforms or
        // targets keep the plain call.
        if (Build.VERSION.SDK_INT >= 34) {
            ApplicationInfo info = getApplicationInfo();
            if (info.targetSdkVersion >= 34) {
                return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            }
        }

        return super.registerReceiver(receiver, filter);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Register the lifecycle callback
        registerActivityLifecycleCallbacks(OrientationActivityLifecycle.getInstance());

        // Initialize SoLoader
        SoLoader.init(this, /* native exopackage */ false);

        // Channels exist only from Android O. The ID must match the one given to the notification
        // builder below, and recreating an existing channel on each start leaves it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "my_custom_channel";
            String title = "Marketing Messages";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, importance);
            manager.createNotificationChannel(channel);
        }

        // Configures the push SDK from string resources. Registration waits until a contact key is
        // set, and the status callback only logs the outcome.
        SFMCSdk.configure(this, SFMCSdkModuleConfig.build(sdkConfigBuilder -> {
            sdkConfigBuilder.setPushModuleConfig(
                    MarketingCloudConfig.builder()
                            .setApplicationId(getResources().getString(R.string.PUSH_APPLICATION_ID))
                            .setMid("YOUR_MARKETING_CLOUD_MID")
                            .setAccessToken(getResources().getString(R.string.PUSH_ACCESS_TOKEN))
                            .setSenderId(getResources().getString(R.string.PUSH_SENDER_ID))
                            .setMarketingCloudServerUrl(getResources().getString(R.string.PUSH_TSE))
                            .setDelayRegistrationUntilContactKeyIsSet(true)
                            .setNotificationCustomizationOptions(NotificationCustomizationOptions.create(((context, notificationMessage) -> {
                                Log.e("notificationMessage", notificationMessage.toString());

                                // Starts from the SDK's default notification on the channel
                                // created above, with the app logo as the icon.
                                NotificationCompat.Builder notBuilder = com.salesforce.marketingcloud.notifications.NotificationManager.getDefaultNotificationBuilder(
                                        context,
                                        notificationMessage,
                                        "my_custom_channel",
                                        R.mipmap.logo
                                );

                                PendingIntent pi = getPendingIntent(context, notificationMessage);
                                // Wraps the tap intent so the SDK records the open for analytics
                                // before the original intent is launched.
                                pi = com.salesforce.marketingcloud.notifications.NotificationManager.redirectIntentForAnalytics(context, pi, notificationMessage, true);

                                notBuilder.setContentIntent(pi);
                                return notBuilder;
                            })))
                            .setUrlHandler((context, url, urlSource) -> PendingIntent.getActivity(context, new Random().nextInt(),
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)), provideIntentFlags()))
                            .setAnalyticsEnabled(true)
                            .build(MainApplication.this)
            );

            // Returning null satisfies the builder callback's return type.
            return null;
        }), (status) -> {
            Log.e("TAG", "STATUS " + status);
            if (status.getStatus() == InitializationStatus.SUCCESS) {
                Log.e("TAG", "STATUS SUCCESS");
            }

            return null;
        });
    }

    /**
     * Copies the push's "Type" and "Url" custom keys into the lowercase "type" and "url" extras
     * that MainActivity reads. Missing keys become null extras, which MainActivity passes on as
     * nulls.
     */
    private PendingIntent getPendingIntent(Context context, NotificationMessage notificationMessage) {
        Intent intent = new Intent(context, MainActivity.class);
        Map<String, String> customKeys = notificationMessage.customKeys();
        String type = customKeys.get("Type");
        String url = customKeys.get("Url");
        intent.putExtra("type", type);
        intent.putExtra("url", url);

        // A random request code keeps each notification's PendingIntent distinct, since extras are
        // ignored when PendingIntents are matched. With a shared code, FLAG_UPDATE_CURRENT would
        // overwrite the extras of an earlier notification that is still shown.
        return PendingIntent.getActivity(context, new Random().nextInt(),
                intent, provideIntentFlags());
    }

    private int provideIntentFlags() {
        // Android 12 and later reject PendingIntents without a mutability flag. For example, on
        // API 31 this returns FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, and on API 30 it returns
        // FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }
}
