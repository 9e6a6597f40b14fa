package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A role the deadline calendar is read for: the user's or an office's pkid (0 for all) and its kind, 0 all, 1 a user, 2 an office. */
public class PraDTORuoliValue extends CdtDTOPkLite {

    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
