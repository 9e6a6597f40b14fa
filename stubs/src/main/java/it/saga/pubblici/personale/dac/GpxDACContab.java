/* Stand-in for the backend library it.saga.*: the accounting of an entity's payroll for a year and group of postings, with its state (3 consolidated). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACContab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Integer qtaAnnogruppocont;
    private Integer qtaGruppocont;
    private String codStato;
    private Boolean flgVox;
    private Boolean flgCon;
    private Boolean flgOne;
    private Boolean flgTax;
    private Boolean flgFromjserfin;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Integer getQtaAnnogruppocont() {
        return qtaAnnogruppocont;
    }

    public void setQtaAnnogruppocont(Integer qtaAnnogruppocont) {
        this.qtaAnnogruppocont = qtaAnnogruppocont;
    }

    public Integer getQtaGruppocont() {
        return qtaGruppocont;
    }

    public void setQtaGruppocont(Integer qtaGruppocont) {
        this.qtaGruppocont = qtaGruppocont;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public Boolean getFlgVox() {
        return flgVox;
    }

    public void setFlgVox(Boolean flgVox) {
        this.flgVox = flgVox;
    }

    public Boolean getFlgCon() {
        return flgCon;
    }

    public void setFlgCon(Boolean flgCon) {
        this.flgCon = flgCon;
    }

    public Boolean getFlgOne() {
        return flgOne;
    }

    public void setFlgOne(Boolean flgOne) {
        this.flgOne = flgOne;
    }

    public Boolean getFlgTax() {
        return flgTax;
    }

    public void setFlgTax(Boolean flgTax) {
        this.flgTax = flgTax;
    }

    public Boolean getFlgFromjserfin() {
        return flgFromjserfin;
    }

    public void setFlgFromjserfin(Boolean flgFromjserfin) {
        this.flgFromjserfin = flgFromjserfin;
    }

    /** Asks a read to load the entity too; the stand-in reads it when it is first used. */
    public void selEnteaz() {
    }

    /** The entity as its callers show it: the accounting group's number and year. */
    @Override
    public String toString() {
        return qtaGruppocont + "/" + qtaAnnogruppocont;
    }
}
