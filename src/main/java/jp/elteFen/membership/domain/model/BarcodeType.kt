/*
 * Parses a barcode type name case-insensitively, so "qr" gives QR; any other name throws
 * IllegalArgumentException.
 */
package jp.elteFen.membership.domain.model

enum class BarcodeType {
    EAN13, QR;

    companion object {
        fun of(barcodeStr: String): BarcodeType =
            when (barcodeStr.uppercase()) {
                "EAN13" -> EAN13
                "QR" -> QR
                else -> throw IllegalArgumentException(
                    "\"[${values().joinToString(",")}]\" are allowed"
                )
            }
    }
}
