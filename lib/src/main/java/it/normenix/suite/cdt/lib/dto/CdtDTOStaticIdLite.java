package it.normenix.suite.cdt.lib.dto;

/** A reference to an object of the shared reference data (a municipality, an address) by its pkid, with the text to show for it. */
public class CdtDTOStaticIdLite extends CdtDTOPkLite {

    /** The id that the versions of the object share, by which other objects refer to it. */
    private Long staticId;

    public Long getStaticId() {
        return staticId;
    }

    /** Any whole number (a caller may hand an int, as -1 for none). */
    public <N extends Number> void setStaticId(N staticId) {
        this.staticId = staticId == null ? null : staticId.longValue();
    }
}
