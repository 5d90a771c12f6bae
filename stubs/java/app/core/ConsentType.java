// Stand-in for the measurement SDK's consent types (play-services-measurement is not served), each with its bundle key.
package app.core;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
