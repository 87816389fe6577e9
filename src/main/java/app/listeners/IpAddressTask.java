/*
 * Background task that fetches the device's public IP address, read as one line of text from a
 * lookup URL, and hands it to the callback on the main thread. The URL comes from the
 * pmmvy.ipLookupUrl system property, with a built-in default when that property is unset.
 */
package app.listeners;

import android.os.AsyncTask;

import app.beneficiary.FfFaceAuthErrorListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class IpAddressTask extends AsyncTask<Void, Void, String> {

    public FfFaceAuthErrorListener callback;

    public IpAddressTask(FfFaceAuthErrorListener callback) {
        this.callback = callback;
    }

    @Override
    public final String doInBackground(Void... voids) {
        String ipApi = System.getProperty("pmmvy.ipLookupUrl", "https://api.ipify.org");
        // Kept as the result when opening, connecting or reading throws, because the exception is
        // only printed.
        String clientIp = "Unavailable";

        try {
            URL url = new URL(ipApi);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // One-second connect and read limits stop a slow lookup from holding the task for
            // long.
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(1000);

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            clientIp = reader.readLine();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return clientIp;
    }

    @Override
    public final void onPostExecute(String ip) {
        if (callback != null) {
            // The result is always passed through the callback's onError method, whether the
            // lookup succeeded or not. A null callback skips delivery.
            callback.onError(ip);
        }
    }
}
