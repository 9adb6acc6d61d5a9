package ads.unity.vaefr;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.parcel.WalletModelCreator;

/**
 * One payout row of the wallet: the Paytm rupees and PayPal dollars paid for the given coins. The
 * parcel order is paytm, paypal, coins.
 */
public class WalletModel implements Parcelable {

    public int paytm;
    public int paypal;
    public int coins;

    public WalletModel(int paytm, int paypal, int coins) {
        this.paytm = paytm;
        this.paypal = paypal;
        this.coins = coins;
    }

    public WalletModel(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them. Changing one order without the
        // other swaps the values.
        this.paytm = parcel.readInt();
        this.paypal = parcel.readInt();
        this.coins = parcel.readInt();
    }

    /**
     * Parcelable needs a static CREATOR; building objects from a parcel is left to
     * WalletModelCreator.
     */
    public static final Parcelable.Creator<WalletModel> CREATOR = new WalletModelCreator();

    public int getPaytm() {
        return this.paytm;
    }

    public int getPaypal() {
        return this.paypal;
    }

    public int getCoins() {
        return this.coins;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so there are no flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.paytm);
        parcel.writeInt(this.paypal);
        parcel.writeInt(this.coins);
    }
}
