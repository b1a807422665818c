/*
 * Encodes strings to Base64 and decodes them back, without line breaks, through one lazily created
 * instance that is obtained under synchronization. No key is involved in either direction, and a
 * decoding failure yields an empty string.
 */
package jp.elteFen.core.toolkit.crypto;

import android.util.Base64;

import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * Base64による文字列の変換クラス.<br/>
 */
@SuppressWarnings("unused")
public class EAPBase64Cipher {

    /**
     * シングルトンインスタンス.
     */
    private static EAPBase64Cipher instance;


    /**
     * 変換方式のバージョン.
     */
    public static final int VERSION_CODE = 1;

    /**
     * インスタンスを取得する.
     *
     * @return インスタンス
     */
    public synchronized static EAPBase64Cipher getInstance() {
        if (instance == null) {
            instance = new EAPBase64Cipher();
        }
        return instance;
    }

    /**
     * コンストラクタ.
     */
    private EAPBase64Cipher() {
    }

    /**
     * 文字列をBase64に変換する.<br/>
     *
     * @param cipher 変換する文字列
     * @return 変換後の文字列
     */
    public String encrypt(final String cipher) {
        // getBytes uses the platform default charset, and decrypt's new String uses the same
        // default. A null input throws NullPointerException here.
        final String encrypted = Base64.encodeToString(cipher.getBytes(), Base64.NO_WRAP);
        return encrypted;
    }

    /**
     * Base64の文字列を元に戻す.
     *
     * @param cipher 変換する文字列
     * @return 変換後の文字列、失敗時は空文字
     */
    public String decrypt(final String cipher) {
        String decrypted = "";
        try {
            // Invalid Base64 makes decode throw IllegalArgumentException. The exception is logged
            // and the empty string is returned.
            decrypted = new String(Base64.decode(cipher, Base64.NO_WRAP));
        } catch (Exception e) {
            EAPLogger.e(e);
        }
        return decrypted;
    }

}
