/*
 * Collects string key constants in one interface. As interface fields, each is implicitly public
 * static final, and every initializer is a constant expression, so code reading a key gets the
 * text copied in when it is compiled.
 */
package app.location;

/**
 * app key
 */
public interface AppKeys {

    String denyLocationPermissionTime = "deny_location_permission_time";

    String mainSplashAdShowingMillis = "main_splash_ad_showing_millis";
    String mainInstAdShowingMillis = "main_inst_ad_showing_millis";

    String lastLocationUploadTime = "last_location_upload_time";

    String privacyPolicyShown = "privacy_policy_shown";

    String logEnabled = "log_enabled";
    String developmentModeEnabled = "development_mode_enabled";
    String personalAdsEnabled = "personal_ads_enabled";

    String showLeaveMessageForCustomerService = "show_leave_message_for_customer_service";
    /**
     * bundle key
     */
    String url = "url";
    String title = "title";
    String value = "value";
    String canOpenInBrowser = "can_open_in_browser";
    String showCustomSplashOnly = "show_custom_splash_only";

    /**
     * The action strings start with BuildConfig.APPLICATION_ID followed by a fixed suffix, so they
     * change whenever the application id does, and anything matching on the old text stops
     * matching.
     */
    String actionCompleteExitApp = BuildConfig.APPLICATION_ID + ".ACTION_COMPLETE_EXIT_APP";
    String actionOnFinishMainActivity = BuildConfig.APPLICATION_ID + ".ACTION_ON_FINISH_MAIN_ACTIVITY";
    String actionOnLogout = BuildConfig.APPLICATION_ID + ".ACTION_ON_LOGOUT";
    String actionOnLogin = BuildConfig.APPLICATION_ID + ".ACTION_ON_LOGIN";
    String actionOnVipOpened = BuildConfig.APPLICATION_ID + ".ACTION_ON_VIP_OPENED";
    String actionOnPayPageOpened = BuildConfig.APPLICATION_ID + ".ACTION_ON_PAY_PAGE_OPENED";

}
