/*
 * Describes a sponsor with an id, name, creation time, optional image and optional social links.
 * Gson annotations map it from JSON, and Parcelable lets it travel in Android Bundles. CREATOR
 * rebuilds it through the Parcel constructor, so adding a property means editing both that
 * constructor and writeToParcel.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * linkedin is the only property here without a SerializedName string. The parcel writes and reads every
 * constructor property in declaration order.
 */
data class Sponsor(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("website")
    val website: String?,
    @Expose
    @SerializedName("facebook")
    val facebook: String?,
    @Expose
    @SerializedName("instagram")
    val instagram: String?,
    @Expose
    @SerializedName("twitter")
    val twitter: String?,
    @Expose
    @SerializedName("tiktok")
    val tiktok: String?,
    @Expose
    val linkedin: String?,
    @Expose
    @SerializedName("created_at")
    val createdAt: String,
    @Expose
    @SerializedName("sponsor_image")
    val sponsorImage: String?,
) : Parcelable {
    /**
     * Reads ten strings. Only id, name and createdAt use !!, so a null in those slots throws
     * NullPointerException, while the other seven may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    /**
     * Writes all ten values, nulls included, so each matching readString can return null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(website)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(twitter)
        parcel.writeString(tiktok)
        parcel.writeString(linkedin)
        parcel.writeString(createdAt)
        parcel.writeString(sponsorImage)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator by the name CREATOR, so this companion keeps that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Sponsor> {
        override fun createFromParcel(parcel: Parcel): Sponsor {
            return Sponsor(parcel)
        }

        /**
         * Returns an array of the requested size whose slots are all null.
         */
        override fun newArray(size: Int): Array<Sponsor?> {
            return arrayOfNulls(size)
        }
    }
}
