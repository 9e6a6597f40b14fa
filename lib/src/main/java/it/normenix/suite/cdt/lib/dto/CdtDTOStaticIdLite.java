package it.normenix.suite.cdt.lib.dto;

/** A reference to an object of the shared reference data (a municipality, an address) by its pkid, with the text to show for it. */
public class CdtDTOStaticIdLite extends CdtDTOPkLite {

    /** The id that the versions of the object share, by which other objects refer to it. */
    private Long staticId;
    /** The historic code that the versions of the object share (as an organisational unit's). */
    private Long hCod;

    public Long getStaticId() {
        return staticId;
    }

    /** Any whole number (a caller may hand an int, as -1 for none). */
    public <N extends Number> void setStaticId(N staticId) {
        this.staticId = staticId == null ? null : staticId.longValue();
    }

    public Long getHCod() {
        return hCod;
    }

    public void setHCod(Long hCod) {
        this.hCod = hCod;
    }

    /** The historical code, as getHCod (the same property, not sent twice). */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Long gethCod() {
        return hCod;
    }
}
