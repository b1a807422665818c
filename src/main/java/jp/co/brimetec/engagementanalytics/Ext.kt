/*
 * Stores optional string values for twenty extension slots, one per slot, keyed by the Type enum.
 * Callers can address a slot either by Type or by its 1-based number, and the number overloads go
 * through idToType. Setting null removes the slot instead of storing null, so getValue returns
 * null for both unset and cleared slots.
 */
package jp.co.brimetec.engagementanalytics

/** 拡張フィールド用のクラス */
class Ext {

    companion object {
        fun create(): Ext = Ext()
    }

    /**
     * 拡張フィールドのタイプ：EXT1 ～ EXT20
     */
    enum class Type {
        EXT1,
        EXT2,
        EXT3,
        EXT4,
        EXT5,
        EXT6,
        EXT7,
        EXT8,
        EXT9,
        EXT10,
        EXT11,
        EXT12,
        EXT13,
        EXT14,
        EXT15,
        EXT16,
        EXT17,
        EXT18,
        EXT19,
        EXT20;

        /** 拡張フィールドID（1始まり） */
        val extId: Int = ordinal + 1
    }

    /** 拡張フィールドに値を保持するためのMap */
    private val extValues: MutableMap<Type, String> = mutableMapOf()

    /**
     * 拡張フィールドに値を設定する
     * @param key 設定する対象の拡張フィールド
     * @param value 設定する値
     */
    fun setValue(key: Type, value: String?) {
        when {
            value == null -> extValues.remove(key)
            else -> extValues[key] = value
        }
    }

    /**
     * 拡張フィールドの値を取得する
     * @param key 取得する値が格納されている拡張フィールド
     * @return 拡張フィールドに格納されている値
     */
    fun getValue(key: Type): String? {
        return extValues[key]
    }

    /**
     * 拡張フィールドに値を設定する
     * @param id 設定する対象の拡張フィールド
     * @param value 設定する値
     */
    fun setValue(id: Int, value: String?) {
        // An id outside 1 to 20, such as 0 or 21, maps to null, so nothing is written or removed.
        idToType(id)?.let { setValue(it, value) }
    }

    /**
     * 拡張フィールドの値を取得する
     * @param id 取得する値が格納されている拡張フィールド
     * @return 拡張フィールドに格納されている値
     */
    fun getValue(id: Int): String? {
        return idToType(id)?.let { extValues[it] }
    }

    fun clear() = extValues.clear()

    /**
     * 拡張フィールドIDをTypeに変化する
     */
    private fun idToType(id: Int): Type? {
        for (type: Type in Type.values()) {
            if (type.extId == id) return type
        }
        return null
    }
}
