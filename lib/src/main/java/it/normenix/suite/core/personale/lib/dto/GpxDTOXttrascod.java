package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A transcoding row of a cell of an external system's table: the kind of its first information, its key (the informations' values joined by §) and the value the cell takes for it. */
public class GpxDTOXttrascod extends CdtDTOLogBase {

    private CdtDTOPkLite xtcella;
    private String codInfoExpers;
    private String codKey;
    private String desValore;

    public CdtDTOPkLite getXtcella() {
        return xtcella;
    }

    public void setXtcella(CdtDTOPkLite xtcella) {
        this.xtcella = xtcella;
    }

    public String getCodInfoExpers() {
        return codInfoExpers;
    }

    public void setCodInfoExpers(String codInfoExpers) {
        this.codInfoExpers = codInfoExpers;
    }

    public String getCodKey() {
        return codKey;
    }

    public void setCodKey(String codKey) {
        this.codKey = codKey;
    }

    public String getDesValore() {
        return desValore;
    }

    public void setDesValore(String desValore) {
        this.desValore = desValore;
    }
}
