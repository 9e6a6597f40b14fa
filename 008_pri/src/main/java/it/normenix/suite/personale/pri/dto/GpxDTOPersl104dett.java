/*
 * Holds one detail row as a bean on top of CdtDTOLogBase: each setter stores its argument
 * unchanged and each getter returns it, with no checks between fields. The row points to another
 * record through a CdtDTOPkLite held in persl104. It keeps flgGiorno and qtaOre side by side with
 * no rule tying one to the other.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Definizione oggetto GpxDTOPersl104dett
 */
public class GpxDTOPersl104dett extends CdtDTOLogBase {
     
    private CdtDTOPkLite persl104;       

    private Date dtaPermesso;       

    private Boolean flgGiorno;       

    /**
     * A Double, so a missing quantity is null rather than 0.0; unboxing that null throws
     * NullPointerException.
     */
    private Double qtaOre;       

    private Boolean flgInvio;       

    private Date dtaInvio;       

    private String desErroreinvio;       

       
   public void setPersl104(CdtDTOPkLite persl104) {
        this.persl104 = persl104;
    }
    public CdtDTOPkLite getPersl104() {
        return(this.persl104);
    }


    
    public Date getDtaPermesso() {
        return this.dtaPermesso;
    }

    public void setDtaPermesso(Date dtaPermesso) {
        this.dtaPermesso = dtaPermesso;
    }

    
    public Boolean getFlgGiorno() {
        return this.flgGiorno;
    }

    public void setFlgGiorno(Boolean flgGiorno) {
        this.flgGiorno = flgGiorno;
    }

    
    public Double getQtaOre() {
        return this.qtaOre;
    }

    public void setQtaOre(Double qtaOre) {
        this.qtaOre = qtaOre;
    }

    
    public Boolean getFlgInvio() {
        return this.flgInvio;
    }

    public void setFlgInvio(Boolean flgInvio) {
        this.flgInvio = flgInvio;
    }

    
    public Date getDtaInvio() {
        return this.dtaInvio;
    }

    public void setDtaInvio(Date dtaInvio) {
        this.dtaInvio = dtaInvio;
    }

    
    public String getDesErroreinvio() {
        return this.desErroreinvio;
    }

    public void setDesErroreinvio(String desErroreinvio) {
        this.desErroreinvio = desErroreinvio;
    }
    
}
