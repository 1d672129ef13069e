/*
 * Carries a date, code and message string, writes them into an Android Parcel and rebuilds them
 * from it in the same fixed order.
 */
package com.lordetra.collectlibrary.network.response

import android.os.Parcel
import android.os.Parcelable

data class CollectResponse(
    val responseDate: String = "",
    val responseCode: String = "",
    val responseMsg: String = "",
) : ExceptionBaseResponse() {

    /**
     * The three strings go out in the order createFromParcel reads them back, so reordering either
     * side would swap fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseDate)
        parcel.writeString(responseCode)
        parcel.writeString(responseMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CollectResponse> {
        override fun createFromParcel(parcel: Parcel): CollectResponse {
            return CollectResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CollectResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectResponse> = Creator()
    }
}
