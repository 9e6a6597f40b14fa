package it.normenix.suite.cdt.lib.dto;

/** A DTO with a period of validity whose versions also share a static id (the id other objects refer to). */
public class CdtDTOHistoricWithStaticId extends CdtDTOHistoricBase {

    private Long staticId;

    public Long getStaticId() {
        return staticId;
    }

    public void setStaticId(Long staticId) {
        this.staticId = staticId;
    }
}
