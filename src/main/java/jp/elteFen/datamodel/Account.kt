/*
 * Holds an account's gender, optional birth date, optional nickname and address, read from JSON
 * through Moshi and passed between Android components as a Parcel. Account writes gender, birth
 * date and nickname, then hands the same parcel to Address, which appends a 0/1 presence flag and,
 * when 1, the prefecture name. The Parcel constructors must read in exactly that order.
 * Address(parcel) is called inline, so it consumes the bytes that follow the nickname.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class Account(
    @Json(name = "gender") val gender: Gender,
    @Json(name = "birth_date") val birthDate: Date?,
    val nickname: String?,
    val address: Address
) : DataModel, Parcelable {

    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "prefecture_code") val prefecture: Prefecture?
    ) : DataModel, Parcelable {
        /**
         * A flag of 0 gives a null prefecture. Any other value reads the stored name and maps it
         * back with enumValueOf, which throws if the name matches no Prefecture constant.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readString()!!
                }?.let {
                    enumValueOf<Prefecture>(it)
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (prefecture == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(prefecture.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Address> {

            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gender is rebuilt from its constant name, so a renamed Gender constant breaks parcels
     * written earlier. The birth date comes back through readSerializable and may be null.
     */
    constructor(parcel: Parcel) : this(
        enumValueOf<Gender>(parcel.readString()!!),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        Address(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender.name)
        parcel.writeSerializable(birthDate)
        parcel.writeString(nickname)
        // Address writes into the same parcel rather than as a nested Parcelable, matching how the
        // constructor above reads it.
        address.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(parcel)
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

}
