/* Stand-in for the backend library it.saga.*: an entity of the single registry (AggAnprLog). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class An1DACAggAnprLog extends CdtDACLogBaseClass {
    private String codiceFiscale;
    private int esito;
    private String note;
    private Long idErrore;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAggiornamento;
    private String idAnpr;

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public int getEsito() {
        return esito;
    }

    public void setEsito(int esito) {
        this.esito = esito;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getIdErrore() {
        return idErrore;
    }

    public void setIdErrore(Long idErrore) {
        this.idErrore = idErrore;
    }

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public Date getDataAggiornamento() {
        return dataAggiornamento;
    }

    public void setDataAggiornamento(Date dataAggiornamento) {
        this.dataAggiornamento = dataAggiornamento;
    }

    public String getIdAnpr() {
        return idAnpr;
    }

    public void setIdAnpr(String idAnpr) {
        this.idAnpr = idAnpr;
    }

    /** The outcomes (esito) of the update of a person from the national register. */
    public static final int ESITO_AGGIORNATO = 1;
    public static final int ESITO_NON_AGGIORNATO = 2;

    /** The entity as its callers show it: its anagrafeUnica. */
    @Override
    public String toString() {
        return String.valueOf(anagrafeUnica);
    }
}
