package jp.elteFen.app.event

/**
 * お気に入り店舗が変更されたときに送るEvent
 */
class RxFavoriteStoresChangeEvent(val favoriteStoreCodes: List<String>)
