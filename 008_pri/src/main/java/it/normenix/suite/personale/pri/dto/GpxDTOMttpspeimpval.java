package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A unit value of an amount of a kind of expense of the missions, of one kind (MAX, MXD, UNI, DDY, HHD).
 */
public class GpxDTOMttpspeimpval extends CdtDTOLogBase {

    /** The amount it belongs to. */
    private CdtDTOPkLite mttpspesaimp;
    private String codTipo;

    public CdtDTOPkLite getMttpspesaimp() {
        return mttpspesaimp;
    }

    public void setMttpspesaimp(CdtDTOPkLite mttpspesaimp) {
        this.mttpspesaimp = mttpspesaimp;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }
}
