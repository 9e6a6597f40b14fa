/* Stand-in for the backend library it.saga.*: the interest of a year of a provvedimento, for an object. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A detail line of a year (provvAnno) of a provvedimento, for the object of pkid idUtenza (a medium or an occupation), described by desRiferimento. */
@Entity
public class TriDACProvvInt extends CdtDACPkBaseClass<TriDACProvvInt> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnno;
    private Long idUtenza;
    private String desRiferimento;
    private Double importo;
    /** A period of interest: from, to, yearly rate, days, interest. */
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dataInizio;
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dataFine;
    private Double tasso;
    private Integer tempo;
    private Double interessi;

    public TriDACProvvAnni getProvvAnno() {
        return provvAnno;
    }

    public void setProvvAnno(TriDACProvvAnni provvAnno) {
        this.provvAnno = provvAnno;
    }

    public Long getIdUtenza() {
        return idUtenza;
    }

    public void setIdUtenza(Long idUtenza) {
        this.idUtenza = idUtenza;
    }

    public String getDesRiferimento() {
        return desRiferimento;
    }

    public void setDesRiferimento(String desRiferimento) {
        this.desRiferimento = desRiferimento;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public java.util.Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(java.util.Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public java.util.Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(java.util.Date dataFine) {
        this.dataFine = dataFine;
    }

    public Double getTasso() {
        return tasso;
    }

    public void setTasso(Double tasso) {
        this.tasso = tasso;
    }

    public Integer getTempo() {
        return tempo;
    }

    public void setTempo(Integer tempo) {
        this.tempo = tempo;
    }

    public Double getInteressi() {
        return interessi;
    }

    public void setInteressi(Double interessi) {
        this.interessi = interessi;
    }
}
