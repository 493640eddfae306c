/*
 * getJson opens an HttpURLConnection, reads the whole body into memory in 1 KB chunks, decodes it
 * as UTF-8 and builds a JSONObject from it.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One GET whose answer is parsed as a JSONObject; null when the fetch or the parse fails.
 */
public class JsonFetcher {

    public JSONObject getJson(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((len = in.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            in.close();
            connection.disconnect();
            // A body that is not a JSON object, such as an array or HTML, throws JSONException and
            // ends as null.
            return new JSONObject(outputStream.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            Log.e("JsonFetcher", "failed: " + url, e);
            return null;
        }
    }
}
