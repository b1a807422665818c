/*
 * Persists an AES key and IV as strings in a private SharedPreferences file named after the class,
 * behind a lazily created single instance. Writes go through setString, reads return null when an
 * entry is absent, and the has methods check presence without reading the value. removeAll clears
 * both entries at once.
 */
package jp.elteFen.core.toolkit.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 暗号化用のAES鍵とIVをSharedPreferencesに保存するクラス.
 */
class CipherStore {

    /**
     * シングルトンインスタンス.
     */
    private static CipherStore instance;

    /**
     * 保存キー: AES鍵.
     */
    private static final String KEY_AES_KEY = "aes_key";

    /**
     * 保存キー: AESのIV.
     */
    private static final String KEY_AES_IV = "aes_iv";

    /**
     * 保存先のSharedPreferences.
     */
    private final SharedPreferences mPref;

    /**
     * コンストラクタ.
     * クラス名を名前とするSharedPreferencesを開く.
     */
    private CipherStore(Context context) {
        // The application context is used so the single instance does not hold on to the caller's
        // Activity. The preferences file name is the fully qualified class name.
        mPref = context.getApplicationContext().getSharedPreferences(getClass().getName(),
                Context.MODE_PRIVATE);
    }

    /**
     * インスタンスを取得する.<br/>
     *
     * @param context Context
     * @return インスタンス
     */
    public static CipherStore getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null.");
        }

        // Later calls reuse the instance built from the first context. The passed context only
        // matters on the first call, but it must still be non-null.
        if (instance == null) {
            instance = new CipherStore(context);
        }

        return instance;
    }

    /**
     * AES鍵を保存する.<br/>
     *
     * @param aesKey AES鍵
     */
    public void setAesKey(String aesKey) {
        setString(KEY_AES_KEY, aesKey);
    }

    /**
     * AES鍵を取得する.<br/>
     *
     * @return AES鍵
     */
    public String getAesKey() {
        return getString(KEY_AES_KEY);
    }

    /**
     * AES鍵が保存されているかを返す.<br/>
     *
     * @return 保存されていればtrue
     */
    public boolean hasAesKey() {
        return mPref.contains(KEY_AES_KEY);
    }

    /**
     * AESのIVを保存する.<br/>
     *
     * @param iv AESのIV
     */
    public void setAesIV(String iv) {
        setString(KEY_AES_IV, iv);
    }

    /**
     * AESのIVを取得する.<br/>
     *
     * @return AESのIV
     */
    public String getAesIV() {
        return getString(KEY_AES_IV);
    }

    /**
     * AESのIVが保存されているかを返す.<br/>
     *
     * @return 保存されていればtrue
     */
    public boolean hasAesIV() {
        return mPref.contains(KEY_AES_IV);
    }

    /**
     * 保存内容をすべて削除する.<br/>
     */
    public void removeAll() {
        final SharedPreferences.Editor editor = mPref.edit();
        // clear removes both the key and the IV. commit writes synchronously, unlike the apply
        // used by setString.
        editor.clear().commit();
    }

    /**
     * 文字列を保存する.<br/>
     *
     * @param key   キー
     * @param value 値
     */
    private void setString(String key, String value) {
        final SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        // apply updates the in-memory map at once, so a following getString sees the value before
        // the disk write finishes.
        editor.apply();
    }

    /**
     * 文字列を取得する.
     *
     * @param key キー
     * @return 保存された値、なければnull
     */
    private String getString(String key) {
        // The null default lets callers tell a missing entry from a stored one. hasAesKey and
        // hasAesIV give the same answer without reading the value.
        return mPref.getString(key, null);
    }
}
