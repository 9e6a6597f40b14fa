package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOOspedali;

/** The death data of an act: its hospital, as the births' data hold theirs. */
public class StcDTOAttoMorte extends CdtDTOLogBase {

    private CdtDTOPkLite atto;
    private StcDTOOspedali ospedale;

    public CdtDTOPkLite getAtto() {
        return atto;
    }

    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    public StcDTOOspedali getOspedale() {
        return ospedale;
    }

    public void setOspedale(StcDTOOspedali ospedale) {
        this.ospedale = ospedale;
    }
}
