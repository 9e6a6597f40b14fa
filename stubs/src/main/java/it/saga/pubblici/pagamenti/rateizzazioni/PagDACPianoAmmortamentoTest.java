/* Stand-in for the backend library it.saga.*: an amortisation plan as calculated. */
package it.saga.pubblici.pagamenti.rateizzazioni;

import it.saga.library.messages.MsgDACContainer;
import java.util.ArrayList;
import java.util.List;

/** An amortisation plan as calculated: the totals of its shares, the rounding, its instalments, the lines of the documents it takes, its messages. */
public class PagDACPianoAmmortamentoTest implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Double quotaCapitale;
    private Double quotaEsente;
    private Double quotaInteressi;
    private Double quotaAltriImp;
    private Double quotaArrotondamento;
    private Double totale;
    private List<PagDTOPianoAmmortamentoDett> dettagli = new ArrayList<>();
    private PagDTORateizzazioneQuoteDocDettagli[] dettagliDocCumulativo;
    private MsgDACContainer msgContainer;

    public Double getQuotaCapitale() {
        return quotaCapitale;
    }

    public void setQuotaCapitale(Double quotaCapitale) {
        this.quotaCapitale = quotaCapitale;
    }

    public Double getQuotaEsente() {
        return quotaEsente;
    }

    public void setQuotaEsente(Double quotaEsente) {
        this.quotaEsente = quotaEsente;
    }

    public Double getQuotaInteressi() {
        return quotaInteressi;
    }

    public void setQuotaInteressi(Double quotaInteressi) {
        this.quotaInteressi = quotaInteressi;
    }

    public Double getQuotaAltriImp() {
        return quotaAltriImp;
    }

    public void setQuotaAltriImp(Double quotaAltriImp) {
        this.quotaAltriImp = quotaAltriImp;
    }

    public Double getQuotaArrotondamento() {
        return quotaArrotondamento;
    }

    public void setQuotaArrotondamento(Double quotaArrotondamento) {
        this.quotaArrotondamento = quotaArrotondamento;
    }

    public Double getTotale() {
        return totale;
    }

    public void setTotale(Double totale) {
        this.totale = totale;
    }

    public List<PagDTOPianoAmmortamentoDett> getDettagli() {
        return dettagli;
    }

    public void setDettagli(List<PagDTOPianoAmmortamentoDett> dettagli) {
        this.dettagli = dettagli;
    }

    public PagDTORateizzazioneQuoteDocDettagli[] getDettagliDocCumulativo() {
        return dettagliDocCumulativo;
    }

    public void setDettagliDocCumulativo(PagDTORateizzazioneQuoteDocDettagli[] dettagliDocCumulativo) {
        this.dettagliDocCumulativo = dettagliDocCumulativo;
    }

    public MsgDACContainer getMsgContainer() {
        return msgContainer;
    }

    public void setMsgContainer(MsgDACContainer msgContainer) {
        this.msgContainer = msgContainer;
    }
}
