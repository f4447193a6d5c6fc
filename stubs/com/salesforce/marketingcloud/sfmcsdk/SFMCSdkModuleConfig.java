// Stand-in for the Marketing Cloud SDK (see README).
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SFMCSdkModuleConfig {

    private final MarketingCloudConfig pushModuleConfig;

    private SFMCSdkModuleConfig(MarketingCloudConfig pushModuleConfig) {
        this.pushModuleConfig = pushModuleConfig;
    }

    public static SFMCSdkModuleConfig build(Function1<Builder, Unit> configure) {
        Builder builder = new Builder();
        configure.invoke(builder);
        return new SFMCSdkModuleConfig(builder.pushModuleConfig);
    }

    public MarketingCloudConfig getPushModuleConfig() {
        return pushModuleConfig;
    }

    /**
     * Only the push module's config can be set here; the SDK's builder also takes other modules'
     * configs.
     */
    public static final class Builder {
        private MarketingCloudConfig pushModuleConfig;

        public void setPushModuleConfig(MarketingCloudConfig pushModuleConfig) {
            this.pushModuleConfig = pushModuleConfig;
        }
    }
}
