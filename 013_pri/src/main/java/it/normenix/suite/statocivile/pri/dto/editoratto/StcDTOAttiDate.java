/*
 * Pairs an act key with a date and a Boolean flgConOre; StcDTODataOra inherits this unchanged,
 * leaving flgConOre null until set.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A date that an act names, with or without its time. */
public class StcDTOAttiDate extends CdtDTOLogBase {

    private CdtDTOPkLite atto;
    /**
     * The getter returns the stored Date itself, so changing it through a caller's reference
     * changes this object.
     */
    private Date data;
    private Boolean flgConOre;

    public CdtDTOPkLite getAtto() {
        return atto;
    }

    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Boolean getFlgConOre() {
        return flgConOre;
    }

    public void setFlgConOre(Boolean flgConOre) {
        this.flgConOre = flgConOre;
    }
}
