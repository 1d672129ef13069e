/*
 * Searches each combination of key and resource class for a file looked up from params built from
 * the config, then tries that file's loaders in turn until one yields a fetcher the config
 * accepts, and starts it with this object as the callback. Indices into the key, class and loader
 * lists persist across startNext calls, so each call resumes where the previous one stopped. The
 * fetch reports through onDataReady or onLoadFailed, which forward to the DataGenerator callback
 * with the current key, fetcher and params, tagged RESOURCE_DISK_CACHE; cancel stops the fetch in
 * flight.
 */
package o;

import java.io.File;
import java.util.List;

class FileLoadTask implements DataGenerator, Fetcher.Callback<Object> {
    private final ConfigResponse<?> config;
    /**
     * Starts at -1 so the first pass of the search loop increments it to 0.
     */
    private int classIndex = -1;
    private List<Loader<File, ?>> entries;
    private final DataGenerator.Callback callback;
    private File resultFile;
    /**
     * Volatile, so cancel() sees the latest value written by startNext() even when called from
     * another thread.
     */
    private volatile Loader.Result<?> currentEntry;
    private AppDatabaseParams params;
    private int entryIndex;
    private NetworkRepository currentPath;
    private int pathIndex;

    FileLoadTask(ConfigResponse<?> config, DataGenerator.Callback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        List<NetworkRepository> networkRepositories = this.config.getKeys();
        // With no keys there is nothing to look up, so the call reports false.
        if (networkRepositories.isEmpty()) {
            return false;
        } else {
            List<Class<?>> resList = this.config.ensureViewModelStore();
            if (resList.isEmpty()) {
                // An empty class list is an error unless the config's addOnNewIntentListener()
                // value is File.class, in which case the call reports false.
                if (File.class.equals(this.config.addOnNewIntentListener())) {
                    return false;
                } else {
                    throw new IllegalStateException("Failed to find any load path from " + this.config.addOnContextAvailableListener() + " to "
                            + this.config.addOnNewIntentListener());
                }
            } else {
                // Loops until a file with unread loaders is found; the class index moves first,
                // and when it passes the end the key index moves and the class index resets to 0.
                // With 2 keys and 3 classes the order is (0,0), (0,1), (0,2), (1,0), (1,1), (1,2),
                // and the call returns false after that.
                while (this.entries == null || !this.hasMoreEntries()) {
                    ++this.classIndex;
                    if (this.classIndex >= resList.size()) {
                        ++this.pathIndex;
                        if (this.pathIndex >= networkRepositories.size()) {
                            return false;
                        }

                        this.classIndex = 0;
                    }

                    NetworkRepository currentURL = networkRepositories.get(this.pathIndex);
                    Class<?> currentResourceClass = (Class)resList.get(this.classIndex);
                    Event loadcerCodec = this.config.getEvent(currentResourceClass);
                    RemoteContext remoteContext = this.config.read();
                    NetworkRepository signature = this.config.addOnMultiWindowModeChangedListener();
                    int width = this.config.addOnPictureInPictureModeChangedListener();
                    int height = this.config.initViewTreeOwners();
                    this.params = new AppDatabaseParams(remoteContext, currentURL, signature, width, height, loadcerCodec, currentResourceClass, this.config.addMenuProvider());
                    this.resultFile = this.config.write().read(this.params);
                    // A null file leaves entries unchanged, so the loop moves on to the next
                    // combination.
                    if (this.resultFile != null) {
                        this.currentPath = currentURL;
                        this.entries = this.config.getLoaders(this.resultFile);
                        this.entryIndex = 0;
                    }
                }

                // Cleared so an entry from an earlier call is not reused when no loader in this
                // call matches.
                this.currentEntry = null;
                boolean ourLoad = false;

                while(!ourLoad && this.hasMoreEntries()) {
                    // entryIndex advances even when a loader returns null or its fetcher is
                    // rejected, so a later call starts with the next loader.
                    this.currentEntry = this.entries.get(this.entryIndex++).read(this.resultFile, this.config.addOnPictureInPictureModeChangedListener(), this.config.initViewTreeOwners(), this.config.addMenuProvider());
                    if (this.currentEntry != null && this.config.hasLoadPath(this.currentEntry.read.read())) {
                        ourLoad = true;
                        // Only the first accepted fetcher is started, and it reports back to this
                        // task.
                        this.currentEntry.read.read(this.config.addContentView(), this);
                    }
                }

                return ourLoad;
            }
        }
    }

    private boolean hasMoreEntries() {
        return this.entryIndex < this.entries.size();
    }

    @Override
    public void cancel() {
        Loader.Result<?> entry = this.currentEntry;
        // currentEntry is null before any loader has produced a result, and then cancel does
        // nothing.
        if (entry != null) {
            entry.read.cancel();
        }

    }

    @Override
    public void onDataReady(Object data) {
        // Relies on currentPath, currentEntry and params left by the startNext call that began
        // this fetch.
        this.callback.write(this.currentPath, data, this.currentEntry.read, SharedPreferenceUtil.RESOURCE_DISK_CACHE, this.params);
    }

    @Override
    public void onLoadFailed(Exception e) {
        this.callback.onFetchFailed(this.params, e, this.currentEntry.read, SharedPreferenceUtil.RESOURCE_DISK_CACHE);
    }
}
