package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import org.bluray.storage.DataAreaInfo;
import org.bluray.storage.StorageManager;

/**
 * Base for storage roots. Paths are basePath/subPath, plus an id folder when a method's flag is
 * true.
 */
public abstract class StorageLocation {
    
    protected StorageManager storage = StorageManager.getInstance();
    protected String basePath;
    protected String subPath;
    
    public abstract DataAreaInfo getDataAreaInfo();
    
    /**
     * Checks readiness and the name of str before building the path. With flag true, ml appends
     * APP_ID and creates that folder, while DiscStorageLocation appends DISC_ID without creating
     * it. Example: basePath "/a", subPath "b", DISC_ID "d" gives "/a/b/d/str".
     */
    public File getFile(String str, boolean flag) throws InvalidFileNameException, StorageUnavailableException {
        validateDevice(new File(str));
        String s = (new StringBuffer()).append(basePath).append(File.separator).append(subPath).toString();
        if(flag)
            if(this instanceof ml)
            {
                s = (new StringBuffer()).append(s).append(File.separator).append(FeatureFlags.APP_ID).toString();
                java.io.File file = new java.io.File(s);
                if(!file.exists())
                    file.mkdirs();
            } else
            if(this instanceof DiscStorageLocation)
                s = (new StringBuffer()).append(s).append(File.separator).append(FeatureFlags.DISC_ID).toString();
        Logger.log((new StringBuffer()).append(File.separator).append(str).toString(), 40);
        return new File(s, str);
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
        String s = file.getName();
        if(s != null)
        {
            // Empty tokens are skipped, so "A..TXT" passes as two parts, a leading dot is ignored
            // and an empty name passes. A third part, as in "a.tar.gz", throws Illegal filename.
            StringTokenizer stringtokenizer = new StringTokenizer(s, ".", false);
            for(int i = 0; stringtokenizer.hasMoreTokens();)
            {
                if(i == 0)
                {
                    if(stringtokenizer.nextToken().length() > 8)
                        throw new InvalidFileNameException("Filename length should be less than or equal 8 characters");
                } else
                {
                    if(i != 1)
                        throw new InvalidFileNameException("Illegal filename");
                    if(stringtokenizer.nextToken().length() > 3)
                        throw new InvalidFileNameException("Extension length should be less than or equal 3 characters");
                }
                i++;
            }

        }
    }
    
    public java.io.File createFile(String s, boolean flag) throws InvalidFileNameException, StorageUnavailableException {
        File file = getFile(s, flag);
        // Creation failures are logged and swallowed, so the returned file may not exist.
        if(!file.exists())
            try
            {
                if(!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                file.createNewFile();
            }
            catch(Exception exception)
            {
                Logger.log((new StringBuffer()).append("Create File Exception: ").append(exception.toString()).toString(), 100);
                exception.printStackTrace();
            }
        return file;
    }
    
    public FileWriter openWriter(String s, boolean flag, boolean flag1) throws IOException {
        // Called only to check readiness and the name. The File it returns is discarded.
        getFile(s, flag);
        String s1 = (new StringBuffer()).append(basePath).append(File.separator).append(subPath).toString();
        if(flag)
            if(this instanceof ml)
                s1 = (new StringBuffer()).append(s1).append(File.separator).append(FeatureFlags.APP_ID).toString();
            else
            if(this instanceof DiscStorageLocation)
                s1 = (new StringBuffer()).append(s1).append(File.separator).append(FeatureFlags.DISC_ID).toString();
        // Unlike getFile, this ensures the folder in every branch, including when flag is false.
        Logger.ensureDirectory(s1);
        // flag1 true appends to an existing file, and false truncates it.
        return new FileWriter((new StringBuffer()).append(s1).append(File.separator).append(s).toString(), flag1);
    }
    
    public File getDiscFile(String s) throws InvalidFileNameException, StorageUnavailableException {
        // Always uses the id folder.
        return getFile(s, true);
    }
    
    public String getFilePath(String s, boolean flag) throws InvalidFileNameException, StorageUnavailableException {
        // Result unused. Called only to check readiness and the name.
        getFile(s, flag);
        String s1 = (new StringBuffer()).append(basePath).append(File.separator).append(subPath).toString();
        if(flag)
            if(this instanceof ml)
                s1 = (new StringBuffer()).append(s1).append(File.separator).append(FeatureFlags.APP_ID).toString();
            else
            if(this instanceof DiscStorageLocation)
                s1 = (new StringBuffer()).append(s1).append(File.separator).append(FeatureFlags.DISC_ID).toString();
        Logger.ensureDirectory(s1);
        return (new StringBuffer()).append(s1).append(File.separator).append(s).toString();
    }
    
    /**
     * Builds the same folder as getFile but checks nothing and creates nothing.
     */
    public String getBasePath(boolean flag) {
        String s = (new StringBuffer()).append(basePath).append(File.separator).append(subPath).toString();
        if(flag)
            if(this instanceof ml)
                s = (new StringBuffer()).append(s).append(File.separator).append(FeatureFlags.APP_ID).toString();
            else
            if(this instanceof DiscStorageLocation)
                s = (new StringBuffer()).append(s).append(File.separator).append(FeatureFlags.DISC_ID).toString();
        return s;
    }
    
    /**
     * Always true here, so validateDevice rejects only bad names unless a subclass overrides this.
     */
    public boolean isReady() {
        return true;
    }
}
