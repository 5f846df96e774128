/*
 * Pairs a ContentCaptureSession with the View it belongs to and exposes content capture calls
 * through static helper classes. createAutofillId derives a virtual child id from the view's own
 * AutofillId: it returns null below Android Q, otherwise fetches the view's id through
 * AutofillIdCompat and asks the session for a new id under it. The session is kept as an Object
 * and cast back where used.
 */
package app.autofill;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public final class ContentCaptureWrapper {
    public final Object session;
    public final View view;

    public ContentCaptureWrapper(@NonNull ContentCaptureSession contentCaptureSession, @NonNull View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    /**
     * j is the virtual child id passed to ContentCaptureSession.newAutofillId, with the view's own
     * id as the parent.
     */
    public final AutofillId createAutofillId(long j) {
        AutofillIdHolder autofillIdHolder;
        // The Q check comes first because ContentCaptureSession arrived in API 29; on older
        // devices the method returns null without touching the session.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.session;
        View view = this.view;
        autofillIdHolder = AutofillIdCompat.getAutofillIdHolder(view);
        // Since the SDK is at least Q here, AutofillIdCompat takes its O branch and returns a
        // holder; requireNonNull throws NullPointerException if that ever comes back null.
        Objects.requireNonNull(autofillIdHolder);
        return ContentCaptureSessionHelper.newAutofillIdCompat(contentCaptureSession, (AutofillId) autofillIdHolder.autofillId, j);
    }

    public static final class ContentCaptureAppearedHelper {
        public static void notifyViewsAppearedCompat(ContentCaptureSession contentCaptureSession, List<ViewStructure> list) {
            contentCaptureSession.notifyViewsAppeared(list);
        }
    }

    /**
     * Each method forwards one-to-one to the same-named ContentCaptureSession call with its
     * arguments unchanged.
     */
    public static final class ContentCaptureSessionHelper {
        public static AutofillId newAutofillIdCompat(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
            return contentCaptureSession.newAutofillId(autofillId, j);
        }

        public static ViewStructure newViewStructureCompat(ContentCaptureSession contentCaptureSession, View view) {
            return contentCaptureSession.newViewStructure(view);
        }

        public static ViewStructure newVirtualViewStructureCompat(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
            return contentCaptureSession.newVirtualViewStructure(autofillId, j);
        }

        public static void notifyViewAppearedCompat(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
            contentCaptureSession.notifyViewAppeared(viewStructure);
        }

        public static void notifyViewTextChangedCompat(ContentCaptureSession contentCaptureSession, AutofillId autofillId, CharSequence charSequence) {
            contentCaptureSession.notifyViewTextChanged(autofillId, charSequence);
        }

        public static void notifyViewsDisappearedCompat(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] jArr) {
            contentCaptureSession.notifyViewsDisappeared(autofillId, jArr);
        }
    }

    public static final class ViewStructureExtrasHelper {
        public static Bundle getViewStructureExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }
    }
}
