/*
 * Downloads one image over HTTP on a background thread and hands the decoded Bitmap to a listener
 * on the main thread. doInBackground passes its URL arguments to loadBitmap, and onPostExecute
 * delivers the result, which is null on any failure.
 */
package com.longtailvideo.jwplayer.o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class BitmapLoadTask extends AsyncTask<String, Void, Bitmap>
{
    /**
     * Held weakly so that a pending download does not keep the listener from being garbage
     * collected.
     */
    WeakReference<BitmapListener> listenerRef;

    public BitmapLoadTask(BitmapListener listener)
    {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Accepts exactly one non-null URL. Any other argument count, a null URL, a malformed URL, a
     * non-200 response or an I/O error yields null.
     */
    private static Bitmap loadBitmap(String... urls)
    {
        if (urls.length != 1 || urls[0] == null)
        {
            return null;
        }

        HttpURLConnection urlConnection = null;
        Bitmap bitmap = null;
        BufferedInputStream in = null;
        URL url;
        try
        {
            url = new URL(urls[0]);
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
            return null;
        }
        try
        {
            // The connection is wrapped by Firebase Performance so that the request is recorded in
            // its network metrics.
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                in = new BufferedInputStream(urlConnection.getInputStream());
                // decodeStream returns null when the body is not a decodable image, so even a 200
                // response can produce a null result.
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (urlConnection != null)
            {
                urlConnection.disconnect();
            }
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    @Override
    protected final void onPostExecute(Bitmap result)
    {
        // If the listener has already been collected, the result is dropped.
        if (listenerRef.get() != null)
        {
            listenerRef.get().onBitmapReady(result);
        }
    }
    
    @Override
    protected final Bitmap doInBackground(String... params)
    {
        return loadBitmap(params);
    }

    public interface BitmapListener
    {
        void onBitmapReady(Bitmap bitmap);
    }
}
