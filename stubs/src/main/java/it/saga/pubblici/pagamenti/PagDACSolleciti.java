/* Stand-in for the backend library it.saga.*: a reminder of an unpaid document, with the document it issues. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.tributi.TriDACMotiviRettifica;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * A reminder (sollecito) of an unpaid document: its kind, and the document that asks for the
 * payment (documentoSollecito). A simple reminder gives a due date; one with notification is
 * served and falls due a number of days after it; an amicable one (bonario) is only offered when
 * debugging. It is numbered in its application, served (notified) on its subject or, for a
 * document of several recipients, on each of them, and annulled as no longer collectable.
 */
@Entity
public class PagDACSolleciti extends it.saga.library.commonDataTypes.CdtDACLogBaseClass {

    public static final Integer TIPO_SOLLECITO_SEMPLICE = 1;
    public static final Integer TIPO_SOLLECITO_CON_NOTIFICA = 2;
    public static final Integer TIPO_SOLLECITO_BONARIO = 3;

    /** The state in which an annulled reminder leaves its document: no longer collectable. */
    public static final Integer STATO_NON_ESIGIBILE = 2;

    private Integer tipo;
    /** The unpaid document reminded. */
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documentoSollecito;
    private java.util.Date dataScadenza;
    private Integer giorniScadenza;
    private String note;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACMacroServizi macroServizio;
    private Integer numSollecito;
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date dataSollecito;
    private String numNotifica;
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date dataNotifica;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACEsiti esitoNotifica;
    /** Discharged: no longer listed among the reminders. */
    @Type(type = "numeric_boolean")
    private boolean flgDiscarico;
    private Long idProtocollo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACMotiviRettifica motivoAnnullamento;
    /** Asked of a delete: whether the payments of the reminder's document go too. */
    @Transient
    private Boolean deletePagamenti;

    /** Whether a reminder of that kind is served (and falls due some days after it). */
    public static boolean isConNotifica(Integer tipo) {
        return TIPO_SOLLECITO_CON_NOTIFICA.equals(tipo);
    }

    /** The same, for the session's installation (no installation adds kinds of its own). */
    public static Boolean isConNotifica(AutCFGUserSession session, Integer tipo) throws SagaException {
        return isConNotifica(tipo);
    }

    /** The description of a kind of reminder, in capitals. */
    public static String getDesTipoSollecito(Integer tipo) {
        if (TIPO_SOLLECITO_SEMPLICE.equals(tipo)) {
            return "SOLLECITO SEMPLICE";
        }
        if (TIPO_SOLLECITO_CON_NOTIFICA.equals(tipo)) {
            return "SOLLECITO CON NOTIFICA";
        }
        return TIPO_SOLLECITO_BONARIO.equals(tipo) ? "SOLLECITO BONARIO" : "SOLLECITO";
    }

    /** Asks a read to load the document too; the stand-in reads each relation when it is first used. */
    public void selDocumentoSollecito() {
    }

    /** The stored reminder of that pkid (null when there is none). */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(AutCFGUserSession session, Object context, Long pkid) throws SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** Saves the reminder and returns it as stored. */
    @Override
    public CdtDACPkBaseClass<?> saveServerSideEx(AutCFGUserSession session, Object context) throws SagaException {
        try {
            return super.saveServerSideEx(session, context);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Deletes the reminder with its document, and the document's payments when asked (PagBLG.eliminaSollecito). */
    @Override
    public CdtDACPkBaseClass<?> deleteServerSide(AutCFGUserSession session, Object context) throws SagaException {
        try {
            PagService.getBLG().eliminaSollecito(session, this, Boolean.TRUE.equals(deletePagamenti));
            return this;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    @Override
    public String toString() {
        return "Sollecito n. " + numSollecito + (dataSollecito == null ? "" : " del " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(dataSollecito));
    }

    /** The kinds of reminder that can be made (a new list, the caller may add to it); with tutti the amicable one too. */
    public static List<Integer> getLstTipiSollecito(boolean tutti) {
        List<Integer> tipi = new ArrayList<>(Arrays.asList(TIPO_SOLLECITO_SEMPLICE, TIPO_SOLLECITO_CON_NOTIFICA));
        if (tutti) {
            tipi.add(TIPO_SOLLECITO_BONARIO);
        }
        return tipi;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public PagDACDocTestata getDocumentoSollecito() {
        return documentoSollecito;
    }

    public void setDocumentoSollecito(PagDACDocTestata documentoSollecito) {
        this.documentoSollecito = documentoSollecito;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public java.util.Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(java.util.Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Integer getGiorniScadenza() {
        return giorniScadenza;
    }

    public void setGiorniScadenza(Integer giorniScadenza) {
        this.giorniScadenza = giorniScadenza;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public TriDACMacroServizi getMacroServizio() {
        return macroServizio;
    }

    public void setMacroServizio(TriDACMacroServizi macroServizio) {
        this.macroServizio = macroServizio;
    }

    public Integer getNumSollecito() {
        return numSollecito;
    }

    public void setNumSollecito(Integer numSollecito) {
        this.numSollecito = numSollecito;
    }

    public java.util.Date getDataSollecito() {
        return dataSollecito;
    }

    public void setDataSollecito(java.util.Date dataSollecito) {
        this.dataSollecito = dataSollecito;
    }

    public String getNumNotifica() {
        return numNotifica;
    }

    public void setNumNotifica(String numNotifica) {
        this.numNotifica = numNotifica;
    }

    public java.util.Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(java.util.Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public MesDACEsiti getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(MesDACEsiti esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public boolean isFlgDiscarico() {
        return flgDiscarico;
    }

    public void setFlgDiscarico(boolean flgDiscarico) {
        this.flgDiscarico = flgDiscarico;
    }

    public Long getIdProtocollo() {
        return idProtocollo;
    }

    public void setIdProtocollo(Long idProtocollo) {
        this.idProtocollo = idProtocollo;
    }

    public TriDACMotiviRettifica getMotivoAnnullamento() {
        return motivoAnnullamento;
    }

    public void setMotivoAnnullamento(TriDACMotiviRettifica motivoAnnullamento) {
        this.motivoAnnullamento = motivoAnnullamento;
    }

    public Boolean getDeletePagamenti() {
        return deletePagamenti;
    }

    public void setDeletePagamenti(Boolean deletePagamenti) {
        this.deletePagamenti = deletePagamenti;
    }
}
