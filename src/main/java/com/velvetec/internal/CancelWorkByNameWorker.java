/*
 * Passes every work id the database returns for the given name to CancelWorkRunnable.cancel, which
 * also cancels each id's dependents.
 */
package com.velvetec.internal;

final class CancelWorkByNameWorker extends CancelWorkRunnable {
    private String name;
    private WorkManagerImpl workManagerImpl;
    public CancelWorkByNameWorker(WorkManagerImpl workManagerImpl, String name) {
        super();
        this.workManagerImpl = workManagerImpl;
        this.name = name;
    }
    @Override
    public final void execute() {
        for (String id : this.workManagerImpl.getWorkDatabase().getDependentWorkIds(this.name)) {
            CancelWorkRunnable.cancel(this.workManagerImpl, id);
        }
    }
}
