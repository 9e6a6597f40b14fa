/* Stand-in for the backend library it.saga.*: entity TriDACRichiestaRimborso, a request of a refund of a tax, with the fields that the part's connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACFormePag;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Who is refunded (contribuente) and who asked (dichiarante), for which year of the application's
 * tax, the sums asked back, how the refund is paid, its protocol and the mailing that sends it.
 */
@Entity
public class TriDACRichiestaRimborso extends CdtDACLogBaseClass {

    private String appPrefix;
    /** Why the refund is asked. */
    private String des;
    private Integer anno;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica contribuente;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica dichiarante;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACFormePag formaPagamento;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizione;
    private String numProtocollo;
    @Temporal(TemporalType.DATE)
    private Date dataProtocollo;
    private Double imposta;
    private Double interessi;
    private Double speseNotifica;
    private Double sanzioni;
    /** The sum of the application's own column (TriRichiestaRimborsoAbstract.nomeColonnaCustom). */
    private Double colonnaCustom;
    private Double arrotondamento;
    /** What was already paid back. */
    private Double importoRimborsato;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public An1DACAnagrafeUnica getContribuente() {
        return contribuente;
    }

    public void setContribuente(An1DACAnagrafeUnica contribuente) {
        this.contribuente = contribuente;
    }

    public An1DACAnagrafeUnica getDichiarante() {
        return dichiarante;
    }

    public void setDichiarante(An1DACAnagrafeUnica dichiarante) {
        this.dichiarante = dichiarante;
    }

