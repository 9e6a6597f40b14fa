/* Stand-in for the backend library it.saga.*: entity GpxDACPerstfrliq, the TFR paid out of a person's choice of where it goes, with its shares by fund. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class GpxDACPerstfrliq extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonatfr personatfr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private Double impImposta2001;
    private Double impImposta2000;
    private Double impImposta;
    private Double impTFRLiq;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaLiquidazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaRichiesta;
    /** The kind of treatment (TFR, IFR, ...). */
    private String codTptratt;
    private String codTipo;
    /** The shares by fund, saved and read with the record. */
    @Transient
    private GpxDACPerstfrliqdet[] listaPerstfrliqdet;

    public GpxDACPersonatfr getPersonatfr() {
        return personatfr;
    }

    public void setPersonatfr(GpxDACPersonatfr personatfr) {
        this.personatfr = personatfr;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public Double getImpImposta2001() {
        return impImposta2001;
    }

    public void setImpImposta2001(Double impImposta2001) {
        this.impImposta2001 = impImposta2001;
    }

    public Double getImpImposta2000() {
        return impImposta2000;
    }

    public void setImpImposta2000(Double impImposta2000) {
        this.impImposta2000 = impImposta2000;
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

    public Date getDtaLiquidazione() {
        return dtaLiquidazione;
    }

    public void setDtaLiquidazione(Date dtaLiquidazione) {
        this.dtaLiquidazione = dtaLiquidazione;
    }

    public Date getDtaRichiesta() {
        return dtaRichiesta;
    }

    public void setDtaRichiesta(Date dtaRichiesta) {
        this.dtaRichiesta = dtaRichiesta;
    }

    public String getCodTptratt() {
        return codTptratt;
    }

    public void setCodTptratt(String codTptratt) {
        this.codTptratt = codTptratt;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public GpxDACPerstfrliqdet[] getListaPerstfrliqdet() {
        return listaPerstfrliqdet;
    }

    public void setListaPerstfrliqdet(GpxDACPerstfrliqdet[] listaPerstfrliqdet) {
        this.listaPerstfrliqdet = listaPerstfrliqdet;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTptratt;
    }
}
