/*
 * A Glide ResourceDecoder that casts its source to File and wraps it unchanged in a FileResource,
 * ignoring width, height and options.
 */
package files;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * Wraps a file source as a resource.
 */
public final class FileDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // A non-File source throws ClassCastException; any File is accepted.
        File file = (File) source;
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        File file = (File) source;
        return new FileResource(file);
    }
}
