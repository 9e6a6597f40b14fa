/* Stand-in for the backend library it.saga.*: the part of a payment of an instalment that pays one line of the document. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioDettEmesso;

@Entity
public class PagDACPagamentiDettagli extends CdtDACPkBaseClass<PagDACPagamentiDettagli> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPagamentiRate pagamentoRata;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocDettaglio docDettaglio;
    private Double importo;

    public PagDACPagamentiRate getPagamentoRata() {
        return pagamentoRata;
    }

    public void setPagamentoRata(PagDACPagamentiRate pagamentoRata) {
        this.pagamentoRata = pagamentoRata;
    }

    public PagDACDocDettaglio getDocDettaglio() {
        return docDettaglio;
    }

    public void setDocDettaglio(PagDACDocDettaglio docDettaglio) {
        this.docDettaglio = docDettaglio;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    private Double imponibile;
    private Double imposta;
    private Double sanzioniInteressi;
    private Integer annoImpostaF24;
    private Long idBilancioGroupPag;
    private String codTribF24;
    @ManyToOne
    private PagDACBilancioDettEmesso bilancioDetEmesso;

    public Double getImponibile() {
        return imponibile;
    }

    public void setImponibile(Double imponibile) {
        this.imponibile = imponibile;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    public Double getSanzioniInteressi() {
        return sanzioniInteressi;
    }

    public void setSanzioniInteressi(Double sanzioniInteressi) {
        this.sanzioniInteressi = sanzioniInteressi;
    }

    public Integer getAnnoImpostaF24() {
        return annoImpostaF24;
    }

    public void setAnnoImpostaF24(Integer annoImpostaF24) {
        this.annoImpostaF24 = annoImpostaF24;
    }

    public Long getIdBilancioGroupPag() {
        return idBilancioGroupPag;
    }

    public void setIdBilancioGroupPag(Long idBilancioGroupPag) {
        this.idBilancioGroupPag = idBilancioGroupPag;
    }

    public String getCodTribF24() {
        return codTribF24;
    }

    public void setCodTribF24(String codTribF24) {
        this.codTribF24 = codTribF24;
    }

    public PagDACBilancioDettEmesso getBilancioDetEmesso() {
        return bilancioDetEmesso;
    }

    public void setBilancioDetEmesso(PagDACBilancioDettEmesso bilancioDetEmesso) {
        this.bilancioDetEmesso = bilancioDetEmesso;
    }

    /**
     * Who registered the payment this detail belongs to, and who changed it last, with the days:
     * "Inserito da <user> il <day>", then "Modificato da <user> il <day>" when it was changed.
     */
    public String getUsersInfoTooltipValue() {
        PagDACPagamenti pagamento = pagamentoRata == null ? null : pagamentoRata.getPagamento();
        if (pagamento == null) {
            return null;
        }
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yyyy");
        StringBuilder info = new StringBuilder("Inserito da ").append(utente(pagamento.getIdUtenteIns()));
        if (pagamento.getDataIns() != null) {
            info.append(" il ").append(day.format(pagamento.getDataIns()));
        }
        if (pagamento.getIdUtenteUpd() != null) {
            info.append("\nModificato da ").append(utente(pagamento.getIdUtenteUpd()));
            if (pagamento.getDataUpd() != null) {
                info.append(" il ").append(day.format(pagamento.getDataUpd()));
            }
        }
        return info.toString();
    }

    private String utente(Long idUtente) {
        if (idUtente == null) {
            return "";
        }
        try {
            Object utente = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .read(getUserSession(), new it.saga.pubblici.utentiruoli.UtrDACUtentiruoli(), idUtente);
            return utente == null ? String.valueOf(idUtente) : utente.toString();
        } catch (it.saga.library.messages.SagaException | java.rmi.RemoteException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The stored detail of that pkid; a failure of the backend comes as a SagaException, as the payments' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTribF24;
    }
}
