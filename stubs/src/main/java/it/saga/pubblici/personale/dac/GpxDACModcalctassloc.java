/* Stand-in for the backend library it.saga.*: entity GpxDACModcalctassloc, how a local taxation is reckoned in a year: by brackets or not, its exemption, deduction and detractions for children (disabled too), with its brackets (saved with it). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACModcalctassloc extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTassloc tassloc;
    private Integer qtaAnno;
    private Boolean flgScagliona;
    private Double impEsenzione;
    private Double prcEsenzione;
    private Boolean flgDetrbase;
    private Double impDeduzione;
    private Double impDeduzionefinoa;
    private Boolean flgDetrfiglio;
    private Double impDetrdedfiglio;
    private Double impDetrdedfigliofinoa;
    private Boolean flgDetrfiglioPH;
    private Double impDetrdedfiglioPH;
    private Double impDetrdedfiglioPHfinoa;
    @Transient
    private GpxDACScaglimpo[] arrayScaglimpo;

    public GpxDACTassloc getTassloc() {
        return tassloc;
    }

    public void setTassloc(GpxDACTassloc tassloc) {
        this.tassloc = tassloc;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Boolean getFlgScagliona() {
        return flgScagliona;
    }

    public void setFlgScagliona(Boolean flgScagliona) {
        this.flgScagliona = flgScagliona;
    }

    public Double getImpEsenzione() {
        return impEsenzione;
    }

    public void setImpEsenzione(Double impEsenzione) {
        this.impEsenzione = impEsenzione;
    }

    public Double getPrcEsenzione() {
        return prcEsenzione;
    }

    public void setPrcEsenzione(Double prcEsenzione) {
        this.prcEsenzione = prcEsenzione;
    }

    public Boolean getFlgDetrbase() {
        return flgDetrbase;
    }

    public void setFlgDetrbase(Boolean flgDetrbase) {
        this.flgDetrbase = flgDetrbase;
    }

    public Double getImpDeduzione() {
        return impDeduzione;
    }

    public void setImpDeduzione(Double impDeduzione) {
        this.impDeduzione = impDeduzione;
    }

    public Double getImpDeduzionefinoa() {
        return impDeduzionefinoa;
    }

    public void setImpDeduzionefinoa(Double impDeduzionefinoa) {
        this.impDeduzionefinoa = impDeduzionefinoa;
    }

    public Boolean getFlgDetrfiglio() {
        return flgDetrfiglio;
    }

    public void setFlgDetrfiglio(Boolean flgDetrfiglio) {
        this.flgDetrfiglio = flgDetrfiglio;
    }

    public Double getImpDetrdedfiglio() {
        return impDetrdedfiglio;
    }

    public void setImpDetrdedfiglio(Double impDetrdedfiglio) {
        this.impDetrdedfiglio = impDetrdedfiglio;
    }

    public Double getImpDetrdedfigliofinoa() {
        return impDetrdedfigliofinoa;
    }

    public void setImpDetrdedfigliofinoa(Double impDetrdedfigliofinoa) {
        this.impDetrdedfigliofinoa = impDetrdedfigliofinoa;
    }

    public Boolean getFlgDetrfiglioPH() {
        return flgDetrfiglioPH;
    }

    public void setFlgDetrfiglioPH(Boolean flgDetrfiglioPH) {
        this.flgDetrfiglioPH = flgDetrfiglioPH;
    }

    public Double getImpDetrdedfiglioPH() {
        return impDetrdedfiglioPH;
    }

    public void setImpDetrdedfiglioPH(Double impDetrdedfiglioPH) {
        this.impDetrdedfiglioPH = impDetrdedfiglioPH;
    }

    public Double getImpDetrdedfiglioPHfinoa() {
        return impDetrdedfiglioPHfinoa;
    }

    public void setImpDetrdedfiglioPHfinoa(Double impDetrdedfiglioPHfinoa) {
        this.impDetrdedfiglioPHfinoa = impDetrdedfiglioPHfinoa;
    }

    public GpxDACScaglimpo[] getArrayScaglimpo() {
        return arrayScaglimpo;
    }

    public void setArrayScaglimpo(GpxDACScaglimpo[] arrayScaglimpo) {
        this.arrayScaglimpo = arrayScaglimpo;
    }

    /** The entity as its callers show it: its tassloc. */
    @Override
    public String toString() {
        return String.valueOf(tassloc);
    }
}
