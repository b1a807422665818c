/*
 * Derives display values from Membership: a points percentage, a spaced-out name, a combined
 * message and a spaced card number.
 */
package jp.elteFen.membership.ui.extensions

import jp.elteFen.datamodel.Membership

internal val Membership.pointsNumerator : Int
    get() {
        // For 250 points with the next rank at 1000, this gives 25. With no next rank, the divisor
        // is the points themselves, which gives 100. With 0 points, 0/0 is NaN, which becomes 0.
        return (point.points.toFloat() * 100 /
                (rank.next?.points ?: point.points)).toInt()
    }

internal val Membership.Member?.formattedName : String
    get() {
        // A space goes between every character, so "ABC" becomes "A B C". A null member or null
        // name gives "".
        return this?.name?.toCharArray()?.joinToString(" ") ?: ""
    }

internal val Membership?.message : String
    get() {
        if (this == null) {
            return ""
        }

        // The expiry message is added on a second line only when an expiry exists.
        return point.expiry?.let {
            rank.message + "\n" + it.message
        } ?: rank.message
    }

internal val Membership.Member.Code?.formattedNumber : String
    get() {
        if (this == null) {
            return ""
        }

        val buffer = StringBuffer()
        var index = 0
        // The number is cut into groups of four and each character is spaced. For example,
        // "123456" gives "1 2 3 4" + " " + "5 6".
        while (index < number.length) {
            val nextIndex = index.plus(4).let {
                if (it < number.length) {
                    it
                } else {
                    number.length
                }
            }
            buffer.append(number.subSequence(index, nextIndex).toList().joinToString(" "))
            if (nextIndex < number.length) {
                buffer.append(" ")
            }
            index = nextIndex
        }
        return buffer.toString()
    }
