/*
 * Holds one child row of KrnDTOAutortimb, naming its parent through the autortimb reference. Two
 * CdtDTOPkLite values and two Strings sit alongside that reference, with plain accessors that
 * neither validate nor link them.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTOAutortimbvar extends CdtDTOLogBase {
    
    

    private CdtDTOPkLite autortimb; 

    private CdtDTOPkLite statoold; 

    private CdtDTOPkLite statonew; 

    /**
     * Boxed Boolean with three states: true, false and unset null. A test such as if
     * (getFlgAutomatico()) throws NullPointerException while it is null.
     */
    private Boolean flgAutomatico; 

    private String statoO; 

    private String statoN; 

    
    public void setAutortimb(CdtDTOPkLite autortimb) {
        this.autortimb = autortimb;
    }
    
    public CdtDTOPkLite getAutortimb() {
        return autortimb;
    }
    
    public void setStatoold(CdtDTOPkLite statoold) {
        this.statoold = statoold;
    }
    
    public CdtDTOPkLite getStatoold() {
        return statoold;
    }
    
    public void setStatonew(CdtDTOPkLite statonew) {
        this.statonew = statonew;
    }
    
    public CdtDTOPkLite getStatonew() {
        return statonew;
    }
    
    public void setFlgAutomatico(Boolean flgAutomatico) {
        this.flgAutomatico = flgAutomatico;
    }
    
    public Boolean getFlgAutomatico() {
        return flgAutomatico;
    }
    
    public void setStatoO(String statoO) {
        this.statoO = statoO;
    }
    
    public String getStatoO() {
        return statoO;
    }
    
    public void setStatoN(String statoN) {
        this.statoN = statoN;
    }
    
    public String getStatoN() {
        return statoN;
    }
    

    
    
}
