/*
 * Mutable record of a file's name, location, size, an integer kind and a boolean flag. The
 * constructor does not take a size, so size starts at zero until setSize is called.
 */
package unnamed;

public class FileEntry {
    private String name, location;
    private long size;

    private int kind;
    private boolean flag;

    public FileEntry(String name, String location, int kind, boolean flag) {
        this.name = name;
        this.location = location;
        this.kind = kind;
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Mode constants; no field or method of this class refers to them.
     */
    public static final int MODE_READ = 0;
    public static final int MODE_WRITE = 1;
}
