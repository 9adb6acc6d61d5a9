package app.download;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import app.ads.AdManager2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads url into a folder named config.downloadFolder under external storage, publishes percent
 * progress, then asks the media scanner to index the file.
 */
public class VideoDownloadTask extends AsyncTask<String, String, String> {
	/**
	 * savedPaths has exactly one slot and is the array handed to the scanner; it is filled only
	 * after the output file is closed.
	 */
	public String url, fileName, savedPaths[] = new String[1], filePath;
	public Context context;
	public DownloadListener listener;
	public AdManager2 config = AdManager2.getInstance();

	public VideoDownloadTask(Context context, String url, String fileName,
			DownloadListener listener) {

		this.context = context;
		this.url = url;
		this.fileName = fileName;

		this.listener = listener;
	}

	@Override
	public String doInBackground(String... aurl) {
		int count;

		try {

			File f = new File(Environment.getExternalStorageDirectory(),
					config.downloadFolder);

			if (!f.exists())
				f.mkdirs();

			filePath = f.getPath() + File.separator + fileName;

			URL url = new URL(this.url);
			URLConnection conection = url.openConnection();
			conection.connect();

			int lenghtOfFile = conection.getContentLength();

			InputStream input = new BufferedInputStream(url.openStream());
			OutputStream output = new FileOutputStream(new File(filePath));

			byte data[] = new byte[1024];

			long total = 0;

			while ((count = input.read(data)) != -1) {
				total += count;

				// An unknown (-1) or zero length is skipped. The math is done in long so
				// total*100 cannot overflow; 512000 of 1024000 bytes gives "50".
				if (lenghtOfFile > 0) {
					publishProgress(""
							+ (int) ((total * 100) / lenghtOfFile));
				}

				output.write(data, 0, count);
			}

			output.flush();

			output.close();
			input.close();

			savedPaths[0] = filePath;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	@Override
	public void onPostExecute(String unused) {
		super.onPostExecute(unused);

		try {
			// API 19 and up broadcasts a scan intent with no data; older versions broadcast
			// MEDIA_MOUNTED for the whole storage root.
			if (Build.VERSION.SDK_INT >= 19) {
				Intent mediaScanIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

				context.sendBroadcast(mediaScanIntent);
			} else {
				context.sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_MOUNTED, Uri
								.parse("file://" + Environment
										.getExternalStorageDirectory())));
			}

			MediaScannerConnection.scanFile(context, savedPaths, null,
					new ScanListener(VideoDownloadTask.this));

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Called even when the download or scan threw; the path is null unless the whole file was
		// written.
		listener.onDownloaded(savedPaths[0]);
	}

	@Override
	public void onProgressUpdate(String... progress) {
		super.onProgressUpdate(progress);

		// Values come from publishProgress above as decimal percentages, so parseInt receives
		// plain integers.
		listener.onProgress(Integer.parseInt(progress[0]));
	}

	public interface DownloadListener {

		public abstract void onProgress(int progress);

		public abstract void onDownloaded(String link);
	}
}
