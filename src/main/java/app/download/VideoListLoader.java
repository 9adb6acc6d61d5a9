/*
 * Fetches the video catalogue in the background by posting the apiKey from the shared AdManager2
 * config, then rebuilds that config's per-language VideoModel lists from the JSON. Each object in
 * the "data" array gives a group name and a "list" of file names, and each file becomes one model
 * whose URLs are built from config.mediaUrl. onPostExecute then tells the listener whether any
 * text came back, passing the raw JSON.
 */
package app.download;

import ads.unity.vaefr.VideoModel;

import android.content.Context;
import android.os.AsyncTask;

import app.ads.AdManager2;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class VideoListLoader extends AsyncTask<String, String, String> {

	public String url;
	public LoadListener listener;
	/**
	 * Starts empty and is replaced by the fetcher's result, which is null when the fetch fails.
	 */
	public String json = "";
	public AdManager2 config = AdManager2.getInstance();

	public VideoListLoader(Context context, String url, LoadListener listener) {
		this.url = url;
		this.listener = listener;
	}

	@Override
	public String doInBackground(String... aurl) {

		try {

			List<NameValuePair> params = new ArrayList<NameValuePair>();

			params.add(new BasicNameValuePair("apiKey", config.apiKey));

			HttpFetcher fetcher = new HttpFetcher();
			fetcher.params = params;
			json = fetcher.fetch(url);

			// A reply that is not a JSON object with a "data" array throws before the lists are
			// cleared, so the old catalogue stays in config.
			JSONObject obj = new JSONObject(json);
			JSONArray list = obj.getJSONArray("data");
			// A new catalogue takes the place of the one loaded before, so entries are not repeated.
			config.englishVideos.clear();
			config.gujaratiVideos.clear();
			config.hindiVideos.clear();
			config.punjabiVideos.clear();
			config.marathiVideos.clear();
			config.tamilVideos.clear();
			config.teluguVideos.clear();
			config.kannadaVideos.clear();
			config.malayalamVideos.clear();

			for (int i = 0; i < list.length(); i++) {
				JSONArray jArray = list.getJSONObject(i).getJSONArray("list");
				String name = list.getJSONObject(i).getString("name");
				for (int j = 0; j < jArray.length(); j++) {

					// Name and file are joined with no separator: with mediaUrl "h/", name "A" and
					// entry "x.mp4", thumb is "h/video/Ax.mp4" and video is "h/image/Ax.png".
					String thumb = config.mediaUrl + "video/" + name
							+ jArray.getString(j);
					String video = config.mediaUrl + "image/" + name
							+ jArray.getString(j).replace("mp4", "png");
					// The title is the last path segment of thumb, so "h/video/Ax.mp4" gives
					// "Ax.mp4".
					String videoname = thumb.substring(thumb.lastIndexOf('/')+1);
					VideoModel model = new VideoModel();
					// Only spaces are escaped; other characters pass into the URLs as they are.
					model.setUrl(thumb.replace(" ", "%20"));
					model.setTitle(videoname);
					model.setThumbnail(video.replace(" ", "%20"));
					model.setDuration((int)1);
					
					// Matching is exact and case-sensitive; other names are dropped.
					if(name.equals("English Video")){
						config.englishVideos.add(model);
					}else if(name.equals("Gujarati Video")){
						config.gujaratiVideos.add(model);
					}else if(name.equals("Hindi Video")){
						config.hindiVideos.add(model);
					}else if(name.equals("Punjabi Video")){
						config.punjabiVideos.add(model);
					}else if(name.equals("Marathi Video")){
						config.marathiVideos.add(model);
					}else if(name.equals("Tamil Video")){
						config.tamilVideos.add(model);
					}else if(name.equals("Telugu Video")){
						config.teluguVideos.add(model);
					}else if(name.equals("Kannad Video")){
						config.kannadaVideos.add(model);
					}else if(name.equals("Malayalam Video")){
						config.malayalamVideos.add(model);
					}
				}
			}

			// Stored only after every entry has parsed; a throw partway leaves the lists partly
			// filled and videoData unchanged.
			config.videoData = json;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public void onPostExecute(String unused) {
		super.onPostExecute(unused);

		// Only the fetched text picks the branch: a non-empty reply that failed to parse still
		// goes to onLoaded, and a null from a failed fetch goes to onEmpty.
		if (listener != null) {
			if (json == null || json.equals("")) {
				listener.onEmpty();
			} else {
				listener.onLoaded(json);
			}
		}
	}

	public interface LoadListener {

		public abstract void onEmpty();

		public abstract void onLoaded(String json);
	}

}
