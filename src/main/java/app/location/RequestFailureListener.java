/*
 * One object serves two unrelated callbacks, and what owner and payload hold depends on the method
 * called. onFailure treats them as a LocationRepository and a BeaconSink, and offers a
 * SettingFailure carrying the default location and the exception. then treats them as an e_2
 * client and its connection task and reads the response code. On each exit it closes the
 * connection via e_2.b, clears the client's b flag, may pass the current time to client.k, and
 * ends by calling client.g with a ConfigServerException or calling client.h.
 */
package app.location;

import android.util.Log;

import app.booking2.Coordinates;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.d_2;
import com.google.firebase.remoteconfig.internal.e_2;

import config.ConfigServerException;

import flow.BeaconSink;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import tasks.ReviewTaskUtils;
import tasks.TaskContinuation;
import tasks.TaskFailureListener;

/**
 * Shared callback: as failure listener it reports a failed location settings check,
 * as continuation it handles the opened realtime config connection.
 */
public final class RequestFailureListener implements TaskFailureListener, TaskContinuation {

    public final Object owner;

    public final Object payload;

    public RequestFailureListener(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onFailure(Exception exception) {
        Coordinates defaultLocation = ((LocationRepository) this.owner).getDefaultLocation();
        LocationState.SettingFailure failure = new LocationState.SettingFailure(defaultLocation, exception);
        ((BeaconSink) this.payload).offer(failure);
    }

    @Override
    public Object then(Task task) {
        e_2 client = (e_2) this.owner;
        Task connectionTask = (Task) this.payload;
        client.getClass();
        Integer statusCode = null;
        HttpURLConnection connection = null;
        int responseCode;
        try {
            // A task that did not succeed is turned into an IOException. It then takes the same
            // cleanup path as a failed connection, with statusCode still null.
            if (!connectionTask.n()) {
                throw new IOException(connectionTask.getException());
            }
            // The b flag is only written while holding the client's monitor. It is set true here
            // and cleared again on every exit below.
            synchronized (client) {
                client.b = true;
            }
            connection = (HttpURLConnection) connectionTask.getResult();
            responseCode = connection.getResponseCode();
            statusCode = responseCode;
            // Only a 200 response sets c to 8 and hands the connection to client.j. Any other code
            // goes straight to the cleanup after the try.
            if (responseCode == 200) {
                synchronized (client) {
                    client.c = 8;
                }
                client.o.d(0, d_2.f);
                client.j(connection).c();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
            e_2.b(connection);
            synchronized (client) {
                client.b = false;
            }
            // A null statusCode makes this true, which short-circuits the next test before
            // statusCode.intValue() could unbox null. For example, a failed task leaves statusCode
            // null, so client.k gets the current time and then client.h runs.
            boolean recordFailureTime = statusCode == null || e_2.d(statusCode);
            if (recordFailureTime) {
                client.n.getClass();
                client.k(new Date(System.currentTimeMillis()));
            }
            if (!recordFailureTime && statusCode.intValue() != 200) {
                String errorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                // For 403 the message is replaced by the text e_2.f reads from the connection's
                // error stream.
                if (statusCode.intValue() == 403) {
                    errorMessage = e_2.f(connection.getErrorStream());
                }
                client.g(new ConfigServerException(statusCode.intValue(), 0, errorMessage));
            } else {
                client.h();
            }
            return ReviewTaskUtils.completed(null);
        } catch (Throwable th) {
            e_2.b(connection);
            synchronized (client) {
                client.b = false;
            }
            boolean recordFailureTime = statusCode == null || e_2.d(statusCode);
            if (recordFailureTime) {
                client.n.getClass();
                client.k(new Date(System.currentTimeMillis()));
            }
            if (!recordFailureTime && statusCode.intValue() != 200) {
                String errorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                if (statusCode.intValue() == 403) {
                    errorMessage = e_2.f(connection.getErrorStream());
                }
                client.g(new ConfigServerException(statusCode.intValue(), 0, errorMessage));
            } else {
                client.h();
            }
            throw th;
        }
        // Reached only when no exception occurred, so responseCode is assigned. For example, a 500
        // for which e_2.d returns false reaches client.g as ConfigServerException(500, 0,
        // message), while a 200 with d false ends in client.h.
        e_2.b(connection);
        synchronized (client) {
            client.b = false;
        }
        boolean recordFailureTime = e_2.d(responseCode);
        if (recordFailureTime) {
            client.n.getClass();
            client.k(new Date(System.currentTimeMillis()));
        }
        if (!recordFailureTime && responseCode != 200) {
            String errorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
            if (responseCode == 403) {
                errorMessage = e_2.f(connection.getErrorStream());
            }
            client.g(new ConfigServerException(responseCode, 0, errorMessage));
            return ReviewTaskUtils.completed(null);
        }
        client.h();
        return ReviewTaskUtils.completed(null);
    }
}
