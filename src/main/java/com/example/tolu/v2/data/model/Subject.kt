/*
 * Carries a subject title and id between Android components by writing both strings into a Parcel
 * and reading them back.
 */
package com.example.tolu.v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Subject(val title: String, val id: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<Subject> {
        /**
         * Reads title then id, matching the order in writeToParcel; a null string from the parcel
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel): Subject =
            Subject(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Subject?> = arrayOfNulls(size)
    }
}
