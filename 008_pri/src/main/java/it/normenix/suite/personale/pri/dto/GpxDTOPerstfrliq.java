/*
 * Models one header record with dates, codes, tax amounts and an array of GpxDTOPerstfrliqdet
 * rows. Each of those rows carries its own perstfrliq reference back. The accessors only store and
 * return values, so nothing keeps the array and those back references consistent. impImposta is
 * not computed here from impImposta2000 and impImposta2001, so whoever fills the object must set
 * each amount.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Definizione oggetto GpxDTOPerstfrliq
 */
public class GpxDTOPerstfrliq extends CdtDTOLogBase {
     
    /**
     * Amounts are Double, so arithmetic on them is binary floating point: adding 0.1 and 0.2 gives
     * 0.30000000000000004, which matters when these values are summed or compared.
     */
    private Double impImposta2001;       

    private Double impImposta2000;       

    private Date dtaLiquidazione;       

    private Date dtaRichiesta;       

    private String codTptratt;       

    private String codTipo;       

    private CdtDTOPkLite personatfr;

    private CdtDTOPkLite elab;

    private CdtDTOPkLite raplav;

    /**
     * The setter keeps the caller's array itself, not a copy, so later writes to its elements show
     * through the getter. A null array and an empty one are both accepted and behave differently
     * for callers that loop over it.
     */
    private GpxDTOPerstfrliqdet[] listaPerstfrliqdet;

    private Double impImposta;

    private Double impTFRLiq;
    
    public void setImpImposta2001(Double impImposta2001) {
        this.impImposta2001 = impImposta2001;
    }
    public Double getImpImposta2001() {
        return(this.impImposta2001);
    }


    
   public void setImpImposta2000(Double impImposta2000) {
        this.impImposta2000 = impImposta2000;
    }
    public Double getImpImposta2000() {
        return(this.impImposta2000);
    }


    
   /**
    * Like the other Date fields, the same mutable instance is stored and returned.
    */
   public void setDtaLiquidazione(Date dtaLiquidazione) {
        this.dtaLiquidazione = dtaLiquidazione;
    }
    public Date getDtaLiquidazione() {
        return(this.dtaLiquidazione);
    }


    
   public void setDtaRichiesta(Date dtaRichiesta) {
        this.dtaRichiesta = dtaRichiesta;
    }
    public Date getDtaRichiesta() {
        return(this.dtaRichiesta);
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



    
       
   public GpxDTOPerstfrliqdet[] getListaPerstfrliqdet() {
        return listaPerstfrliqdet;
    }
    public void setListaPerstfrliqdet(GpxDTOPerstfrliqdet[] listaPerstfrliqdet) {
        this.listaPerstfrliqdet = listaPerstfrliqdet;
    }
    
    public Double getImpImposta() {
		return impImposta;
	}
	public void setImpImposta(Double impImposta) {
		this.impImposta = impImposta;
	}
	public Double getImpTFRLiq() {
		return impTFRLiq;
	}
	public void setImpTFRLiq(Double impTFRLiq) {
		this.impTFRLiq = impTFRLiq;
	}
}
