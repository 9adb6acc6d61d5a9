/*
 * Rebuilds VideoModel objects from a Parcel through VideoModel's Parcel constructor, and makes
 * empty arrays of the requested size when unparceling.
 */
package app.model.parcel;

import ads.unity.vaefr.VideoModel;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoModelCreator implements Parcelable.Creator<VideoModel> {

    @Override
    public VideoModel createFromParcel(Parcel source) {
        return new VideoModel(source);
    }

    @Override
    public VideoModel[] newArray(int size) {
        return new VideoModel[size];
    }

}
