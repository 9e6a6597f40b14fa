/* Stand-in for the backend library it.saga.*: a cause of the additional information of the pay data of an UNIEMENS return, for a reference month. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACInpsinfoaggcauco extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;
    private String codCausale;
    private Double impImpannomeserif;
    private Integer qtaAnnorif;
    private Integer qtaMeserif;
    private String desIdentmucaus;
    @Transient
    private GpxDACInpsinfoaggdett[] arrayInpsInfoaggdett;

    public GpxDACInpsdatiretr getInpsdatiretr() {
        return inpsdatiretr;
    }

    public void setInpsdatiretr(GpxDACInpsdatiretr inpsdatiretr) {
        this.inpsdatiretr = inpsdatiretr;
    }

    public String getCodCausale() {
        return codCausale;
    }

    public void setCodCausale(String codCausale) {
        this.codCausale = codCausale;
    }

    public Double getImpImpannomeserif() {
        return impImpannomeserif;
    }

    public void setImpImpannomeserif(Double impImpannomeserif) {
        this.impImpannomeserif = impImpannomeserif;
    }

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

    public String getDesIdentmucaus() {
        return desIdentmucaus;
    }

    public void setDesIdentmucaus(String desIdentmucaus) {
        this.desIdentmucaus = desIdentmucaus;
    }

    public GpxDACInpsinfoaggdett[] getArrayInpsInfoaggdett() {
        return arrayInpsInfoaggdett;
    }

    public void setArrayInpsInfoaggdett(GpxDACInpsinfoaggdett[] arrayInpsInfoaggdett) {
        this.arrayInpsInfoaggdett = arrayInpsInfoaggdett;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desIdentmucaus;
    }
}
