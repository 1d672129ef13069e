package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link setStatusBarForegroundColor} for byte[] models that uses the provided {@link Converter} to turn the
 * bytes into the desired data type (for example, an {@link InputStream} or {@link ByteBuffer}).
 *
 * @param <Data> The type of data the bytes are converted to (for example, {@link InputStream} or {@link
 *     ByteBuffer}).
 */
public class ReflectedParcelable<Data> implements setStatusBarForegroundColor<byte[], Data> {

  /**
   * Converts byte[]s to arbitrary resource types for use in {@link
   * ReflectedParcelable}.
   *
   * @param <Data> The type of data that decoders created by this factory will decode byte[]s to.
   */
  public interface Converter<Data> {
    Data convert(byte[] model);

    Class<Data> getDataClass();
  }

  /**
   * An implementation of {@link HideBottomViewOnScrollBehavior} that handles decoding byte arrays as {@link
   * InputStream}s.
   */
  public static class InputStreamFactory implements HideBottomViewOnScrollBehavior<byte[], InputStream> {

    @Override
    public setStatusBarForegroundColor<byte[], InputStream> _access$001(setCradleVerticalOffset offset) {
      return new ReflectedParcelable<>(
          new Converter<InputStream>() {
            @Override
            public InputStream convert(byte[] model) {
              // The stream reads the model array directly, so later changes to the array show
              // through.
              return new ByteArrayInputStream(model);
            }

            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }
          });
    }
  }

  /**
   * An implementation of {@link HideBottomViewOnScrollBehavior} that handles decoding byte arrays as {@link
   * ByteBuffer}s.
   */
  public static class ByteBufferFactory implements HideBottomViewOnScrollBehavior<byte[], ByteBuffer> {

    @Override
    public setStatusBarForegroundColor<byte[], ByteBuffer> _access$001(setCradleVerticalOffset offset) {
      return new ReflectedParcelable<>(
          new Converter<ByteBuffer>() {
            @Override
            public ByteBuffer convert(byte[] model) {
              // The buffer shares the model array; changes to either show in the other.
              return ByteBuffer.wrap(model);
            }

            @Override
            public Class<ByteBuffer> getDataClass() {
              return ByteBuffer.class;
            }
          });
    }
  }

  static class ByteArrayLoader<Data> implements component2<Data> {
    private final byte[] data;
    private final Converter<Data> converter;

    ByteArrayLoader(byte[] data, Converter<Data> converter) {
      this.data = data;
      this.converter = converter;
    }

    @Override
    public void read(DataCollectionManager$c priority, component2.write<? super Data> callback) {
      // Converts on the calling thread each time and hands the result straight to the callback.
      callback.RemoteActionCompatParcelizer(converter.convert(data));
    }

    /**
     * Nothing to release, since the data is already in memory.
     */
    @Override
    public void _access$001_2() {
      // Do nothing.
    }

    /**
     * Nothing to stop, since the result is delivered before read returns.
     */
    @Override
    public void RemoteActionCompatParcelizer() {
      // Do nothing.
    }

    @Override
    public Class<Data> read() {
      return converter.getDataClass();
    }

    @Override
    public SharedPreferenceUtil write() {
      // LOCAL, because the bytes are already in memory.
      return SharedPreferenceUtil.LOCAL;
    }
  }

  private final Converter<Data> decoder;

  public ReflectedParcelable(Converter<Data> decoder) {
    this.decoder = decoder;
  }

  @Override
  public setStatusBarForegroundColor._001<Data> read(byte[] model, int width, int height, copy$default options) {
    return buildLoadData(model, width, height, options);
  }

  @Override
  public boolean RemoteActionCompatParcelizer(byte[] model) {
    return handles(model);
  }

  public setStatusBarForegroundColor._001<Data> buildLoadData(byte[] model, int width, int height, copy$default options) {
    // width, height and options are ignored; the model array feeds both the key and the loader.
    return new setStatusBarForegroundColor._001<>(new setChipSpacingResource(model), new ByteArrayLoader<>(model, decoder));
  }

  public boolean handles(byte[] model) {
    // Accepts every array, including empty ones.
    return true;
  }
}
