/*
 * Describes one detail row belonging to a GpxDTOPerstfrliq: perstfrliq refers back to that record
 * and fondipens to another, both as CdtDTOPkLite. The five amounts are independent Double values
 * with no totals or checks between them. Setters store and getters return them unchanged, and each
 * stays null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Definizione oggetto GpxDTOPerstfrliqdet
 */
public class GpxDTOPerstfrliqdet extends CdtDTOLogBase {
     
    private Double impQuotarival;       

    private Double impImpostasostriv;       

    private Double impRivalutaz;       

    /**
     * impQuota2000 and impQuota2001 are separate fields, in the same split as impImposta2000 and
     * impImposta2001 on GpxDTOPerstfrliq, but no code here links them.
     */
    private Double impQuota2001;       

    private Double impQuota2000;       

    private CdtDTOPkLite perstfrliq;

    private CdtDTOPkLite fondipens;

    public void setImpQuotarival(Double impQuotarival) {
        this.impQuotarival = impQuotarival;
    }
    public Double getImpQuotarival() {
        return(this.impQuotarival);
    }


    
   public void setImpImpostasostriv(Double impImpostasostriv) {
        this.impImpostasostriv = impImpostasostriv;
    }
    public Double getImpImpostasostriv() {
        return(this.impImpostasostriv);
    }


    
   public void setImpRivalutaz(Double impRivalutaz) {
        this.impRivalutaz = impRivalutaz;
    }
    public Double getImpRivalutaz() {
        return(this.impRivalutaz);
    }


    
   public void setImpQuota2001(Double impQuota2001) {
        this.impQuota2001 = impQuota2001;
    }
    public Double getImpQuota2001() {
        return(this.impQuota2001);
    }


    
   public void setImpQuota2000(Double impQuota2000) {
        this.impQuota2000 = impQuota2000;
    }
    public Double getImpQuota2000() {
        return(this.impQuota2000);
    }


     
    
   /**
    * Nothing checks that this reference matches the GpxDTOPerstfrliq whose array holds this row.
    */
   public void setPerstfrliq(CdtDTOPkLite perstfrliq) {
        this.perstfrliq = perstfrliq;
    }
    public CdtDTOPkLite getPerstfrliq() {
        return(this.perstfrliq);
    }


    
   public void setFondipens(CdtDTOPkLite fondipens) {
        this.fondipens = fondipens;
    }
    public CdtDTOPkLite getFondipens() {
        return(this.fondipens);
    }

}
