/*
 * Wraps one SharedPreferences file, named by PrefsKey.APP_DATA_NAME, behind typed put and get
 * methods keyed by PrefsKey. init must run before getInstance, and after that all callers share
 * one instance and its preferences object. Writes use apply, so the in-memory value changes at
 * once while the disk write happens in the background. Sensitive strings pass through
 * EAPBase64Cipher on the way in and out, and the user token is cached in memory until resetToken
 * clears it. Higher-level methods bundle these calls into user setup, membership setup and
 * sign-out clearing.
 */
package jp.elteFen.core.toolkit.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.Set;

import jp.elteFen.core.toolkit.crypto.EAPBase64Cipher;
import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * SharedPreferences に簡単にアクセスできるようにするクラス
 * SharedPreferences の「sp_datas」に値を保存するのに利用。
 */
public class SharedPreferencesManager {
    /**
     * Set once by init; getInstance throws IllegalStateException until then.
     */
    private static SharedPreferencesManager instance;
    private SharedPreferences prefs;

    /**
     * Cached user token as returned by the last read; empty means the next getToken reads prefs
     * again.
     */
    private String userToken = "";

//    private constructor
    private SharedPreferencesManager() {

    }


//    public methods
    public static synchronized void init(Context context) {
        // Later calls keep the first instance and ignore their Context.
        if (instance == null) {
            instance = new SharedPreferencesManager();
            instance.prefs = context.getSharedPreferences(PrefsKey.APP_DATA_NAME.getKey(), Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferencesManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SharedPreferencesManagerが初期化されていません。");
        }
        return instance;
    }

    //指定されたキーに値を保存します。
    public void put(PrefsKey prefsKey, boolean value) {
        prefs.edit().putBoolean(prefsKey.getKey(), value).apply();
    }

    public void put(PrefsKey prefsKey, String value) {
        prefs.edit().putString(prefsKey.getKey(), value).apply();
    }

    /**
     * Encrypts only a non-empty value; null or "" is stored as is, and a null value removes the
     * key because putString with null acts as remove.
     */
    public void put(PrefsKey prefsKey, String value, boolean isEncrypt) {
        if (value != null && value.length() > 0 && isEncrypt) {
            put(prefsKey, EAPBase64Cipher.getInstance().encrypt(value));
        } else {
            put(prefsKey, value);
        }
    }

    /**
     * Bytes are kept as Base64 text, so they read back through get(prefsKey, String) followed by
     * Base64.decode.
     */
    public void put(PrefsKey prefsKey, byte[] value) {
        prefs.edit().putString(prefsKey.getKey(), Base64.encodeToString(value, Base64.DEFAULT)).apply();
    }

    public void put(PrefsKey prefsKey, int value) {
        prefs.edit().putInt(prefsKey.getKey(), value).apply();
    }

    public void put(PrefsKey prefsKey, long value) {
        prefs.edit().putLong(prefsKey.getKey(), value).apply();
    }

    public void put(PrefsKey prefsKey, float value) {
        prefs.edit().putFloat(prefsKey.getKey(), value).apply();
    }

    public void put(PrefsKey prefsKey, Set<String> value) {
        prefs.edit().putStringSet(prefsKey.getKey(), value).apply();
    }

    /**
     * Stores the bitmap as PNG bytes in Base64 text; getBitmap reverses this.
     */
    public void put(PrefsKey prefsKey, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        put(prefsKey, Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
    }

    // 指定されたキーの値を返す
    public boolean get(PrefsKey prefsKey, boolean defValue) {
        return prefs.getBoolean(prefsKey.getKey(), defValue);
    }

    public String get(PrefsKey prefsKey, String defValue) {
        return prefs.getString(prefsKey.getKey(), defValue);
    }

    /**
     * With isEncrypt, a missing key read with a null default returns null without calling decrypt;
     * otherwise the stored value, or the non-null default, is passed to decrypt.
     */
    public String get(PrefsKey prefsKey, String defValue, boolean isEncrypt) {
        if (isEncrypt) {
            return (get(prefsKey, defValue) == null) ? null : EAPBase64Cipher.getInstance().decrypt(get(prefsKey, defValue));
        }
        return get(prefsKey, defValue);
    }

    public int get(PrefsKey prefsKey, int defValue) {
        return prefs.getInt(prefsKey.getKey(), defValue);
    }

    public long get(PrefsKey prefsKey, long defValue) {
        return prefs.getLong(prefsKey.getKey(), defValue);
    }

    public float get(PrefsKey prefsKey, float defValue) {
        return prefs.getFloat(prefsKey.getKey(), defValue);
    }

    public Set<String> get(String prefsKey, Set<String> defValue) {
        return prefs.getStringSet(prefsKey, defValue);
    }

    /**
     * Deletes the key outright, unlike the methods that overwrite a key with an empty value.
     */
    private void remove(PrefsKey prefsKey) {
        prefs.edit().remove(prefsKey.getKey()).apply();
    }

    public Bitmap getBitmap(PrefsKey prefsKey) {
        Bitmap bitmap = null;
        try {
            // An absent key reads as "", which decodes to zero bytes, and decodeByteArray then
            // gives null. Malformed Base64 or running out of memory is logged and also yields
            // null.
            byte[] decodedString = Base64.decode(get(prefsKey, "").getBytes(), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (OutOfMemoryError | Exception e) {
            EAPLogger.e(e);
        }
        return bitmap;
    }

    public String getToken() {
        return getToken(true);
    }

    /**
     * Reads prefs only while the cache is empty, so a token written later is not seen until
     * resetToken is called. The isEncrypt flag matters only on the call that fills the cache, and
     * while the stored token is empty every call reads prefs again.
     */
    public String getToken(boolean isEncrypt) {
        if (userToken == null || userToken.equals("")) {
            String token = get(PrefsKey.PREFS_USER_TOKEN, "", isEncrypt);
            userToken = token;
        }
        return userToken;
    }

    /**
     * キャッシュしたトークンを初期化する
     */
    public void resetToken() {
        userToken = "";
    }

    public String getUserCode() {
        return get(PrefsKey.PREFS_USER_CODE, "", true);
    }

    public String getUserPin() {
        return get(PrefsKey.PREFS_USER_PIN, "", true);
    }

    /**
     * Signs the user out by overwriting flags and credentials with false, 0 or "" rather than
     * deleting them. It then clears membership, configurations and the notification token, and
     * resets the token cache last so the next getToken reads the emptied value.
     */
    public void removeUserInfo() {
        put(PrefsKey.PREFS_COMPLETE_WALKTHROUGH, false);
        put(PrefsKey.PREFS_FAVORITE_DIALOG_FLAG, false); //お気に入りダイアログフラグ
        put(PrefsKey.PREFS_INFORMATION_LAST_UPDATED_AT, 0L);
        put(PrefsKey.PREFS_USER_TOKEN, "", false);
        put(PrefsKey.PREFS_USER_CODE, "", false);
        put(PrefsKey.PREFS_USER_PIN, "", false);
        put(PrefsKey.PREFS_USER_LOGGED_IN, false);
        put(PrefsKey.PREFS_GPS_PERMISSION_DIALOG_HIDE, false);
        put(PrefsKey.PREFS_ENOTECA_SHOP_SELECTED_TAB, false);

        removeMembership();
        removeAppConfigurations();
        putFBToken(""); // Notification の Token 初期化
        resetToken();

        removeSelectedShoppingTab();
    }

    /**
     * Stores every credential encrypted, then drops the cached token so the next getToken decrypts
     * the new one.
     */
    public void putUserInfo(String userToken, String userCode, String userPin, String guestCode) {
        put(PrefsKey.PREFS_USER_TOKEN, userToken, true);
        put(PrefsKey.PREFS_USER_CODE, userCode, true);
        put(PrefsKey.PREFS_USER_PIN, userPin, true);

        put(PrefsKey.PREFS_ENOTECA_GUEST_CODE, guestCode, true);

        resetToken();
    }

    /**
     * Compares each argument with the decrypted stored value; a null argument throws
     * NullPointerException from equals.
     */
    public boolean hasUserInfo(String token, String code, String pin) {
        return token.equals(get(PrefsKey.PREFS_USER_TOKEN, "", true))
                && code.equals(get(PrefsKey.PREFS_USER_CODE, "", true))
                && pin.equals(get(PrefsKey.PREFS_USER_PIN, "", true));
    }

    public void putMembership(String membersName, String membersID) {
        put(PrefsKey.PREFS_MEMBERSHIP_ID, membersID, true);
        put(PrefsKey.PREFS_MEMBERSHIP_NAME, membersName, true);
    }

    /**
     * Blanks the membership strings and deletes the Enoteca token and code keys, so their getters,
     * which default to null, then return null.
     */
    public void removeMembership() {
        put(PrefsKey.PREFS_MEMBERSHIP_MEMBER, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_ID, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_NAME, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_BR, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_IMG, "", false);

        remove(PrefsKey.PREFS_ENOTECA_USER_ACCESS_TOKEN);
        remove(PrefsKey.PREFS_ENOTECA_USER_REFRESH_TOKEN);
        remove(PrefsKey.PREFS_ENOTECA_USER_MASTER_MEMBER_CODE);
        remove(PrefsKey.PREFS_ENOTECA_GUEST_CODE);
    }

    public void putFBToken(String fbToken) {
        put(PrefsKey.PREFS_KEY_FB_REGISTRATION_ID, fbToken, false);
    }

    public void removeFBToken() {
        put(PrefsKey.PREFS_KEY_FB_REGISTRATION_ID, "", false);
    }

    /**
     * True when the given id differs from the stored one; with nothing stored the comparison is
     * against "", so any non-empty id returns true.
     */
    public boolean isUpdateFBToken(String FBToken) {
        return !get(PrefsKey.PREFS_KEY_FB_REGISTRATION_ID, "", false).equals(FBToken);
    }

    public void setEnotecaAccessToken(String accessToken) {
        put(PrefsKey.PREFS_ENOTECA_USER_ACCESS_TOKEN, accessToken, true);
    }

    public String getEnotecaAccessToken() {
        return get(PrefsKey.PREFS_ENOTECA_USER_ACCESS_TOKEN, null, true);
    }

    public void setEnotecaRefreshToken(String refreshToken) {
        put(PrefsKey.PREFS_ENOTECA_USER_REFRESH_TOKEN, refreshToken, true);
    }

    public String getEnotecaRefreshToken() {
        return get(PrefsKey.PREFS_ENOTECA_USER_REFRESH_TOKEN, null, true);
    }

    public String getEnotecaMasterMemberCode() {
        return get(PrefsKey.PREFS_ENOTECA_USER_MASTER_MEMBER_CODE, null, true);
    }

    public String getEnotecaGestCode() {
        return get(PrefsKey.PREFS_ENOTECA_GUEST_CODE, null, true);
    }

    public void removeAppConfigurations(){
        // The cast selects the String overload among the single-value put methods; putString with
        // null removes the key.
        put(PrefsKey.PREFS_APP_CONFIGURATIONS, (String) null);
    }

    void removeSelectedShoppingTab() {
        // Null goes through the unencrypted branch and so removes the key.
        put(PrefsKey.PREFS_ENOTECA_SHOPPING_LAST_SELECTED_TAB, null, false);
    }

}
