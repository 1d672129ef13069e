/*
 * Collects optional Glide components, and in build fills each one still null with a default before
 * constructing Glide. The defaults are created in a fixed order because later ones read earlier
 * ones. The memory size calculator sizes the array pool factory, the memory cache and the byte
 * pool. The engine then takes that pool, the connectivity factory and the executors.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideBuilder {
    private final Map<Class<?>, Transcoder<?, ?>> transcoders = new CompactMap<>();
    private LoaderProvider.LoaderFactory loaderFactory;
    private final Registry.Builder registry;
    private Engine engine;
    private ArrayPoolFactory arrayPoolFactory;
    private MemoryCache memoryCache;
    private ConnectivityMonitor.ConnectivityMonitorFactory connectivityMonitorFactory;
    private RequestOptionsFactory requestOptionsFactory;
    private ThreadPool diskCacheExecutor;
    private ThreadPool animationExecutor;
    private ThreadPool sourceExecutor;
    private List<RequestListener<Object>> requestListeners;
    private Glide.IconCompatParcelizer optionsFactory;
    private ArrayPool memorySizeKeeper;
    private MemorySizeCalculator calculator;
    private boolean isLoggingEnabled;
    private int logLevel;

    public GlideBuilder() {
        this.registry = new Registry.Builder();
        this.logLevel = 4;
        // The default options factory returns a new RequestOptions on every call, so no two
        // callers share one instance.
        this.optionsFactory = new Glide.IconCompatParcelizer() {
            @Override
            public RequestOptions RemoteActionCompatParcelizer() {
                return new RequestOptions();
            }
        };
    }

    public void setLoaderFactory(LoaderProvider.LoaderFactory loaderFactory) {
        this.loaderFactory = loaderFactory;
    }


    /**
     * Only fields that are still null get filled, so a second build reuses the engine, executors
     * and caches created by the first.
     */
    public Glide build(Context context) {
        if (this.diskCacheExecutor == null) {
            this.diskCacheExecutor = ThreadPool.newDiskCacheExecutor();
        }

        if (this.animationExecutor == null) {
            this.animationExecutor = ThreadPool.newAnimationExecutor();
        }

        if (this.sourceExecutor == null) {
            this.sourceExecutor = ThreadPool.newSourceExecutor();
        }

        // The calculator must exist before the pool, cache and byte-pool defaults below, because
        // each reads its size from it.
        if (this.calculator == null) {
            this.calculator = new MemorySizeCalculator.Builder(context).build();
        }

        if (this.requestOptionsFactory == null) {
            this.requestOptionsFactory = new DefaultRequestOptionsFactory();
        }

        // A bitmap pool size of 0 or less selects the fallback factory. Any positive size, such as
        // 4096, is passed to the sized factory.
        if (this.arrayPoolFactory == null) {
            int size = this.calculator.getBitmapPoolSize();
            if (size > 0) {
                this.arrayPoolFactory = new SizedArrayPoolFactory(size);
            } else {
                this.arrayPoolFactory = new FallbackArrayPoolFactory();
            }
        }

        if (this.memoryCache == null) {
            this.memoryCache = new SizedMemoryCache(this.calculator.getMemoryCacheSize());
        }

        if (this.memorySizeKeeper == null) {
            this.memorySizeKeeper = new SizedArrayPool(this.calculator.getArrayPoolSizeInBytes());
        }

        if (this.connectivityMonitorFactory == null) {
            this.connectivityMonitorFactory = new DefaultConnectivityMonitorFactory(context);
        }

        // The engine is created after the pool, the connectivity factory and the executors, so it
        // receives their final values. It also gets a new unlimited executor that is not stored on
        // this builder.
        if (this.engine == null) {
            this.engine = new Engine(this.memorySizeKeeper, this.connectivityMonitorFactory,
                    this.animationExecutor, this.diskCacheExecutor,
                    ThreadPool.newUnlimitedExecutor(), this.sourceExecutor, this.isLoggingEnabled);
        }

        // A null list becomes an empty list. A supplied list is wrapped read-only, but later
        // changes made through the original reference still show through the view.
        if (this.requestListeners == null) {
            this.requestListeners = Collections.emptyList();
        } else {
            this.requestListeners = Collections.unmodifiableList(this.requestListeners);
        }

        // The registry is built once here, and that same instance goes to both the loader provider
        // and Glide.
        Registry builtRegistry = this.registry.build();
        return new Glide(context, this.engine, this.memorySizeKeeper, this.arrayPoolFactory, this.memoryCache, new LoaderProvider(this.loaderFactory, builtRegistry), this.requestOptionsFactory, this.logLevel, this.optionsFactory, this.transcoders, this.requestListeners, builtRegistry);
    }

    public static final class Empty {
        Empty() {
        }
    }

    public static final class Token {
    }

    public static final class Placeholder {
        private Placeholder() {
        }
    }
}
