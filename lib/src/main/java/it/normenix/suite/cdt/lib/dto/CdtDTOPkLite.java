package it.normenix.suite.cdt.lib.dto;

/** A reference to an object by its pkid, with up to three texts to show for it. */
public class CdtDTOPkLite {

    private Long pkid;
    private String asString;
    private String asString2;
    private String asString3;

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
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
