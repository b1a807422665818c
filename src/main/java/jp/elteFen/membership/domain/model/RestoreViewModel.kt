/*
 * Holds the restore code and PIN the user typed, checks that both are filled in, and converts them
 * into RestoreApi parameters. When a field is empty, errorMessage names it in a user-facing
 * message. As a Parcelable, it writes code and then pin, and CREATOR reads them back in that same
 * order.
 */
package jp.elteFen.membership.domain.model

import android.os.Parcel
import android.os.Parcelable

import jp.elteFen.api.repository.kotlin.RestoreApi
import jp.elteFen.app.MyApplication
import jp.enoteca.online.R

data class RestoreViewModel(
    var code: String,
    var pin: String
) : Parcelable {
    fun isValid(): Boolean {
        return code.isNotEmpty() && pin.isNotEmpty()
    }

    /**
     * Null when both fields are filled; otherwise it names each empty field.
     */
    val errorMessage: String?
        get() {
            if (isValid()) {
                return null
            }

            val errorSpot = mutableListOf<String>()

            if (code.isEmpty()) {
                errorSpot.add(MyApplication.getInstance().getString(R.string.restore_id))
            }

            if (pin.isEmpty()) {
                errorSpot.add(MyApplication.getInstance().getString(R.string.restore_pin))
            }

            // The labels of the empty fields are joined with "と" and the shared suffix is added.
            // If only the PIN is empty, the message is that one label plus the suffix; if both are
            // empty, it is both labels joined, then the suffix.
            return errorSpot.joinToString("と") + MyApplication.getInstance()
                .getString(R.string.restore_recovery_nottext)
        }

    fun toParameters(): RestoreApi.RestoreParameters {
        return RestoreApi.RestoreParameters(code, pin)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(pin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestoreViewModel> {
        override fun createFromParcel(parcel: Parcel): RestoreViewModel {
            // The read order must match writeToParcel: code first, then pin.
            return RestoreViewModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RestoreViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
