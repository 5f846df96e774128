/*
 * Immutable InstallState holding status, download progress, error code and package name, exposed
 * through the a to e accessors. equals and hashCode cover all five fields, and equals reads the
 * other object through the same accessors, so it can match any InstallState, not only this class.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateValue(int  installStatus, long  bytesDownloaded, long  totalBytesToDownload, int  installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // The null check comes after the other fields are set but before packageName, so a null
        // name throws NullPointerException and no instance is returned.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    /** Reports bytes downloaded so far for the current update. */
    @Override
    public final long a() {
        return this.bytesDownloaded;
    }

    /** An integer error code for the current update. */
    @Override
    public final int b() {
        return this.installErrorCode;
    }

    /** State of the current update. */
    @Override
    public final int c() {
        return this.installStatus;
    }

    /** Package name of the pending update. */
    @Override
    public final String d() {
        return this.packageName;
    }

    /** Reports total bytes to be downloaded for the current update. */
    @Override
    public final long e() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof InstallState)) {
            return false;
        }
        InstallState installState = (InstallState) object;
        // packageName is non-null because of the constructor check, so the final equals call
        // cannot throw; a null d() from the other object just gives false.
        return this.installStatus == installState.c()
                && this.bytesDownloaded == installState.a()
                && this.totalBytesToDownload == installState.e()
                && this.installErrorCode == installState.b()
                && this.packageName.equals(installState.d());
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into a running value that is multiplied by 1000003 between steps;
        // long fields are folded to int by XORing their high and low halves, so 4294967297 (2^32
        // plus 1) folds to 4294967296, which casts to 0.
        return ((
                (
                        (
                                (
                                        ((1_000_003 ^ this.installStatus) * 1_000_003) ^
                                        (int) (this.bytesDownloaded ^ this.bytesDownloaded >>> 32)
                                ) * 1_000_003) ^
                                (int) (this.totalBytesToDownload ^ this.totalBytesToDownload >>> 32)
                ) * 1_000_003) ^ this.installErrorCode) * 1_000_003 ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallState{installStatus=" + this.installStatus + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytesToDownload=" + this.totalBytesToDownload + ", installErrorCode=" + this.installErrorCode + ", packageName=" + this.packageName + "}";
    }
}
