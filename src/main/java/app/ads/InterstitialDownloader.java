/*
 * Runs in the background and makes sure each App in the list has its file in the app-private
 * Interstitial directory. A missing file is downloaded from AdManager2's baseUrl followed by the
 * app's file name. Each app whose file is present, or has just been fetched, gets that path
 * through setLocalPath. An app whose download fails, or whose name resolves outside the directory,
 * is skipped and gets no path. The task returns null, and onPostExecute adds no work of its own.
 */
package app.ads;

import ads.unity.vaefr.App;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class InterstitialDownloader extends AsyncTask {
    public AdManager2 config = AdManager2.getInstance();
    public Context context;
    public ArrayList<App> apps;
    public File cacheDir;

    public InterstitialDownloader(Context context, ArrayList<App> apps) {
        this.context = context;
        this.apps = apps;
    }

    public Object doInBackground(Object[] objArr) {
        try {
            ContextWrapper cw = new ContextWrapper(this.context);
            // getDir creates the directory if needed, and MODE_PRIVATE limits access to this app.
            this.cacheDir = cw.getDir("Interstitial", Context.MODE_PRIVATE);
            if (!this.cacheDir.exists()) {
                this.cacheDir.mkdirs();
            }
            int x = 0;
            while (x < apps.size()) {
                String fileName = this.apps.get(x).getFileName();
                String mFileName = this.cacheDir.getPath() + File.separator + fileName;
                File f = new File(mFileName);
                // File names come from the app list, so a name with ../ parts could point outside
                // the directory. Such entries are skipped.
                if (!isInsideDir(this.cacheDir, f)) {
                    x++;
                    continue;
                }
                // Files that already exist are reused without checking their contents; a failed
                // download leaves none behind.
                if (!f.exists()) {
                    try {
                        URL url = new URL(config.baseUrl + fileName);
                        url.openConnection().connect();
                        InputStream in = new BufferedInputStream(url.openStream());
                        FileOutputStream out = new FileOutputStream(new File(mFileName));
                        // The file is copied in 1 KB chunks until read returns -1 at end of
                        // stream.
                        byte[] bytes = new byte[1024];
                        while (true) {
                            int read = in.read(bytes);
                            if (read == -1) {
                                break;
                            }
                            out.write(bytes, 0, read);
                        }
                        out.flush();
                        out.close();
                        in.close();
                    } catch (Exception e) {
                        // This app gets no path and the next start fetches it again; the rest go on.
                        e.printStackTrace();
                        f.delete();
                        x++;
                        continue;
                    }
                }
                // Reached both for files already on disk and for fresh downloads.
                this.apps.get(x).setLocalPath(mFileName);
                x++;
            }
        } catch (Exception e) {
            // An exception outside the per-file block, such as an IOException from isInsideDir,
            // ends the loop, and the remaining apps get no path.
            e.printStackTrace();
        }
        return null;
    }

    public void onPostExecute(Object obj) {
        // The null result casts to String without error before it is passed to the base method.
        super.onPostExecute((String) obj);
    }

    /**
     * Canonical paths resolve ../ parts and symbolic links before the compare. The trailing
     * separator stops a sibling directory whose name starts the same from passing as inside.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }
}
