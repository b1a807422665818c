/*
 * Declares the identity, prefecture, city, address and coordinates every store location exposes.
 */
package jp.elteFen.datamodel

/**
 * 店舗の位置インターフェース
 */
interface StoreLocation {
    val id: Long
    val storeCode: String
    val name: String
    val prefectureCode: Int
    val prefecture: String
    val city: String
    val address: String
    val lat: Double
    val lng: Double
}
