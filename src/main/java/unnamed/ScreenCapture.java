package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Saves the current offscreen image as a numbered BMP, named like "<prefix> - 007.bmp", in the
 * output folder.
 */
public class ScreenCapture {

    /* -- Fields -- */

    String folder = "K:\\_Screenshots";
    String prefix = "capture";

    /* -- Public methods -- */

    public ScreenCapture(String outputFolder, String prefix) {

        // A null or empty argument keeps the default folder or prefix.
        if (outputFolder != null && !outputFolder.equals("")) folder = outputFolder;
        if (prefix != null && !prefix.equals("")) this.prefix = prefix;

        // Creates the folder at construction if it is missing.
        getOutputFolder();
    } // end of ScreenCapture

    public void takeScreenshot() {

        File folder = getOutputFolder();
        if (folder == null) return;

        try {
            String basePath = folder.getCanonicalPath() + File.separator + prefix;

            // Examine existing files in the folder to find the next available index
            int index = findNextIndex(folder, basePath);
            // Padded to at least three digits: 7 becomes "007", while 1234 stays "1234".
            String formattedIndex = String.valueOf(index);

            // Pad index with leading zeros
            while (formattedIndex.length() < 3) formattedIndex = "0" + formattedIndex;

            String filename = basePath + " - " + formattedIndex + ".bmp";
            BmpWriter exporter = new BmpWriter();
            // The capture size is fixed at 1920 x 1080 regardless of the image's own size.
            exporter.save(filename, DisplayManager.offscreenImage, 1920, 1080);

            index++;
            System.out.println("Screenshot written to: " + filename);
        } catch (Exception e) {
            Logger.error("Could not create screen capture: " + e.getMessage(), 100);
        }
    } // end of takeScreenshot

    /* -- Private methods -- */

    private File getOutputFolder() {

        File result = null;

        try {
            result = new File(folder);
            if (!result.exists()) result.mkdir();
        } catch (Exception e) {
            Logger.error("Error creating screen capture folder: " + e.getMessage(), 100);
            result = null;
        }

        return result;
    } // end of getOutputFolder

    private int findNextIndex(File folder, String basePath) throws IOException {

        int result = 0;
        int index;
        String filename;

        // Determine the maximum index used so-far
        File[] files = folder.listFiles();
        for (int i = 0; i < files.length; i++) {
            filename = files[i].getCanonicalPath();
            if (filename.startsWith(basePath)) {
                try {
                    // Takes the characters between the last space and the four-character extension:
                    // "capture - 012.bmp" gives "012", "capture - 1000.bmp" gives "1000". Names that
                    // do not parse are skipped.
                    filename = filename.substring(filename.lastIndexOf(' ') + 1, filename.length() - 4);
                    index = Integer.parseInt(filename);
                    if (index > result) result = index;
                } catch (NumberFormatException e) {
                    // Ignore and continue
                }
            }
        }

        // One past the highest index found, so an empty folder starts at 1.
        return ++result;
    } // end of findNextIndex

} // end of ScreenCapture
