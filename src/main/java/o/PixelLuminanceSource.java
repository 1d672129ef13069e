package o;

import com.google.zxing.LuminanceSource;

/**
 * 从像素数组构建的 {@link LuminanceImage} 实现。
 *
 * 原始视图尺寸为 width×height（保存在 {@link #width}/{@link #height} 字段），
 * 传入的 cw/ch 参数同时传给 super 并保存到这两个字段。
 */
public final class PixelLuminanceSource extends LuminanceSource {

    /** 原始视图宽度（像素） */
    private final int width;
    /** 原始视图高度（像素） */
    private final int height;
    /** 裁剪区域左边距（像素） */
    private final int left;
    /** 裁剪区域上边距（像素） */
    private final int top;

    private final byte[] luminances;

    /**
     * rgb must hold at least cw*ch packed pixels, row by row; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PixelLuminanceSource(int cw, int ch, int[] rgb) {
        super(cw, ch);

        this.width = cw;
        this.height = ch;
        this.left = 0;
        this.top = 0;

        // Convert the entire image to a greyscale array up front.
        int numPixels = cw * ch;
        this.luminances = new byte[numPixels];
        for (int offset = 0; offset < numPixels; offset++) {
            int pixel = rgb[offset];
            int r = (pixel >> 16) & 0xff; // red
            // Shifting by 7 and masking with 0x1fe gives twice green, so green counts double; e.g.
            // r=200, g=100, b=40 gives (200+200+40)/4 = 110.
            int g2 = (pixel >> 7) & 0x1fe; // 2 * green
            int b = pixel & 0xff; // blue
            // Calculate green-favouring average cheaply
            luminances[offset] = (byte) ((r + g2 + b) / 4);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // A caller buffer is reused when it is long enough; only its first width bytes are
        // written.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(luminances, (y + top) * this.width + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();

        boolean fullWidth = width == this.width;
        if (fullWidth && height == this.height) {
            // Returns the internal array itself, so writes by the caller change this source.
            return luminances;
        }

        int area = width * height;
        byte[] result = new byte[area];
        int offset = top * this.width + left;
        // If the width matches the full width of the underlying data, perform a single copy.
        if (fullWidth) {
            System.arraycopy(luminances, offset, result, 0, area);
            return result;
        }
        // Otherwise copy row by row.
        for (int y = 0; y < height; y++) {
            System.arraycopy(luminances, offset, result, y * width, width);
            offset += this.width;
        }
        return result;
    }
}
