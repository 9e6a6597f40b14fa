/* Stand-in for the backend library it.saga.*: entity GpxDACPerstfrmatriv, the severance pay (TFR) matured or revalued (codTipo 'R') by a person's TFR record in a month of a year. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPerstfrmatriv extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonatfr personatfr;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTipo;

    private Boolean flgBloccato;
    private Double impTfrpagato;
    private Double impOnesoc;
    private Double impTfrlordo;
    private Double impRetributile;
    private Double impTfrnetto;
    /** The kind of treatment (TFR, IFR, ...). */
    private String codTptratt;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    /** The amounts by pension fund, saved and read with the record. */
    @javax.persistence.Transient
    private GpxDACPerstfrmrdet[] listaPerstfrmrdet;

    public GpxDACPersonatfr getPersonatfr() {
        return personatfr;
    }

    public void setPersonatfr(GpxDACPersonatfr personatfr) {
        this.personatfr = personatfr;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }
    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public Double getImpTfrpagato() {
        return impTfrpagato;
    }

    public void setImpTfrpagato(Double impTfrpagato) {
        this.impTfrpagato = impTfrpagato;
    }

    public Double getImpOnesoc() {
        return impOnesoc;
    }

    public void setImpOnesoc(Double impOnesoc) {
        this.impOnesoc = impOnesoc;
    }

    public Double getImpTfrlordo() {
        return impTfrlordo;
    }

    public void setImpTfrlordo(Double impTfrlordo) {
        this.impTfrlordo = impTfrlordo;
    }

    public Double getImpRetributile() {
        return impRetributile;
    }

    public void setImpRetributile(Double impRetributile) {
        this.impRetributile = impRetributile;
    }

    public Double getImpTfrnetto() {
        return impTfrnetto;
    }

    public void setImpTfrnetto(Double impTfrnetto) {
        this.impTfrnetto = impTfrnetto;
    }

    public String getCodTptratt() {
        return codTptratt;
    }

    public void setCodTptratt(String codTptratt) {
        this.codTptratt = codTptratt;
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

    public GpxDACPerstfrmrdet[] getListaPerstfrmrdet() {
        return listaPerstfrmrdet;
    }

    public void setListaPerstfrmrdet(GpxDACPerstfrmrdet[] listaPerstfrmrdet) {
        this.listaPerstfrmrdet = listaPerstfrmrdet;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipo;
    }
}
