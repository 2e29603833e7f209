// Stand-in for the Paystack-webview payment library (com.vellaro) that the registry doesn't serve:
// the payment details its PayStackActivity is started with. Nothing is charged here.
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentDetails implements Parcelable {
    private final String callbackUrl;
    private final String secretKey;
    private final boolean loaderEnabled;

    public PaymentDetails(String callbackUrl, String secretKey, boolean loaderEnabled) {
        this.callbackUrl = callbackUrl;
        this.secretKey = secretKey;
        this.loaderEnabled = loaderEnabled;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public boolean isLoaderEnabled() {
        return loaderEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(callbackUrl);
        out.writeString(secretKey);
        out.writeInt(loaderEnabled ? 1 : 0);
    }

    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };
}
