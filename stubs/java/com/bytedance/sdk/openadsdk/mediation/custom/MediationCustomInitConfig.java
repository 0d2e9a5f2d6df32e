// Stands in for the Pangle/GroMore mediation SDK's init config handed to custom adapters; no app id is configured here.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
