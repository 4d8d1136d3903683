/*
 * Sends one text to the server off the UI thread.
 */
package velleza.app.activity;

import android.os.AsyncTask;

import velleza.cc.push.ApiClient;

final class MessageSendTask extends AsyncTask<String, Void, String> {

    private final SendMsgActivity activity;

    MessageSendTask(SendMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final String doInBackground(String... params) {
        // The text is params[0], so execute needs at least one argument; the other four arguments
        // are fixed, and the reply becomes the result handed to onPostExecute.
        return ApiClient.sendRequest(params[0], String.valueOf(3), "0000", "0", "");
    }

    @Override
    protected final void onPostExecute(String result) {
        super.onPostExecute(result);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

}
