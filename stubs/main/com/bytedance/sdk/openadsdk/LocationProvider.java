// Stand-in for the Pangle SDK's LocationProvider (com.bytedance.sdk.openadsdk): a location the app may hand
// to the SDK.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
