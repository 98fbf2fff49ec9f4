/*
 * Saves an AWT Image as an uncompressed 24-bit BMP file. save opens the output stream, which is
 * kept in a field and shared by every write method, then writeBitmap runs the steps in a fixed
 * order: loadPixels grabs the pixels and works out the sizes, then the file header, the info
 * header and the pixel data are written. The headers must come after loadPixels, because they
 * write the width, height, imageSize and fileSize it sets. Each step logs its own exceptions
 * instead of rethrowing them.
 */
package unnamed;

import java.awt.Image;
import java.awt.image.PixelGrabber;
import java.io.FileOutputStream;

public class BmpWriter {

    /* -- Constants -- */

    private static final int fileHeaderSize = 14;
    private static final int infoHeaderSize = 40;

    /* -- BITMAPFILEHEADER information -- */

    private final byte[] signature = {'B', 'M'};
    private int fileSize = 0;
    private final int reserved1 = 0;
    private final int reserved2 = 0;
    /**
     * Works out to 54, so the pixel data starts straight after the two headers, with no colour
     * table between them.
     */
    private final int pixelDataOffset = fileHeaderSize + infoHeaderSize;

    /* --  BITMAPINFOHEADER information -- */

    private final int dibHeaderSize = 40;
    private int width = 0;          // Pixels
    private int height = 0;         // Pixels
    private final int planes = 1;
    private final int bitsPerPixel = 24;
    private final int compression = 0;
    /**
     * loadPixels overwrites this value before any header uses it.
     */
    private int imageSize = 196608; // Bytes
    private final int xPixelsPerMeter = 0;
    private final int yPixelsPerMeter = 0;
    private final int colorsUsed = 0;
    private final int colorsImportant = 0;

    /* -- Image information -- */

    private int[] pixels;
    private FileOutputStream output;

    /* -- Public methods -- */

    public BmpWriter() {

    } // end of BmpWriter

    public void save(String filename, Image image, int width, int height) {
        try {
            // Opened before writeBitmap, because all the write methods send their bytes to this
            // shared stream.
            output = new FileOutputStream(filename);
            writeBitmap(image, width, height);
            output.close();
        } catch (Exception e) {
            Logger.error("Error saving BMP file: " + e.getMessage(), 100);
        }
    } // end of save

    /* -- Private methods -- */

    private void writeBitmap(Image image, int width, int height) {

        try {
            loadPixels(image, width, height);
            writeFileHeader();
            writeInfoHeader();
            writePixelData();
        } catch (Exception e) {
            Logger.error("Error saving BMP file: " + e.getMessage(), 100);
        }
    } // end of writeBitmap

    private boolean loadPixels(Image image, int width, int height) {

        pixels = new int[width * height];
        // With scansize equal to width, the array is filled row by row starting from the top row,
        // one int per pixel in the default RGB colour model.
        PixelGrabber grabber = new PixelGrabber(image, 0, 0, width, height, pixels, 0, width);

        try {
            grabber.grabPixels();
        } catch (InterruptedException e) {
            Logger.error("Error saving BMP file: " + e.getMessage(), 100);
            return false;
        }

        // Each row is padded to a multiple of 4 bytes (no padding when width * 3 is one already).
        imageSize = width * height * 3 + (4 - width * 3 % 4) % 4 * height;
        // For a 1920x1080 image, each row is 5760 bytes, which is already a multiple of 4, so
        // there is no padding: imageSize is 6220800 and fileSize is 6220854.
        fileSize = imageSize + fileHeaderSize + infoHeaderSize;

        this.width = width;
        this.height = height;

        return true;
    } // end of loadPixels

    private void writePixelData() {

        // One buffer for the whole image (3 bytes per pixel, rows padded), written in a single call.
        byte[] line = new byte[imageSize];
        int bufferIndex = 0;
        int pixel;

        try {
            // Rows are written from the bottom of the image up, because a BMP with a positive
            // height stores its bottom row first.
            for (int row = height - 1; row >= 0; row--) {
                for (int col = 0; col < width; col++) {
                    pixel = pixels[(row * width) + col];
                    // Each pixel is stored in blue, green, red order, and the alpha byte is
                    // dropped.
                    line[bufferIndex + 0] = (byte) (pixel & 0xFF);
                    line[bufferIndex + 1] = (byte) ((pixel >> 8) & 0xFF);
                    line[bufferIndex + 2] = (byte) ((pixel >> 16) & 0xFF);
                    bufferIndex += 3;
                }
                // The padding bytes are skipped rather than written, so they keep the zero value
                // the new array started with.
                bufferIndex += (4 - width * 3 % 4) % 4;
            }
            output.write(line);
        } catch (Exception e) {
            Logger.error("Error saving BMP file: " + e.getMessage(), 100);
        }
    } // end of writePixelData

    private void writeFileHeader() {

        try {
            output.write(signature);
            output.write(intToBytes(fileSize));
            // Writes the two reserved 16-bit header fields as zero.
            output.write(shortToBytes(0));
            output.write(shortToBytes(0));
            output.write(intToBytes(pixelDataOffset));
        } catch (Exception e) {
            Logger.error("Error saving BMP file: " + e.getMessage(), 100);
        }
    } // end of writeFileHeader

    private void writeInfoHeader() {

        try {
            output.write(intToBytes(dibHeaderSize));
            output.write(intToBytes(width));
            output.write(intToBytes(height));
            // Only planes and bitsPerPixel are 16-bit fields; every other field in the info header
            // takes 4 bytes.
            output.write(shortToBytes(planes));
            output.write(shortToBytes(bitsPerPixel));
            output.write(intToBytes(compression));
            output.write(intToBytes(imageSize));
            output.write(intToBytes(xPixelsPerMeter));
            output.write(intToBytes(yPixelsPerMeter));
            output.write(intToBytes(colorsUsed));
            output.write(intToBytes(colorsImportant));
        } catch (Exception e) {
            Logger.error("Error saving BMP file: " + e.getMessage(), 100);
        }
    } // end of writeInfoHeader

    /**
     * Returns the value little-endian, low byte first; any bits above the lowest 16 are dropped.
     */
    private byte[] shortToBytes(int value) {

        byte[] result = new byte[2];
        result[0] = (byte) (value & 0xFF);
        result[1] = (byte) ((value >> 8) & 0xFF);

        return result;
    } // end of shortToBytes

    /**
     * Returns the value little-endian; for example, 54 gives the bytes 36 00 00 00 in hex.
     */
    private byte[] intToBytes(int value) {

        byte[] result = new byte[4];
        result[0] = (byte) (value & 0xFF);
        result[1] = (byte) ((value >> 8) & 0xFF);
        result[2] = (byte) ((value >> 16) & 0xFF);
        result[3] = (byte) ((value >> 24) & 0xFF);

        return result;
    } // end of intToBytes
} // end of BmpWriter
