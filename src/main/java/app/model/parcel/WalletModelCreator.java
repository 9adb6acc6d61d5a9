/*
 * Rebuilds WalletModel objects from a Parcel through WalletModel's Parcel constructor, and makes
 * empty arrays of the requested size when unparceling.
 */
package app.model.parcel;

import ads.unity.vaefr.WalletModel;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletModelCreator implements Parcelable.Creator<WalletModel> {

    @Override
    public WalletModel createFromParcel(Parcel source) {
        return new WalletModel(source);
    }

    @Override
    public WalletModel[] newArray(int size) {
        return new WalletModel[size];
    }

}
