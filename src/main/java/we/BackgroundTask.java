/*
 * Runs the host's work off the main thread through AsyncTask. doInBackground returns
 * host.e(params); if that throws an Exception, the exception is stored in error and null is
 * returned. Every other callback only dereferences host and does nothing further with the result
 * or the error.
 */
package we;

import android.os.AsyncTask;

import androidx.appcompat.app.e_2;

public final class BackgroundTask extends AsyncTask {

    public final e_2 host;

    @Override
    public final void onCancelled(Object result) {
        host.getClass();
    }

    @Override
    public final void onCancelled() {
        host.getClass();
    }
    public Exception error;

    public BackgroundTask(e_2 host) {
        this.host = host;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            return this.host.e(params);
        } catch (Exception e) {
            this.error = e;
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Exception failure = this.error;
        e_2 task = this.host;
        if (failure != null) {
            task.getClass();
            return;
        }
        task.getClass();
    }

    @Override
    public final void onPreExecute() {
        this.host.getClass();
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        this.host.getClass();
    }
}
