/* Stand-in for the backend library it.saga.*: a scheda filled in for the evaluation of an employee. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ValDACValutazioneScheda extends CdtDACLogBaseClass {

    private Double qtaPunteggio;
    private Integer codStato;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValutazioneOiv;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDiscussione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValutazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACValutazioneDip valutazionePersona;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACSchedaProgetto schedaProgetto;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica valutatore;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti documento;

    public Double getQtaPunteggio() {
        return qtaPunteggio;
    }

    public void setQtaPunteggio(Double qtaPunteggio) {
        this.qtaPunteggio = qtaPunteggio;
    }

    public Integer getCodStato() {
        return codStato;
    }

    public void setCodStato(Integer codStato) {
        this.codStato = codStato;
    }

    public Date getDataValutazioneOiv() {
        return dataValutazioneOiv;
    }

    public void setDataValutazioneOiv(Date dataValutazioneOiv) {
        this.dataValutazioneOiv = dataValutazioneOiv;
    }

    public Date getDataDiscussione() {
        return dataDiscussione;
    }

    public void setDataDiscussione(Date dataDiscussione) {
        this.dataDiscussione = dataDiscussione;
    }

    public Date getDataValutazione() {
        return dataValutazione;
    }

    public void setDataValutazione(Date dataValutazione) {
        this.dataValutazione = dataValutazione;
    }

    public ValDACValutazioneDip getValutazionePersona() {
        return valutazionePersona;
    }

    public void setValutazionePersona(ValDACValutazioneDip valutazionePersona) {
        this.valutazionePersona = valutazionePersona;
    }

    public ValDACSchedaProgetto getSchedaProgetto() {
        return schedaProgetto;
    }

    public void setSchedaProgetto(ValDACSchedaProgetto schedaProgetto) {
        this.schedaProgetto = schedaProgetto;
    }

    public An1DACAnagrafeUnica getValutatore() {
        return valutatore;
    }

    public void setValutatore(An1DACAnagrafeUnica valutatore) {
        this.valutatore = valutatore;
    }

    public DocDACDocumenti getDocumento() {
        return documento;
    }

    public void setDocumento(DocDACDocumenti documento) {
        this.documento = documento;
    }
}
