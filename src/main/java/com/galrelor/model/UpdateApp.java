/*
 * The reply to an update check: the result and message, an announcement flag and URL, and the
 * new-version details, which are whether a version exists, its notes, its download URL and the
 * update type.
 */
package com.galrelor.model;

/**
 * Reply to the update check. updatetype "2" offers the new version, any other value forces it.
 */
public class UpdateApp {

    private boolean result;

    private String msg;

    /**
     * The field name keeps the reply's exact spelling; any by-name mapping from the reply depends
     * on it, so renaming the field would leave it unfilled.
     */
    private boolean announcemenstatus;

    private String announcementurl;

    private String updatecontent;

    private boolean newversion;

    private String versionurl;

    /**
     * This is compared as text: only the exact string "2" counts as an offer, so "02", " 2" or a
     * null value all count as forced.
     */
    private String updatetype;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setAnnouncemenstatus(boolean announcemenstatus) {
        this.announcemenstatus = announcemenstatus;
    }

    public void setAnnouncementurl(String announcementurl) {
        this.announcementurl = announcementurl;
    }

    public String getUpdatecontent() {
        return updatecontent;
    }

    public void setUpdatecontent(String updatecontent) {
        this.updatecontent = updatecontent;
    }

    public boolean getNewversion() {
        return newversion;
    }

    public void setNewversion(boolean newversion) {
        this.newversion = newversion;
    }

    public String getVersionurl() {
        return versionurl;
    }

    public void setVersionurl(String versionurl) {
        this.versionurl = versionurl;
    }

    public String getUpdatetype() {
        return updatetype;
    }

    public void setUpdatetype(String updatetype) {
        this.updatetype = updatetype;
    }
}
