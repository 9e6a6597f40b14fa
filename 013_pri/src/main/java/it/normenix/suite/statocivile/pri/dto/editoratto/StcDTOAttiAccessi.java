package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

/** An address that an act names, as a reference to the shared street numbers. */
public class StcDTOAttiAccessi extends CdtDTOLogBase {

    private CdtDTOPkLite atto;
    private CdtDTOStaticIdLite stAccesso;

    public CdtDTOPkLite getAtto() {
        return atto;
    }

    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    public CdtDTOStaticIdLite getStAccesso() {
        return stAccesso;
    }

    public void setStAccesso(CdtDTOStaticIdLite stAccesso) {
        this.stAccesso = stAccesso;
    }
}
