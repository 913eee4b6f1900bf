// Stand-in for Luban (image compression).
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * "compresses" by copying the image into the target folder; images under the ignore size or refused by
 * the filter are returned as they are. The result reaches the listener on the main looper.
 */
public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;
        private OnRenameListener renameListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRenameListener(OnRenameListener renameListener) {
            this.renameListener = renameListener;
            return this;
        }

        public void launch() {
            final OnCompressListener target = listener;
            final Handler handler = new Handler(Looper.getMainLooper());
            // An empty path list reports nothing here, whereas Luban calls onError.
            for (final String path : paths) {
                if (target != null) target.onStart();
                // The copy runs on the main thread, and onStart fires at once on the caller's
                // thread. Luban compresses on a background executor and posts onStart to the main
                // thread.
                handler.post(() -> {
                    try {
                        File result = compress(path);
                        if (target != null) target.onSuccess(result);
                    } catch (IOException e) {
                        if (target != null) target.onError(e);
                    }
                });
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.exists()) throw new IOException("no such file: " + path);
            if (predicate != null && !predicate.apply(path)) return source;
            if (source.length() <= ignoreSizeKb * 1024L) return source;
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            String name = renameListener != null ? renameListener.rename(path) : source.getName();
            File copy = new File(dir, name != null && !name.isEmpty() ? name : source.getName());
            Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy;
        }
    }
}
