/*
 * Mutable settings holder filled through setters, with a getter only for the enabled flag. The
 * constructor marks several numeric fields as unset with -1.
 */
package o;

public final class UpdateInfo { 
    private int priority;
    private String label;
    /**
     * Stores the reference passed to setIds, with no copy.
     */
    private int[] ids;
    private boolean enabled;
    private int maxCount;
    private String description;
    private String tag;
    private String name;
    private long startTime;
    private long endTime;
    private int level;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public UpdateInfo() {
        // -1 marks maxCount, startTime, endTime and level as not set, while priority keeps its
        // default 0 and the strings and the ids array stay null.
        this.maxCount = -1;
        this.startTime = -1;
        this.endTime = -1;
        this.level = -1;
    }

    @Deprecated
    public void setIds(int[] ids) {
        this.ids = ids;
    }
}
