/*
 * Holds the endpoint paths the payment feature reads from its configuration and makes them
 * Parcelable by hand. writeToParcel and createFromParcel must handle the fields in the same order,
 * because a parcel is read back sequentially. Adding, removing or reordering a field means
 * changing both.
 */
package app.payment.endpoints

import android.os.Parcel
import android.os.Parcelable

data class PaymentFeatureEndpoints(
    val unpaidInvoices: String,
    val downloadFile: String,
    val paymentOptions: String,
    val paymentToken: String,
    val paymentTransactionStatusUpdate: String,
    val onlinePaymentServiceUrl: String?,
    val endpointCredit: String
) : Parcelable {


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(unpaidInvoices)
            writeString(downloadFile)
            writeString(paymentOptions)
            writeString(paymentToken)
            writeString(paymentTransactionStatusUpdate)
            // This is the only nullable field. writeString accepts null and readString gives it
            // back as null.
            writeString(onlinePaymentServiceUrl)
            writeString(endpointCredit)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentFeatureEndpoints> {

        override fun createFromParcel(parcel: Parcel): PaymentFeatureEndpoints {
            return PaymentFeatureEndpoints(
                unpaidInvoices = parcel.readString()!!,
                downloadFile = parcel.readString()!!,
                paymentOptions = parcel.readString()!!,
                paymentToken = parcel.readString()!!,
                paymentTransactionStatusUpdate = parcel.readString()!!,
                onlinePaymentServiceUrl = parcel.readString(),
                endpointCredit = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentFeatureEndpoints?> {
            // Array slots start out null until filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
