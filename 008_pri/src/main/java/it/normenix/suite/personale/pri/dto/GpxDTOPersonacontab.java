/*
 * Stores prcValore together with two references, persona and voce, each held as a CdtDTOPkLite,
 * and two dates, dtaInizio and dtaFine. The class only passes values through its accessors, so it
 * enforces neither the order of the two dates nor any range for the value.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Definizione oggetto GpxDTOPersonacontab
 */
public class GpxDTOPersonacontab extends CdtDTOLogBase {
     
    /**
     * Kept as given; null means unset, and no lower or upper bound is applied.
     */
    private Double prcValore;       

    private Date dtaFine;       

    private Date dtaInizio;       

    private CdtDTOPkLite persona;

    private CdtDTOPkLite voce;

    public void setPrcValore(Double prcValore) {
        this.prcValore = prcValore;
    }
    public Double getPrcValore() {
        return(this.prcValore);
    }


    
   public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }
    public Date getDtaFine() {
        return(this.dtaFine);
    }


    
   public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }
    public Date getDtaInizio() {
        return(this.dtaInizio);
    }


    
   public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }
    public CdtDTOPkLite getPersona() {
        return(this.persona);
    }


    
   public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
    }
    public CdtDTOPkLite getVoce() {
        return(this.voce);
    }

    
}
