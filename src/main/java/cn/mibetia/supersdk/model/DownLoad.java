/*
 * Record for one download: id, name, url, total size, progress and a DownType state. Its accessors
 * forward to JniLib1552634389 using the numbers 999 to 1010. DownType gives each state a display
 * text and a lenient lookup by name.
 */
package cn.mibetia.supersdk.model;

import com.bangcle.andJni.JniLib1552634389;

public class DownLoad {
    private long id;
    private String name;
    private String url;
    private long totalSize;
    private long progress;
    private DownType state;

    public void setUrl(String url) {
        JniLib1552634389.cV(new Object[]{this, url, 999});
    }

    public void setTotalSize(long totalSize) {
        JniLib1552634389.cV(new Object[]{this, totalSize, 1000});
    }

    public void setState(DownType state) {
        JniLib1552634389.cV(new Object[]{this, state, 1001});
    }

    public void setId(long id) {
        JniLib1552634389.cV(new Object[]{this, id, 1002});
    }

    public String getUrl() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1003});
    }

    public long getTotalSize() {
        return JniLib1552634389.cJ(new Object[]{this, 1004});
    }

    public DownType getState() {
        return (DownType) JniLib1552634389.cL(new Object[]{this, 1005});
    }

    public long getProgress() {
        return JniLib1552634389.cJ(new Object[]{this, 1006});
    }

    public void setProgress(long progress) {
        JniLib1552634389.cV(new Object[]{this, progress, 1007});
    }

    public long getId() {
        return JniLib1552634389.cJ(new Object[]{this, 1008});
    }

    public String getName() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1009});
    }

    public void setName(String name) {
        JniLib1552634389.cV(new Object[]{this, name, 1010});
    }

    public static enum DownType{
        none(""),
        finish(""),
        start(""),
        stop("已停止"),
        wait("等待中"),
        /**
         * The trailing comma before the semicolon is legal. none, finish and start show empty
         * text.
         */
        failed("失败"),;
        private String showText;
        private DownType(final String text) {
            this.showText = text;
        }
        
        /**
         * valueOf is case-sensitive and throws on unknown or null names, and any such exception
         * falls back to none. For example, fromName("stop") gives stop, while fromName("Stop") and
         * fromName(null) both give none.
         */
        public static DownType fromName(final String name){
            try {
                return DownType.valueOf(name);
            } catch (Exception e) {
                
            }
            return none;
        }
        /**
         * Returns the label fixed by the constant's constructor. It is never reassigned.
         */
        public String getShowText() {
            return showText;
        }
    }
}
