/*
 * Resolves file names inside a storage root, and creates files and folders there. Every file
 * method goes through getFile, which checks isReady and the 8.3 name rule before it builds
 * basePath/subPath with an optional id folder. openWriter and getFilePath call getFile only for
 * those checks, then rebuild the same path and make sure its folder exists. basePath and subPath
 * are not assigned in this class; if left null they appear as "null" in the path strings.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import org.bluray.storage.DataAreaInfo;
import org.bluray.storage.StorageManager;

/**
 * Base for storage roots. Paths are basePath/subPath, plus an id folder when inIdFolder is
 * true.
 */
public abstract class StorageLocation {
    
    /**
     * Fetched once per instance, when the instance is constructed.
     */
    protected StorageManager storage = StorageManager.getInstance();
    protected String basePath;
    protected String subPath;
    
    public abstract DataAreaInfo getDataAreaInfo();
    
    /**
     * Checks readiness and the name before building the path. With inIdFolder true, ml appends
     * APP_ID and creates that folder, while DiscStorageLocation appends DISC_ID without creating
     * it. Example: basePath "/a", subPath "b", DISC_ID "d" gives "/a/b/d/name".
     */
    public File getFile(String name, boolean inIdFolder) throws InvalidFileNameException, StorageUnavailableException {
        // Only the last component of name is checked. An unready device throws before any path is
        // built.
        validateDevice(new File(name));
        String path = basePath + File.separator + subPath;
        if(inIdFolder)
            if(this instanceof ml)
            {
                path = path + File.separator + FeatureFlags.APP_ID;
                File file = new File(path);
                if(!file.exists())
                    file.mkdirs();
            } else
            if(this instanceof DiscStorageLocation)
                path = path + File.separator + FeatureFlags.DISC_ID;
        // Logs only the name with a separator in front, not the resolved path.
        Logger.log(File.separator + name, 40);
        return new File(path, name);
    }
    
    private void validateDevice(File file) throws InvalidFileNameException, StorageUnavailableException {
        if(!isReady())
            throw new StorageUnavailableException("Device not ready or unavailable");
        checkFileName(file);
    }
    
    // Enforces an 8.3 file name unless this is the ml location
    private void checkFileName(File file) {
        if(this instanceof ml)
            return;
        String name = file.getName();
        if(name != null)
        {
            // Examples: "SAVE.DAT" passes; "LONGNAME1.TXT" fails at 9 characters; "A.TEXT" fails
            // on a 4-character extension; "A.B.C" fails on its third part. Empty tokens are
            // skipped, so ".x" counts as a single name part.
            StringTokenizer parts = new StringTokenizer(name, ".", false);
            for(int i = 0; parts.hasMoreTokens();)
            {
                if(i == 0)
                {
                    if(parts.nextToken().length() > 8)
                        throw new InvalidFileNameException("Filename length should be less than or equal 8 characters");
                } else
                {
                    if(i != 1)
                        throw new InvalidFileNameException("Illegal filename");
                    if(parts.nextToken().length() > 3)
                        throw new InvalidFileNameException("Extension length should be less than or equal 3 characters");
                }
                i++;
            }

        }
    }
    
    public File createFile(String name, boolean inIdFolder) throws InvalidFileNameException, StorageUnavailableException {
        File file = getFile(name, inIdFolder);
        // An existing file is returned untouched. If creation fails, the error is logged and
        // printed and the uncreated File is still returned.
        if(!file.exists())
            try
            {
                // getParentFile is not null here, because getFile always builds the File from a
                // parent path.
                if(!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                file.createNewFile();
            }
            catch(Exception exception)
            {
                Logger.log("Create File Exception: " + exception.toString(), 100);
                exception.printStackTrace();
            }
        return file;
    }
    
    public FileWriter openWriter(String name, boolean inIdFolder, boolean append) throws IOException {
        // The File result is discarded. The call still runs the checks and, for ml, creates the id
        // folder.
        getFile(name, inIdFolder);
        String path = basePath + File.separator + subPath;
        if(inIdFolder)
            if(this instanceof ml)
                path = path + File.separator + FeatureFlags.APP_ID;
            else
            if(this instanceof DiscStorageLocation)
                path = path + File.separator + FeatureFlags.DISC_ID;
        // Unlike getFile, this ensures the folder in every branch, including when inIdFolder is false.
        Logger.ensureDirectory(path);
        // append true appends to an existing file, and false truncates it.
        return new FileWriter(path + File.separator + name, append);
    }
    
    /**
     * Always resolves inside the id folder.
     */
    public File getDiscFile(String name) throws InvalidFileNameException, StorageUnavailableException {
        return getFile(name, true);
    }
    
    public String getFilePath(String name, boolean inIdFolder) throws InvalidFileNameException, StorageUnavailableException {
        // Runs the same checks as openWriter and ensures the folder exists, but does not create
        // the file itself.
        getFile(name, inIdFolder);
        String path = basePath + File.separator + subPath;
        if(inIdFolder)
            if(this instanceof ml)
                path = path + File.separator + FeatureFlags.APP_ID;
            else
            if(this instanceof DiscStorageLocation)
                path = path + File.separator + FeatureFlags.DISC_ID;
        Logger.ensureDirectory(path);
        return path + File.separator + name;
    }
    
    /**
     * Builds the path with no checks and no folder creation. As in every method here, an id folder
     * is added only for ml or DiscStorageLocation; any other subclass gets basePath/subPath even
     * when inIdFolder is true.
     */
    public String getBasePath(boolean inIdFolder) {
        String path = basePath + File.separator + subPath;
        if(inIdFolder)
            if(this instanceof ml)
                path = path + File.separator + FeatureFlags.APP_ID;
            else
            if(this instanceof DiscStorageLocation)
                path = path + File.separator + FeatureFlags.DISC_ID;
        return path;
    }
    
    public boolean isReady() {
        // Always true here; an override returning false makes every checked method throw
        // StorageUnavailableException.
        return true;
    }
}
