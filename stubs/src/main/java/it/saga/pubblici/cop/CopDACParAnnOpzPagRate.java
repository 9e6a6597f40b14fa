/* Stand-in for the backend library it.saga.*: an instalment of a payment option. */
package it.saga.pubblici.cop;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** An instalment of a payment option: its number, share and due date. */
@Entity
public class CopDACParAnnOpzPagRate extends CdtDACLogBaseClass {

    private Integer numRata;
    private Double percRata;
    @Temporal(TemporalType.DATE)
    private Date dataScadenza;
    @Temporal(TemporalType.DATE)
    private Date maxDataScad;
    private Integer tipoRata;
    private Integer tipoScadenza;
    private Integer giorniScadRata;
    @Transient
    private Long idParAnnOpzionePag;
    @ManyToOne(fetch = FetchType.LAZY)
    private CopDACParAnnOpzioniPag parAnnOpzionePag;

    public Integer getNumRata() {
        return numRata;
    }

    public void setNumRata(Integer numRata) {
        this.numRata = numRata;
    }

    public Double getPercRata() {
        return percRata;
    }

    public void setPercRata(Double percRata) {
        this.percRata = percRata;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Date getMaxDataScad() {
        return maxDataScad;
    }

    public void setMaxDataScad(Date maxDataScad) {
        this.maxDataScad = maxDataScad;
    }

    public Integer getTipoRata() {
        return tipoRata;
    }

    public void setTipoRata(Integer tipoRata) {
        this.tipoRata = tipoRata;
    }

    public Integer getTipoScadenza() {
        return tipoScadenza;
    }

    public void setTipoScadenza(Integer tipoScadenza) {
        this.tipoScadenza = tipoScadenza;
    }

    public Integer getGiorniScadRata() {
        return giorniScadRata;
    }

    public void setGiorniScadRata(Integer giorniScadRata) {
        this.giorniScadRata = giorniScadRata;
    }

    public Long getIdParAnnOpzionePag() {
        return idParAnnOpzionePag;
    }

    public void setIdParAnnOpzionePag(Long idParAnnOpzionePag) {
        this.idParAnnOpzionePag = idParAnnOpzionePag;
    }

    public CopDACParAnnOpzioniPag getParAnnOpzionePag() {
        return parAnnOpzionePag;
    }

    public void setParAnnOpzionePag(CopDACParAnnOpzioniPag parAnnOpzionePag) {
        this.parAnnOpzionePag = parAnnOpzionePag;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numRata);
    }
}