    public PagDACFormePag getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(PagDACFormePag formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public String getNumProtocollo() {
        return numProtocollo;
    }

    public void setNumProtocollo(String numProtocollo) {
        this.numProtocollo = numProtocollo;
    }

    public Date getDataProtocollo() {
        return dataProtocollo;
    }

    public void setDataProtocollo(Date dataProtocollo) {
        this.dataProtocollo = dataProtocollo;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    public Double getInteressi() {
        return interessi;
    }

    public void setInteressi(Double interessi) {
        this.interessi = interessi;
    }

    public Double getSpeseNotifica() {
        return speseNotifica;
    }

    public void setSpeseNotifica(Double speseNotifica) {
        this.speseNotifica = speseNotifica;
    }

    public Double getSanzioni() {
        return sanzioni;
    }

    public void setSanzioni(Double sanzioni) {
        this.sanzioni = sanzioni;
    }

    public Double getColonnaCustom() {
        return colonnaCustom;
    }

    public void setColonnaCustom(Double colonnaCustom) {
        this.colonnaCustom = colonnaCustom;
    }

    public Double getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(Double arrotondamento) {
        this.arrotondamento = arrotondamento;
    }

    public Double getImportoRimborsato() {
        return importoRimborsato;
    }

    public void setImportoRimborsato(Double importoRimborsato) {
        this.importoRimborsato = importoRimborsato;
    }

    /** The states of a request: to handle (as saved), accepted, rejected, suspended. */
    public static final Integer _STATO_DA_GESTIRE_OBJ = 0;
    public static final Integer _STATO_ACCOLTA_OBJ = 1;
    public static final Integer _STATO_RESPINTA_OBJ = 2;
    public static final Integer _STATO_SOSPESA_OBJ = 3;

    /**
     * The state, why it waits (suspended), the outcome's day, why it was refused; the tax year, the
     * object, the day asked, the cause and the kind of payment; the amount asked; who is paid
     * (riferimentoRimb 2: another person, the payment form's name); the credit note and the
     * document of the credit it is refunded with; the deposit account's movements (their
     * idRichiestaRimborso).
     */
    private Integer stato;
    private String desAttesa;
    @Temporal(TemporalType.DATE)
    private Date dataEsito;
    private String detMotivoDiniego;
    private Integer annoImposta;
    private String oggetto;
    @Temporal(TemporalType.DATE)
    private Date dataRichiesta;
    private Integer causaRimborso;
    private Integer tipoPagamento;
    private Double importoRichiesto;
    private Integer riferimentoRimb;
    private String qualificaDichiarante;
    private String note;
    private Long idComune;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.pagamenti.PagDACDocTestata notaCredito;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.pagamenti.PagDACDocTestata docAccredito;
    @javax.persistence.OneToMany(fetch = FetchType.LAZY)
    @javax.persistence.JoinColumn(name = "idRichiestaRimborso", insertable = false, updatable = false)
    @javax.persistence.OrderBy("dataReg, pkid")
    private java.util.List<it.saga.pubblici.pagamenti.PagDACContoDeposito> lstContoDeposito;

    /** What is refundable: the sum of its tax, interest, notification costs, penalties, own column and rounding. */
    public Double getImportoRimborsabile() {
        double tot = 0;
        for (Double importo : new Double[]{imposta, interessi, speseNotifica, sanzioni, colonnaCustom, arrotondamento}) {
            tot += importo == null ? 0 : importo;
        }
        return Math.round(tot * 100) / 100.0;
    }

    /** What is left to refund: the refundable amount less what was already paid back. */
    public Double getImportoDaRimborsare() {
        double rimborsato = importoRimborsato == null ? 0 : importoRimborsato;
        return Math.round((getImportoRimborsabile() - rimborsato) * 100) / 100.0;
    }

    /** The refunded amount against the refundable one and what is left, as a tooltip's HTML lines. */
    public String getToolTipImportoRimborsato() {
        return "<html>Rimborsabile: " + getImportoRimborsabile() + "<br>Rimborsato: " + (importoRimborsato == null ? 0.0 : importoRimborsato)
                + "<br>Da rimborsare: " + getImportoDaRimborsare() + "</html>";
    }

    /** Rejects the request on the day of the outcome (today when none is given). */
    public void preparaRespintaRichiesta(Date dataEsito) {
        this.stato = _STATO_RESPINTA_OBJ;
        this.dataEsito = dataEsito != null ? dataEsito : new Date();
    }

    /** Asks a read to load the details: the credit note and the credit document get an empty one to select their own details on. */
    public void selDetails() {
        if (notaCredito == null) {
            notaCredito = new it.saga.pubblici.pagamenti.PagDACDocTestata();
        }
        if (docAccredito == null) {
            docAccredito = new it.saga.pubblici.pagamenti.PagDACDocTestata();
        }
    }

    public void selNotaCredito() {
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public String getDesAttesa() {
        return desAttesa;
    }

    public void setDesAttesa(String desAttesa) {
        this.desAttesa = desAttesa;
    }

    public Date getDataEsito() {
        return dataEsito;
    }

    public void setDataEsito(Date dataEsito) {
        this.dataEsito = dataEsito;
    }

    public String getDetMotivoDiniego() {
        return detMotivoDiniego;
    }

    public void setDetMotivoDiniego(String detMotivoDiniego) {
        this.detMotivoDiniego = detMotivoDiniego;
    }

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public Date getDataRichiesta() {
        return dataRichiesta;
    }

    public void setDataRichiesta(Date dataRichiesta) {
        this.dataRichiesta = dataRichiesta;
    }

    public Integer getCausaRimborso() {
        return causaRimborso;
    }

    public void setCausaRimborso(Integer causaRimborso) {
        this.causaRimborso = causaRimborso;
    }

    public Integer getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(Integer tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public Double getImportoRichiesto() {
        return importoRichiesto;
    }

    public void setImportoRichiesto(Double importoRichiesto) {
        this.importoRichiesto = importoRichiesto;
    }

    public Integer getRiferimentoRimb() {
        return riferimentoRimb;
    }

    public void setRiferimentoRimb(Integer riferimentoRimb) {
        this.riferimentoRimb = riferimentoRimb;
    }

    public String getQualificaDichiarante() {
        return qualificaDichiarante;
    }

    public void setQualificaDichiarante(String qualificaDichiarante) {
        this.qualificaDichiarante = qualificaDichiarante;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getIdComune() {
        return idComune;
    }

    public void setIdComune(Long idComune) {
        this.idComune = idComune;
    }

    public it.saga.pubblici.pagamenti.PagDACDocTestata getNotaCredito() {
        return notaCredito;
    }

    public void setNotaCredito(it.saga.pubblici.pagamenti.PagDACDocTestata notaCredito) {
        this.notaCredito = notaCredito;
    }

    public it.saga.pubblici.pagamenti.PagDACDocTestata getDocAccredito() {
        return docAccredito;
    }

    public void setDocAccredito(it.saga.pubblici.pagamenti.PagDACDocTestata docAccredito) {
        this.docAccredito = docAccredito;
    }

    public java.util.List<it.saga.pubblici.pagamenti.PagDACContoDeposito> getLstContoDeposito() {
        return lstContoDeposito;
    }

    /** The stored request of that pkid; a failure of the backend comes as a SagaException, as the refunds' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** Saves the request; a failure of the backend comes as a SagaException, as the refunds' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> saveServerSideEx(it.saga.library.authentication.AutCFGUserSession session,
            Object context) throws it.saga.library.messages.SagaException {
        try {
            return super.saveServerSideEx(session, context);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
