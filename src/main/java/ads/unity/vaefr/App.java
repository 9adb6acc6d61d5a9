package ads.unity.vaefr;

/**
 * One app from the ads list of the login reply: its package and its logo file. The logo is the
 * image of a banner or image ad, or the video of an interstitial, which is downloaded to localPath.
 */
public class App {

    public String packageName;
    public String logo;
    /**
     * The place on the device where the downloaded logo file is kept.
     */
    public String localPath;

    public App() {
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIcon() {
        return this.logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getFileName() {
        // This is the same field getIcon returns; the logo value doubles as the file name.
        return this.logo;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
