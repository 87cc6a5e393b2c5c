/*
 * A Glide Resource that holds a non-null File: get returns it, its size is reported as 1, and
 * recycle does nothing.
 */
package files;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public final class FileResource implements Resource {

    public final Object data;

    public FileResource(File value) {
        // A null file throws NullPointerException with this message.
        data = Objects.requireNonNull(value, "Argument must not be null");
    }

    @Override
    public final Class getResourceClass() {
        return data.getClass();
    }

    @Override
    public final Object get() {
        return data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
