package it.normenix.suite.cdt.lib.dto;

/**
 * A DTO with a pkid. A proxy carries only its pkid (the object was not loaded); full tells
 * whether every field was filled; asString is the text shown for the object.
 */
public class CdtDTOPkBase extends CdtDTOBase {

    protected Long pkid;
    private boolean proxy;
    private boolean full = true;
    private String asString;

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public boolean isProxy() {
        return proxy;
    }

    public void setProxy(boolean proxy) {
        this.proxy = proxy;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public String getAsString() {
        return asString;
    }

    public void setAsString(String asString) {
        this.asString = asString;
    }
}
