/* Stand-in for the backend library it.saga.*: a part of the surface of the context of an advertising medium. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A part of a context's surface: its dimensions, its surface and its form. */
@Entity
public class PubDACDettSuperfici extends CdtDACLogBaseClass {

    private Double dimensione1;
    private Double dimensione2;
    private Double dimensione3;
    private Double superficie;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACForme forma;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contesto;

    public Double getDimensione1() {
        return dimensione1;
    }

    public void setDimensione1(Double dimensione1) {
        this.dimensione1 = dimensione1;
    }

    public Double getDimensione2() {
        return dimensione2;
    }

    public void setDimensione2(Double dimensione2) {
        this.dimensione2 = dimensione2;
    }

    public Double getDimensione3() {
        return dimensione3;
    }

    public void setDimensione3(Double dimensione3) {
        this.dimensione3 = dimensione3;
    }

    public Double getSuperficie() {
        return superficie;
    }

    public void setSuperficie(Double superficie) {
        this.superficie = superficie;
    }

    public PubDACForme getForma() {
        return forma;
    }

    public void setForma(PubDACForme forma) {
        this.forma = forma;
    }

    public PubDACContesti getContesto() {
        return contesto;
    }

    public void setContesto(PubDACContesti contesto) {
        this.contesto = contesto;
    }

    /** The entity as its callers show it: its forma and contesto. */
    @Override
    public String toString() {
        return forma + " - " + contesto;
    }
}
