/*
 * Links one act to one municipality: the act as a CdtDTOPkLite key and the municipality as a
 * CdtDTOStaticIdLite reference, both stored as given and possibly null; StcDTOAttiAccessi has the
 * same shape for addresses.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

/** A municipality that an act names, as a reference to the shared municipalities. */
public class StcDTOAttiComuni extends CdtDTOLogBase {

    private CdtDTOPkLite atto;
    private CdtDTOStaticIdLite stComune;

    public CdtDTOPkLite getAtto() {
        return atto;
    }

    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    public CdtDTOStaticIdLite getStComune() {
        return stComune;
    }

    public void setStComune(CdtDTOStaticIdLite stComune) {
        this.stComune = stComune;
    }
}
