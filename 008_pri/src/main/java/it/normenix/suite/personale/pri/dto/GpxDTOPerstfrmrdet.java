/*
 * Holds one detail row for a GpxDTOPerstfrmatriv, pointing back to it through perstfrmatriv and to
 * another record through fondipens, each a CdtDTOPkLite. The four Double amounts are stored and
 * returned unchanged, and no relation among them is checked.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Definizione oggetto GpxDTOPerstfrmrdet
 */
public class GpxDTOPerstfrmrdet extends CdtDTOLogBase {
     
    private Double impRivalutaz;       

    /**
     * impImpsostrivsaldo and impImpsostrivacc are separate amounts; nothing here adds them
     * together, and either can be null while the other is set.
     */
    private Double impImpsostrivsaldo;       

    private Double impImpsostrivacc;       

    private Double impTfr;       

    private CdtDTOPkLite perstfrmatriv;

    private CdtDTOPkLite fondipens;

    public void setImpRivalutaz(Double impRivalutaz) {
        this.impRivalutaz = impRivalutaz;
    }
    public Double getImpRivalutaz() {
        return(this.impRivalutaz);
    }


    
   public void setImpImpsostrivsaldo(Double impImpsostrivsaldo) {
        this.impImpsostrivsaldo = impImpsostrivsaldo;
    }
    public Double getImpImpsostrivsaldo() {
        return(this.impImpsostrivsaldo);
    }


    
   public void setImpImpsostrivacc(Double impImpsostrivacc) {
        this.impImpsostrivacc = impImpsostrivacc;
    }
    public Double getImpImpsostrivacc() {
        return(this.impImpsostrivacc);
    }


    
   public void setImpTfr(Double impTfr) {
        this.impTfr = impTfr;
    }
    public Double getImpTfr() {
        return(this.impTfr);
    }


    
   public void setPerstfrmatriv(CdtDTOPkLite perstfrmatriv) {
        this.perstfrmatriv = perstfrmatriv;
    }
    public CdtDTOPkLite getPerstfrmatriv() {
        return(this.perstfrmatriv);
    }


    
   public void setFondipens(CdtDTOPkLite fondipens) {
        this.fondipens = fondipens;
    }
    public CdtDTOPkLite getFondipens() {
        return(this.fondipens);
    }


}
