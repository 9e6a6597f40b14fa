/* Stand-in for the backend library it.saga.*: entity GpxDAC730importo, an amount of a tax return (730) that a communicated pay item settles: its 730-4 model, row, local taxation, amount and interest, and whether it is of the correcting model. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDAC730importo extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDAC730b4 b4730;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDAC730riga riga730;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTassloc tassloc;
    private Boolean flgRettificativo;
    private Double impImporto;
    private Double impInteresse;

    public GpxDAC730b4 getB4730() {
        return b4730;
    }

    public void setB4730(GpxDAC730b4 b4730) {
        this.b4730 = b4730;
    }

    public GpxDAC730riga getRiga730() {
        return riga730;
    }

    public void setRiga730(GpxDAC730riga riga730) {
        this.riga730 = riga730;
    }

    public GpxDACTassloc getTassloc() {
        return tassloc;
    }

    public void setTassloc(GpxDACTassloc tassloc) {
        this.tassloc = tassloc;
    }

    public Boolean getFlgRettificativo() {
        return flgRettificativo;
    }

    public void setFlgRettificativo(Boolean flgRettificativo) {
        this.flgRettificativo = flgRettificativo;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    public Double getImpInteresse() {
        return impInteresse;
    }

    public void setImpInteresse(Double impInteresse) {
        this.impInteresse = impInteresse;
    }

    /** The entity as its callers show it: its b4730 and tassloc. */
    @Override
    public String toString() {
        return b4730 + " - " + tassloc;
    }
}
