package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

/**
 * What a print of an act needs: the act's header and kind, and the norm of its logic codes with how
 * it is applied.
 */
public class StcDTODatiStampa extends CdtDTOBase {

    private StcDTOAttiTestata testata;
    private StcDTOTipiAtto tipoAtto;
    private String normaAtto;
    private String normaModalita;

    public StcDTOAttiTestata getTestata() {
        return testata;
    }

    public void setTestata(StcDTOAttiTestata testata) {
        this.testata = testata;
    }

    public StcDTOTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(StcDTOTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public String getNormaAtto() {
        return normaAtto;
    }

    public void setNormaAtto(String normaAtto) {
        this.normaAtto = normaAtto;
    }

    public String getNormaModalita() {
        return normaModalita;
    }

    public void setNormaModalita(String normaModalita) {
        this.normaModalita = normaModalita;
    }
}
