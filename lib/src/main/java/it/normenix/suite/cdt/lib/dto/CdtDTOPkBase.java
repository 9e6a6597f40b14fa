package it.normenix.suite.cdt.lib.dto;

/**
 * A DTO with a pkid. A proxy carries only its pkid (the object was not loaded); full tells
 * whether every field was filled; asString is the text shown for the object, asString2 and
 * asString3 the same text in the second and third language.
 */
public class CdtDTOPkBase extends CdtDTOBase {

    protected Long pkid;
    private boolean proxy;
    private boolean full = true;
    private String asString;
    private String asString2;
    private String asString3;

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

    public String getAsString2() {
        return asString2;
    }

    public void setAsString2(String asString2) {
        this.asString2 = asString2;
    }

    public String getAsString3() {
        return asString3;
    }

    public void setAsString3(String asString3) {
        this.asString3 = asString3;
    }
}
