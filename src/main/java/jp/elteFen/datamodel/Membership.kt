/*
 * Holds a member's profile, points, rank, coupon flag, banners, information and link menu, read
 * from JSON through Moshi-generated adapters and passed between Android components as a
 * Parcelable. Each nested type writes its fields in a fixed order, and its CREATOR must read them
 * back in exactly that order. A nullable field goes out as a 0/1 presence int before its value,
 * and a list goes out as a size int before its items. Nested models are written inline through
 * their own writeToParcel and read through their CREATOR, so no class name is stored for them.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * Only has_coupon and link_menu differ from their JSON keys, and only linkMenu is nullable here.
 * Inside this class, the property type Rank resolves to the nested Membership.Rank, not to the
 * top-level Rank.
 */
@JsonClass(generateAdapter = true)
data class Membership(
    val member: Member,
    val point: Point,
    var rank: Rank,
    @Json(name = "has_coupon")
    val hasCoupon: Boolean,
    val banners: List<Banner>,
    val information: List<Information>,
    @Json(name = "link_menu")
    val linkMenu: List<LinkItem>?
) : DataModel, Parcelable {

    @JsonClass(generateAdapter = true)
    data class Member(
        val name: String?,
        val code: Code
    ) : DataModel, Parcelable {

        @JsonClass(generateAdapter = true)
        data class Code(
            val number: String,
            @Json(name = "barcode_image")
            val barcodeImage: Uri
        ) : DataModel, Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(number)
                // writeParcelable stores the Uri's class name before its data, so the reader below
                // needs a class loader to rebuild it.
                parcel.writeParcelable(barcodeImage, flags)
            }

            companion object CREATOR : Parcelable.Creator<Code> {
                /**
                 * The string is read first and the Uri second, matching writeToParcel; swapping
                 * the order would misread every later field in the enclosing parcel.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    Code(
                        number = parcel.readString()!!,
                        barcodeImage = parcel.readParcelable(Code::class.java.classLoader)!!
                    )
                override fun newArray(size: Int) = arrayOfNulls<Code>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // Code is written straight after name with no marker, so Member's reader must call
            // Code.createFromParcel at this same position.
            code.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Member> {
            override fun createFromParcel(parcel: Parcel) =
                Member(
                    name = parcel.readString(),
                    code = Code.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<Member>(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Rank(
        val current: jp.elteFen.datamodel.Rank,
        val next: Next?,
        val message: String
    ) : DataModel, Parcelable {

        @JsonClass(generateAdapter = true)
        data class Next(
            val points: Long,
            val rank: jp.elteFen.datamodel.Rank?
        ) : DataModel, Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(points)
                // For a null rank, only the int 0 follows points; the reader then returns null
                // without consuming any further data.
                if (rank == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    rank.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Next> {
                override fun createFromParcel(parcel: Parcel) =
                    Next(
                        points = parcel.readLong(),
                        rank = when (parcel.readInt()) {
                            // Any nonzero flag is taken to mean that a Rank body follows.
                            0 -> null
                            else -> jp.elteFen.datamodel.Rank.CREATOR.createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int) = arrayOfNulls<Next>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            current.writeToParcel(parcel, flags)
            // Next is optional, so a flag precedes it; message is written after it, which means
            // the reader reaches message only after handling the optional block.
            if (next == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                next.writeToParcel(parcel, flags)
            }
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<Rank> {
            override fun createFromParcel(parcel: Parcel) =
                Rank(
                    current = jp.elteFen.datamodel.Rank.CREATOR.createFromParcel(parcel),
                    next = when (parcel.readInt()) {
                        0 -> null
                        else -> Next.createFromParcel(parcel)
                    },
                    message = parcel.readString()!!
                )
            override fun newArray(size: Int) = arrayOfNulls<Rank>(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class LinkItem(
        val title: String,
        val url: String,
        @Json(name = "icon_image_url")
        val iconImageUrl: String
    ) : DataModel, Parcelable {

        override fun describeContents() = 0

        /**
         * All three strings are non-null, which is why the reader can unwrap them with !!.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(url)
            parcel.writeString(iconImageUrl)
        }

        companion object CREATOR : Parcelable.Creator<LinkItem> {
            override fun createFromParcel(parcel: Parcel) =
                LinkItem(
                    title = parcel.readString()!!,
                    url = parcel.readString()!!,
                    iconImageUrl = parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<LinkItem>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The layout is: member, point, rank, coupon int, banner count and items, information count
     * and items, then linkMenu flag. For example, a two-item linkMenu writes 1, 2 and then both
     * items, null writes just 0, and an empty list writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        member.writeToParcel(parcel, flags)
        point.writeToParcel(parcel, flags)
        rank.writeToParcel(parcel, flags)
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasCoupon) 1 else 0)
        parcel.writeInt(banners.size)
        banners.forEach { banner ->
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(information.size)
        information.forEach { info ->
            info.writeToParcel(parcel, flags)
        }
        if (linkMenu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(linkMenu.size)
            linkMenu.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Membership> {
        override fun createFromParcel(parcel: Parcel) =
            Membership(
                member = Member.createFromParcel(parcel),
                point = Point.createFromParcel(parcel),
                rank = Rank.createFromParcel(parcel),
                hasCoupon = parcel.readInt() != 0,
                banners = List(parcel.readInt()) { Banner.CREATOR.createFromParcel(parcel) },
                information = List(parcel.readInt()) { Information.CREATOR.createFromParcel(parcel) },
                linkMenu= when (parcel.readInt()) {
                    0 -> null
                    else -> List(parcel.readInt()) { LinkItem.createFromParcel(parcel) }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<Membership>(size)
    }
}
