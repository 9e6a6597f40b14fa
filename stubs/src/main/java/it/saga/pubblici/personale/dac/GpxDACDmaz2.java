/* Stand-in for the backend library it.saga.*: a Z2 row (a reference month of a management) of the DMA2 part of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACDmaz2 extends CdtDACLogBaseClass {

    private Integer qtaAnnorif;
    private Integer qtaMeserif;
    private String codGestione;
    @Transient
    private String desDAC;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACUniemens uniemens;

    public Integer getQtaAnnorif() {
        return qtaAnnorif;
    }

    public void setQtaAnnorif(Integer qtaAnnorif) {
        this.qtaAnnorif = qtaAnnorif;
    }

    public Integer getQtaMeserif() {
        return qtaMeserif;
    }

    public void setQtaMeserif(Integer qtaMeserif) {
        this.qtaMeserif = qtaMeserif;
    }

    public String getCodGestione() {
        return codGestione;
    }

    public void setCodGestione(String codGestione) {
        this.codGestione = codGestione;
    }

    public String getDesDAC() {
        return desDAC;
    }

    public void setDesDAC(String desDAC) {
        this.desDAC = desDAC;
    }

    public GpxDACUniemens getUniemens() {
        return uniemens;
    }

    public void setUniemens(GpxDACUniemens uniemens) {
        this.uniemens = uniemens;
    }

    /** The row as a list shows it: its management and reference month. */
    @Override
    public String toString() {
        return codGestione + " " + qtaMeserif + "/" + qtaAnnorif;
    }
}
