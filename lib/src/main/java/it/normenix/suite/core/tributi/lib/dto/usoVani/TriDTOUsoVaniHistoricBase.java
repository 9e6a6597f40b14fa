package it.normenix.suite.core.tributi.lib.dto.usoVani;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A use of a building (immobile), or of a room (vano) of it, with its cadastral category, in versions. */
public class TriDTOUsoVaniHistoricBase extends CdtDTOHistoricBase {

    private CdtDTOPkLite immobile;
    private CdtDTOPkLite vano;
    private CdtDTOPkLite categoriaCat;

    public CdtDTOPkLite getImmobile() {
        return immobile;
    }

    public void setImmobile(CdtDTOPkLite immobile) {
        this.immobile = immobile;
    }

    public CdtDTOPkLite getVano() {
        return vano;
    }

    public void setVano(CdtDTOPkLite vano) {
        this.vano = vano;
    }

    public CdtDTOPkLite getCategoriaCat() {
        return categoriaCat;
    }

    public void setCategoriaCat(CdtDTOPkLite categoriaCat) {
        this.categoriaCat = categoriaCat;
    }
}
