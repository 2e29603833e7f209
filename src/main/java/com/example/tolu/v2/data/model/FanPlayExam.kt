/*
 * Holds one fan-play exam record that Gson fills from JSON using the snake_case keys, and that
 * Android can pass between components as a Parcelable. writeToParcel writes every field in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always be edited together. The nested Sponsor takes one slot in that sequence through its
 * own writeToParcel and CREATOR. toExam copies a subset of the fields into a response Exam.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.example.tolu.v2.data.model.response.Exam

/**
 * Only cbtId is nullable here. The sponsor property has no SerializedName, so Gson reads it from
 * the JSON key "sponsor".
 */
data class FanPlayExam(
    @SerializedName("cbt_id") @Expose val cbtId: String?,
    @SerializedName("subcat_id") @Expose val subcatId: String,
    @SerializedName("num_questions") @Expose val numQuestions: Int,
    @SerializedName("price") @Expose val price: Int,
    @SerializedName("title") @Expose val title: String,
    @SerializedName("instruction") @Expose val instruction: String,
    @SerializedName("description") @Expose val description: String,
    @SerializedName("duration") @Expose val duration: Int,
    @SerializedName("is_active") @Expose val isActive: Boolean,
    @SerializedName("created_at") @Expose val createdAt: String,
    @SerializedName("seller_email") @Expose val sellerEmail: String,
    @SerializedName("has_sample") @Expose val hasSample: Boolean,
    @SerializedName("exam_name") @Expose val examName: String,
    @SerializedName("exam_parent") @Expose val examParent: String,
    @SerializedName("start_time") @Expose val startTime: String,
    @SerializedName("uploaded_by") @Expose val uploadedBy: String,
    @SerializedName("end_time") @Expose val endTime: String,
    @SerializedName("start_date") @Expose val startDate: String,
    @SerializedName("prize_money") @Expose val prizeMoney: Int,
    @SerializedName("sponsor_id") @Expose val sponsorId: String,
    @SerializedName("exam_id") @Expose val examId: String,
    @SerializedName("is_provisioned") @Expose val isProvisioned: Boolean,
    @SerializedName("num_views") @Expose val numViews: Int,
    @SerializedName("is_max_attempts") @Expose val isMaxAttempts: Boolean,
    @Expose val sponsor: Sponsor,
    @SerializedName("quiz_questions") @Expose val quizQuestions: Int,

    ): Parcelable {
    // Reads each value in the order writeToParcel wrote it. The !! on a non-null String slot
    // throws if that slot holds null. Booleans come back as any nonzero int meaning true.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        Sponsor.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    // Booleans go out as 1 or 0 ints, matching the `!= 0` reads in the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cbtId may be null, and writeString accepts that; the constructor reads this first slot
        // without !!.
        parcel.writeString(cbtId)
        parcel.writeString(subcatId)
        parcel.writeInt(numQuestions)
        parcel.writeInt(price)
        parcel.writeString(title)
        parcel.writeString(instruction)
        parcel.writeString(description)
        parcel.writeInt(duration)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(sellerEmail)
        parcel.writeInt(if (hasSample) 1 else 0)
        parcel.writeString(examName)
        parcel.writeString(examParent)
        parcel.writeString(startTime)
        parcel.writeString(uploadedBy)
        parcel.writeString(endTime)
        parcel.writeString(startDate)
        parcel.writeInt(prizeMoney)
        parcel.writeString(sponsorId)
        parcel.writeString(examId)
        parcel.writeInt(if (isProvisioned) 1 else 0)
        parcel.writeInt(numViews)
        parcel.writeInt(if (isMaxAttempts) 1 else 0)
        // Sponsor writes its fields inline with the same flags. Sponsor.CREATOR reads them back at
        // this exact position, between isMaxAttempts and quizQuestions.
        sponsor.writeToParcel(parcel, flags)
        parcel.writeInt(quizQuestions)
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A null cbtId becomes "0", so a record with cbtId null yields an Exam with cbtId "0". The
    // other arguments are positional, so their order must match Exam's constructor.
    fun toExam(): Exam {
        return Exam(
            cbtId = cbtId ?: "0",
            subcatId,
            numQuestions,
            price,
            title,
            instruction,
            description, duration,
            isActive, createdAt,
            sellerEmail,
            hasSample, examId,
            isProvisioned, numViews,
            isMaxAttempts, startTime
        )
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcel uses to
    // rebuild instances.
    companion object CREATOR : Parcelable.Creator<FanPlayExam> {
        override fun createFromParcel(parcel: Parcel): FanPlayExam {
            return FanPlayExam(parcel)
        }

        /**
         * For size 3 this returns [null, null, null], which Parcel then fills.
         */
        override fun newArray(size: Int): Array<FanPlayExam?> {
            return arrayOfNulls(size)
        }
    }
}
