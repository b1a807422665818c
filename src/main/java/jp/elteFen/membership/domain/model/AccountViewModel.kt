/*
 * Wraps an Account as a parcelable edit form. Gender, birth date, nickname and prefecture start
 * from the account and can be changed, and toParameters turns their current values into
 * AccountApi.UpdateParameters. Whether the birth date may be edited is fixed at construction by
 * whether the account had none.
 */
package jp.elteFen.membership.domain.model

import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import jp.elteFen.api.repository.kotlin.AccountApi
import jp.elteFen.datamodel.Account
import jp.elteFen.datamodel.Gender
import jp.elteFen.datamodel.Prefecture
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountViewModel(
    val account: Account,
    val isFirst: Boolean,
    var gender: Gender = account.gender,
    var birthDate: Date? = account.birthDate,
    var nickname: String? = account.nickname,
    val address: AddressViewModel = AddressViewModel(account.address),
    val isBirthDateEditable: Boolean = account.birthDate == null,
) : Parcelable {

    /**
     * Not written to the parcel; it is recomputed from the restored fields.
     */
    @IgnoredOnParcel
    val isBirthDateCancellable: Boolean
        get() = isBirthDateEditable && birthDate != null

    /**
     * The year, month and day are all sent together or all null, never partly.
     */
    fun toParameters(): AccountApi.UpdateParameters {
        val birthDateY: Int?
        val birthDateM: Int?
        val birthDateD: Int?
        if (isBirthDateEditable && birthDate != null) {
            // Calendar.getInstance uses the device's default time zone, so the extracted day
            // depends on that zone.
            Calendar.getInstance().apply {
                time = birthDate!!
                birthDateY = get(Calendar.YEAR)
                // Calendar months are zero-based: a March date gives MONTH 2, which is sent as 3.
                birthDateM = get(Calendar.MONTH) + 1
                birthDateD = get(Calendar.DATE)
            }
        } else {
            birthDateY = null
            birthDateM = null
            birthDateD = null
        }
        return AccountApi.UpdateParameters(
            gender,
            birthDateY,
            birthDateM,
            birthDateD,
            nickname,
            address.prefecture
        )
    }

    @Parcelize
    data class AddressViewModel(
        val address: Account.Address,
        var prefecture: Prefecture? = address.prefecture
    ) : Parcelable
}
