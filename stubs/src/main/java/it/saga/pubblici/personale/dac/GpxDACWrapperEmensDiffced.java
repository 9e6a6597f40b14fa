/* Stand-in for the backend library it.saga.*: a row of the differences between the payslips and the EMENS return, per employee and month (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACWrapperEmensDiffced extends CdtDACLogBaseClass {

    private Long identeaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private Integer qtaanno;
    private Integer qtamese;
    private Double imponibileced;
    private Double imponibileemens;
    private Double deltaimponibile;
    private Double trattenutacedcd;
    private Double trattenutacedce;
    private Double trattenutaemenscd;
    private Double trattenutaemensce;
    private Double deltatrattcd;
    private Double deltatrattce;

    public Long getIdenteaz() {
        return identeaz;
    }

    public void setIdenteaz(Long identeaz) {
        this.identeaz = identeaz;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public Integer getQtaanno() {
        return qtaanno;
    }

    public void setQtaanno(Integer qtaanno) {
        this.qtaanno = qtaanno;
    }

    public Integer getQtamese() {
        return qtamese;
    }

    public void setQtamese(Integer qtamese) {
        this.qtamese = qtamese;
    }

    public Double getImponibileced() {
        return imponibileced;
    }

    public void setImponibileced(Double imponibileced) {
        this.imponibileced = imponibileced;
    }

    public Double getImponibileemens() {
        return imponibileemens;
    }

    public void setImponibileemens(Double imponibileemens) {
        this.imponibileemens = imponibileemens;
    }

    public Double getDeltaimponibile() {
        return deltaimponibile;
    }

    public void setDeltaimponibile(Double deltaimponibile) {
        this.deltaimponibile = deltaimponibile;
    }

    public Double getTrattenutacedcd() {
        return trattenutacedcd;
    }

    public void setTrattenutacedcd(Double trattenutacedcd) {
        this.trattenutacedcd = trattenutacedcd;
    }

    public Double getTrattenutacedce() {
        return trattenutacedce;
    }

    public void setTrattenutacedce(Double trattenutacedce) {
        this.trattenutacedce = trattenutacedce;
    }

    public Double getTrattenutaemenscd() {
        return trattenutaemenscd;
    }

    public void setTrattenutaemenscd(Double trattenutaemenscd) {
        this.trattenutaemenscd = trattenutaemenscd;
    }

    public Double getTrattenutaemensce() {
        return trattenutaemensce;
    }

    public void setTrattenutaemensce(Double trattenutaemensce) {
        this.trattenutaemensce = trattenutaemensce;
    }

    public Double getDeltatrattcd() {
        return deltatrattcd;
    }

    public void setDeltatrattcd(Double deltatrattcd) {
        this.deltatrattcd = deltatrattcd;
    }

    public Double getDeltatrattce() {
        return deltatrattce;
    }

    public void setDeltatrattce(Double deltatrattce) {
        this.deltatrattce = deltatrattce;
    }
}
