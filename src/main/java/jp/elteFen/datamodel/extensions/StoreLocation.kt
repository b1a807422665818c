/*
 * Splits a distance into number and unit text. Below 1000 it is the whole value in meters,
 * otherwise kilometers to one decimal, so 999 gives "999" and "m" and 1234 gives "1.2" and "km".
 */
package jp.elteFen.datamodel.extensions

import jp.elteFen.datamodel.StoreLocationWithDistance

val StoreLocationWithDistance.formattedDistance: CharSequence get() {
    return if (this.distance < 1000) {
        String.format("%d", distance)
    } else {
        String.format("%.1f", (distance / 1000.toDouble()))
    }
}

val StoreLocationWithDistance.formattedDistanceUnit: CharSequence get() {
    return if (this.distance < 1000) {
        "m"
    } else {
        "km"
    }
}
