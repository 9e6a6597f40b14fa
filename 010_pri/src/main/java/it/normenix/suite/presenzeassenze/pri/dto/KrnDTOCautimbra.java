/*
 * Plain bean holding a cause code, its text and a Boolean flag, each stored and returned unchanged
 * with no check.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOCautimbra extends CdtDTOLogBase {
    
    

    /**
     * Boxed, so null is possible besides true and false; unboxing it while null throws
     * NullPointerException.
     */
    private Boolean flgObsoleto; 

    private String desCausale; 


    private String codCausale;
   

    
    public void setCodCausale(String codCausale) {
        this.codCausale = codCausale;
    }
    
    public String getCodCausale() {
        return codCausale;
    }
    
    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }
    
    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }
    
    public void setDesCausale(String desCausale) {
        this.desCausale = desCausale;
    }
    
    public String getDesCausale() {
        return desCausale;
    }
    

    
    
}
