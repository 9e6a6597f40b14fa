/* Stand-in for the backend library it.saga.*: a payment option of the advertising annual parameters. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** A payment option from an amount on: a single instalment or the instalments of listaRate (handed with it, not stored with it). */
@Entity
public class PubDACOpzioniPagParAnn extends CdtDACPkBaseClass<PubDACOpzioniPagParAnn> {

    private Integer tipo;
    private Double daImporto;
    private Boolean flgRataUnica;
    @Temporal(TemporalType.DATE)
    private Date dataScadRataUnica;
    private Integer giorniScadRataUnica;
    @Temporal(TemporalType.DATE)
    private Date maxDataScad;
    @Transient
    private List<PubDACRateParAnn> listaRate;

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Double getDaImporto() {
        return daImporto;
    }

    public void setDaImporto(Double daImporto) {
        this.daImporto = daImporto;
    }

    public Boolean getFlgRataUnica() {
        return flgRataUnica;
    }

    public void setFlgRataUnica(Boolean flgRataUnica) {
        this.flgRataUnica = flgRataUnica;
    }

    public Date getDataScadRataUnica() {
        return dataScadRataUnica;
    }

    public void setDataScadRataUnica(Date dataScadRataUnica) {
        this.dataScadRataUnica = dataScadRataUnica;
    }

    public Integer getGiorniScadRataUnica() {
        return giorniScadRataUnica;
    }

    public void setGiorniScadRataUnica(Integer giorniScadRataUnica) {
        this.giorniScadRataUnica = giorniScadRataUnica;
    }

    public Date getMaxDataScad() {
        return maxDataScad;
    }

    public void setMaxDataScad(Date maxDataScad) {
        this.maxDataScad = maxDataScad;
    }

    public List<PubDACRateParAnn> getListaRate() {
        return listaRate;
    }

    public void setListaRate(List<PubDACRateParAnn> listaRate) {
        this.listaRate = listaRate;
    }
}
