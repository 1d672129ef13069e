/*
 * Carries one integer, defaulting to -1, and copies it to and from an Android Parcel.
 */
package com.lordetra.collectlibrary.network.response

import android.os.Parcel
import android.os.Parcelable

data class ConfigResponse(
    val sendLogCount: Int = -1
) : ExceptionBaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write must stay paired with the single readInt in createFromParcel, so any added
        // field has to be written and read in the same order.
        parcel.writeInt(sendLogCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConfigResponse> {
        override fun createFromParcel(parcel: Parcel): ConfigResponse {
            return ConfigResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigResponse> = Creator()
    }
}
