/*
 * Plain holder for one video's title, URL, thumbnail and duration that can pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same order of
 * title, url, thumbnail, then the int duration. If the order differs, values are read into the
 * wrong fields.
 */
package ads.unity.vaefr;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.parcel.VideoModelCreator;

public class VideoModel implements Parcelable {

    public String title;
    public String url;
    public String thumbnail;
    public int duration;

    public VideoModel() {
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.thumbnail);
        parcel.writeInt(this.duration);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<VideoModel> CREATOR = new VideoModelCreator();

    /**
     * A null string written by writeToParcel reads back as null here.
     */
    public VideoModel(Parcel parcel) {
        this.title = parcel.readString();
        this.url = parcel.readString();
        this.thumbnail = parcel.readString();
        this.duration = parcel.readInt();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
