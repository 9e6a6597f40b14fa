/* Stand-in for the backend library it.saga.*: a row of the differences between the payslips and the DMA2 return, per employee, month and contribution (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACWrapperDma2Diffced extends CdtDACLogBaseClass {

    private Long identeaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private Integer qtaanno;
    private Integer qtamese;
    private String codcontrib;
    private Double imponibileced;
    private Double imponibileemens;
    private Double deltaimponibile;
    private Double trattenutaced;
    private Double trattenutaemens;
    private Double deltatratt;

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

    public String getCodcontrib() {
        return codcontrib;
    }

    public void setCodcontrib(String codcontrib) {
        this.codcontrib = codcontrib;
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

    public Double getTrattenutaced() {
        return trattenutaced;
    }

    public void setTrattenutaced(Double trattenutaced) {
        this.trattenutaced = trattenutaced;
    }

    public Double getTrattenutaemens() {
        return trattenutaemens;
    }

    public void setTrattenutaemens(Double trattenutaemens) {
        this.trattenutaemens = trattenutaemens;
    }

    public Double getDeltatratt() {
        return deltatratt;
    }

    public void setDeltatratt(Double deltatratt) {
        this.deltatratt = deltatratt;
    }
}
