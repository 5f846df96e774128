package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Gives access to a token, either directly or through a task.
 */
public interface TokenRequester {
    /**
     * Annotated non-null, so callers need not null-check the returned task.
     */
    @NonNull
    Task<String> requestToken();
    String getToken();
    void clearToken();
}
