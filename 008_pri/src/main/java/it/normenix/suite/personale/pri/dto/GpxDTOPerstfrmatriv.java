/*
 * Models one header record of amounts, with integer qtaAnno and qtaMese fields and an array of
 * GpxDTOPerstfrmrdet rows whose perstfrmatriv field refers back to it. It shares the codTptratt,
 * codTipo, personatfr, elab and raplav fields with GpxDTOPerstfrliq. All accessors are plain
 * pass-through: impTfrnetto is not derived from impTfrlordo, and flgBloccato does not stop any
 * setter from changing values.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Definizione oggetto GpxDTOPerstfrmatriv
 */
public class GpxDTOPerstfrmatriv extends CdtDTOLogBase {
     
    /**
     * A Boolean wrapper that can be null, true or false; no setter consults it, so any blocking it
     * expresses has to be enforced by callers.
     */
    private Boolean flgBloccato;       

    private Double impTfrpagato;       

    private Double impOnesoc;       

    private Double impTfrlordo;       

    private Double impRetributile;       

    /**
     * qtaMese and qtaAnno accept any Integer, including 0, negatives or values above 12, since no
     * range is checked. Unboxing a null into an int throws NullPointerException.
     */
    private Integer qtaMese;       

    private Integer qtaAnno;       

    private String codTptratt;       

    private String codTipo;       

    private CdtDTOPkLite personatfr;

    private CdtDTOPkLite elab;

    private CdtDTOPkLite raplav;

    /**
     * Declared apart from the other amounts; null here means it was never set, not zero.
     */
    private Double impTfrnetto;

    /**
     * The array reference is stored and returned as is, so edits to its elements after
     * setListaPerstfrmrdet stay visible; null and an empty array are both allowed.
     */
    private GpxDTOPerstfrmrdet[] listaPerstfrmrdet;

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }
    public Boolean getFlgBloccato() {
        return(this.flgBloccato);
    }


    
   public void setImpTfrpagato(Double impTfrpagato) {
        this.impTfrpagato = impTfrpagato;
    }
    public Double getImpTfrpagato() {
        return(this.impTfrpagato);
    }


    
   public void setImpOnesoc(Double impOnesoc) {
        this.impOnesoc = impOnesoc;
    }
    public Double getImpOnesoc() {
        return(this.impOnesoc);
    }


    
   public void setImpTfrlordo(Double impTfrlordo) {
        this.impTfrlordo = impTfrlordo;
    }
    public Double getImpTfrlordo() {
        return(this.impTfrlordo);
    }


    
   public void setImpRetributile(Double impRetributile) {
        this.impRetributile = impRetributile;
    }
    public Double getImpRetributile() {
        return(this.impRetributile);
    }


    
   public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }
    public Integer getQtaMese() {
        return(this.qtaMese);
    }


    
   public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }
    public Integer getQtaAnno() {
        return(this.qtaAnno);
    }


    
   public void setCodTptratt(String codTptratt) {
        this.codTptratt = codTptratt;
    }
    public String getCodTptratt() {
        return(this.codTptratt);
    }


    
   public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }
    public String getCodTipo() {
        return(this.codTipo);
    }


    
   public void setPersonatfr(CdtDTOPkLite personatfr) {
        this.personatfr = personatfr;
    }
    public CdtDTOPkLite getPersonatfr() {
        return(this.personatfr);
    }


    
   public void setElab(CdtDTOPkLite elab) {
        this.elab = elab;
    }
    public CdtDTOPkLite getElab() {
        return(this.elab);
    }


    
   public void setRaplav(CdtDTOPkLite raplav) {
        this.raplav = raplav;
    }
    public CdtDTOPkLite getRaplav() {
        return(this.raplav);
    }



       
   public GpxDTOPerstfrmrdet[] getListaPerstfrmrdet() {
        return listaPerstfrmrdet;
    }
    public void setListaPerstfrmrdet(GpxDTOPerstfrmrdet[] listaPerstfrmrdet) {
        this.listaPerstfrmrdet = listaPerstfrmrdet;
    }

	public Double getImpTfrnetto() {
		return impTfrnetto;
	}
	public void setImpTfrnetto(Double impTfrnetto) {
		this.impTfrnetto = impTfrnetto;
	}
    
    
}
