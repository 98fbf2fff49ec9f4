/*
 * Mutable record describing a media title: size, type, progress, rate, count and level, several
 * text fields, and enabled and visible switches. The no-argument constructor leaves rate at -1,
 * enabled and visible true, and everything else zero or null. The full constructor sets every
 * field except count, level and visible.
 */
package unnamed;

public class TitleRecord {
    private long size;

    /**
     * rate is -1 only through this initializer; the full constructor overwrites it with its
     * argument.
     */
    private float progress, rate = -1f;
    private int type, count, level;
    private String title, username, description, path, owner;

    /**
     * Both default to true. The full constructor sets enabled but leaves visible true.
     */
    private boolean enabled = true, visible = true;

    /**
     * Type codes for the type field. setType accepts any int without checking it against these.
     */
    public static final int TYPE_AUDIO = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    public TitleRecord() {}
    /**
     * Stores every argument as given, with no range or null checks.
     */
    public TitleRecord(long size, int type, float progress, float rate, String title, String username, String description, String path, String owner, boolean enabled) {
        this.size = size;
        this.type = type;
        this.progress = progress;
        this.rate = rate;
        this.title = title;
        this.username = username;
        this.description = description;
        this.path = path;
        this.owner = owner;
        this.enabled = enabled;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        size = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int value) {
        type = value;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = value;
    }
    
    public float getRate() {
        return rate;
    }

    public void setRate(float value) {
        rate = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        username = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        description = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        path = value;
    }
    
    public String getOwner() {
        return owner;
    }

    public void setOwner(String value) {
        owner = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }
    
    public int getCount() {
        return count;
    }
    
    public void setCount(int value) {
        count = value;
    }
    
    public void setLevel(int value) {
    	level = value;
    }
    
    public int getLevel() {
    	return level;
    }
    
    public boolean isVisible() {
    	return visible;
    }
    
    public void setVisible(boolean value) {
    	visible = value;
    }
}
