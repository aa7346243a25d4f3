/*
 * When run, casts the held object to FirebaseInstallations and passes it to that class's static b
 * method.
 */
package compat;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final Object installations;

    public InstallationsRunnable(Object installations) {
        this.installations = installations;
    }

    @Override
    public final void run() {
        FirebaseInstallations.b((FirebaseInstallations) this.installations);
    }
}
