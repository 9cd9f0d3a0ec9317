package app.location;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "nvv.location";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 56;
  public static final String VERSION_NAME = "1.56.06042016";
  public static final String BUILD_VERSION = "b2604201647";
  public static final String OPENSDK_VERSION = "6.8.34";
  public static final String MOB_APP_KEY = "YOUR_MOB_APP_KEY";
  public static final String MOB_APP_SECRET = "YOUR_MOB_APP_SECRET";
  public static final String MOB_TEMP_CODE = "8827483";
  public static final String APP_CHANNEL = "tencent";
  public static final String APP_CHANNEL_CODE = "06";
}
