/*
 * Wraps an existing File as a Resource that reports a fixed size of 1 and has nothing to release.
 */
package file.loader;

import engine.Resource;

import dagger.internal.Preconditions;

import java.io.File;

public final class FileDataFetcher implements Resource {
    public final Object file;

    public FileDataFetcher(File file) {
        // A null file fails here through Dagger's Preconditions instead of surfacing later in
        // get().
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override // resource.Resource
    public final int getSize() {
        return 1;
    }

    @Override // resource.Resource
    public final void release() {
    }

    @Override // resource.Resource
    public final Class<File> getResourceClass() {
        // Uses the runtime class of the stored object, so a File subclass reports that subclass.
        return (Class<File>) file.getClass();
    }

    @Override // resource.Resource
    public final Object get() {
        return file;
    }
}
