package app.fastlogin;

/**
 * The one-click login settings, filled by OneClickLogin.init from the shop's config: the
 * gateway's app id and key, the agreement pages, and the name and logo the login page shows.
 */
public class SdkConfig {
    public static String appId;
    public static String appKey;
    public static String userAgreeUrl;
    public static String privacyPolicyUrl;
    public static String appName;
    public static String logoIcon;
}
