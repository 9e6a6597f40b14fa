/*
 * Plain bean linking a stddati reference and a calcolo reference to two Dates; every setter stores
 * its value as given.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class KrnDTOCalcdato extends CdtDTOLogBase {
    
    

    private CdtDTOPkLite stddati; 

    /**
     * Nothing checks that dtaInizio comes before dtaFine or that either is non-null, and both
     * Dates are shared by reference with the caller.
     */
    private Date dtaInizio; 

    private Date dtaFine; 

    private CdtDTOPkLite calcolo; 

    
    public void setStddati(CdtDTOPkLite stddati) {
        this.stddati = stddati;
    }
    
    public CdtDTOPkLite getStddati() {
        return stddati;
    }
    
    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }
    
    public Date getDtaInizio() {
        return dtaInizio;
    }
    
    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }
    
    public Date getDtaFine() {
        return dtaFine;
    }
    
    public void setCalcolo(CdtDTOPkLite calcolo) {
        this.calcolo = calcolo;
    }
    
    public CdtDTOPkLite getCalcolo() {
        return calcolo;
    }
    

    
    
}
