/*
 * Lists the names under which values are saved in the app's SharedPreferences; each constant
 * carries the string actually used on disk.
 */
package jp.elteFen.core.toolkit.sp;

/**
 * SharedPreferences のキー
 */

public enum PrefsKey {
    /**
     * File name of the preferences store opened by SharedPreferencesManager.init, not a key inside
     * it.
     */
    APP_DATA_NAME("sp_datas"),
    PREFS_KEY_FB_REGISTRATION_ID("PREFS_KEY_FB_REGISTRATION_ID"),
    PREFS_COMPLETE_WALKTHROUGH("complete_walthrough"),
    /**
     * Token, code and PIN are written encrypted by SharedPreferencesManager.putUserInfo and read
     * back decrypted.
     */
    PREFS_USER_TOKEN("user_token"),
    PREFS_USER_CODE("user_code"),
    PREFS_USER_PIN("user_pin"),
    PREFS_USER_LOGGED_IN("logged_in"),
    PREFS_APP_CONFIGURATIONS("PREFS_APP_CONFIGURATIONS"),

    PREFS_MEMBERSHIP_MEMBER("PREFS_MEMBERSHIP_MEMBER"),
    PREFS_MEMBERSHIP_ID("PREFS_MEMBERSHIP_ID"),
    PREFS_MEMBERSHIP_NAME("PREFS_MEMBERSHIP_NAME"),
    PREFS_MEMBERSHIP_IMG("PREFS_MEMBERSHIP_IMG"),
    PREFS_MEMBERSHIP_BR("PREFS_MEMBERSHIP_BR"),

    PREFS_FAVORITE_DIALOG_FLAG("favorite_dialog_flag"),
    PREFS_INFORMATION_LAST_UPDATED_AT("information_last_updated_at"),
    PREFS_CONTENT_SELECT_TAB("content_select_tab"),

    KEY_START_ACTIVITY("KEY_START_ACTIVITY"),
    KEY_NOTIFICATION_TIMESTAMP( "KEY_NOTIFICATION_TIMESTAMP"),

    PREFS_GPS_PERMISSION_DIALOG_HIDE("PREFS_GPS_PERMISSION_DIALOG_HIDE"),

    /**
     * Enoteca tokens and codes are read back decrypted and deleted outright by removeMembership.
     */
    PREFS_ENOTECA_USER_ACCESS_TOKEN("enoteca_access_token"),
    PREFS_ENOTECA_USER_REFRESH_TOKEN("enoteca_refresh_token"),
    PREFS_ENOTECA_USER_MASTER_MEMBER_CODE("enoteca_master_member_code"),
    PREFS_ENOTECA_GUEST_CODE("enoteca_guest_code"),

    PREFS_ENOTECA_SHOPPING_LAST_SELECTED_TAB("prefs_enoteca_shopping_last_selected_tab"),
    PREFS_ENOTECA_SHOP_SELECTED_TAB("PREFS_ENOTECA_SHOP_SELECTED_TAB"),
    PREFS_ENOTECA_FIRST_SET_SELECTED_SHOP_TAB("PREFS_ENOTECA_FIRST_SET_SELECTED_SHOP_TAB"),

    PREFS_REVIEW_TIMESTAMP("PREFS_REVIEW_TIMESTAMP");

    /**
     * Stored string; changing it leaves values saved under the old string unreachable, while
     * renaming the constant does not.
     */
    private String mKey;

    PrefsKey(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }
}
