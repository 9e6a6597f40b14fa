/* Stand-in for the backend library it.saga.*: entity GpxDACVoxced, a pay item of a pay slip, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Transient;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxced extends CdtDACLogBaseClass {

    /** The amount of a 730 return that the item settles. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDAC730importo importo730;
    /** The month of the item. */
    private Integer qtaMese;

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }


    /** The year, the quantity, the column (C competence, T deduction, F figurative) and the attribution (P: the run's own phase) of the item. */
    private Integer qtaAnno;
    private Double qtaVox;
    private String codColonna;
    private String codAttribuzione;

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }

    public String getCodColonna() {
        return codColonna;
    }

    public void setCodColonna(String codColonna) {
        this.codColonna = codColonna;
    }

    public String getCodAttribuzione() {
        return codAttribuzione;
    }

    public void setCodAttribuzione(String codAttribuzione) {
        this.codAttribuzione = codAttribuzione;
    }


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private String desVoceorig;
    private Date dtaInizio;
    private Date dtaFine;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    /** The debt that the item deducts an instalment of, when it does. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDebito debito;
    private Double impImpvox;
    private Integer qtaPrograta;
    private Integer qtaRateres;

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public String getDesVoceorig() {
        return desVoceorig;
    }

    public void setDesVoceorig(String desVoceorig) {
        this.desVoceorig = desVoceorig;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACDebito getDebito() {
        return debito;
    }

    public void setDebito(GpxDACDebito debito) {
        this.debito = debito;
    }

    public Double getImpImpvox() {
        return impImpvox;
    }

    public void setImpImpvox(Double impImpvox) {
        this.impImpvox = impImpvox;
    }

    public Integer getQtaPrograta() {
        return qtaPrograta;
    }

    public void setQtaPrograta(Integer qtaPrograta) {
        this.qtaPrograta = qtaPrograta;
    }

    public Integer getQtaRateres() {
        return qtaRateres;
    }

    public void setQtaRateres(Integer qtaRateres) {
        this.qtaRateres = qtaRateres;
    }

    /** The pay item as the prints show it: its number and its description on the pay slip. */
    @Transient
    public String getDesVox() {
        return (voce == null ? "" : voce.getNumVoce() + " - ") + desVoceorig;
    }

    public GpxDAC730importo getImporto730() {
        return importo730;
    }

    public void setImporto730(GpxDAC730importo importo730) {
        this.importo730 = importo730;
    }
}
