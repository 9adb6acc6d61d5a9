/*
 * Scan-completion callback for the media scanner; it ignores the given task and does nothing when
 * a scan ends.
 */
package app.download;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class ScanListener implements MediaScannerConnection.OnScanCompletedListener {

	public ScanListener(VideoDownloadTask task) {
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {

	}

}
