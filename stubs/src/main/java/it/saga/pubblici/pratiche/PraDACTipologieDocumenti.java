/* Stand-in for the backend library it.saga.*: entity PraDACTipologieDocumenti, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACTipologieDocumenti extends CdtDACLogBaseClass {

    /** The kinds of deadline (tipoScadenza): what the silence of the office means once it has passed. */
    public static final Integer TIPO_SCADENZA_SILENZIO_ASSENSO = 1;
    public static final Integer TIPO_SCADENZA_SILENZIO_DINIEGO = 2;

    private String des;
    private String appPrefix;
    private String tipo;
    private String origine;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipoDocumento;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTemplate docTemplate;
    private Boolean flgSospensione;
    private Integer giorniScadenza;
    private Integer tipoScadenza;
    private Integer ordine;
    private String note;
    private String azione;
    private String applicazione;
    private String codiceTrasco;
    private String codice;
    private Boolean flgCessato;
    private Boolean flgEsitoRichiesto;
    private Boolean flgStatoInAttesa;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipoDocumento2;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTemplate docTemplate2;
    private String azione2;
    private String tipoGlobale;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getOrigine() {
        return origine;
    }

    public void setOrigine(String origine) {
        this.origine = origine;
    }

    public DocDACTipiDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocDACTipiDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public DocDACTemplate getDocTemplate() {
        return docTemplate;
    }

    public void setDocTemplate(DocDACTemplate docTemplate) {
        this.docTemplate = docTemplate;
    }

    public Boolean getFlgSospensione() {
        return flgSospensione;
    }

    public void setFlgSospensione(Boolean flgSospensione) {
        this.flgSospensione = flgSospensione;
    }

    public Integer getGiorniScadenza() {
        return giorniScadenza;
    }

    public void setGiorniScadenza(Integer giorniScadenza) {
        this.giorniScadenza = giorniScadenza;
    }

    public Integer getTipoScadenza() {
        return tipoScadenza;
    }

    public void setTipoScadenza(Integer tipoScadenza) {
        this.tipoScadenza = tipoScadenza;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAzione() {
        return azione;
    }

    public void setAzione(String azione) {
        this.azione = azione;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgEsitoRichiesto() {
        return flgEsitoRichiesto;
    }

    public void setFlgEsitoRichiesto(Boolean flgEsitoRichiesto) {
        this.flgEsitoRichiesto = flgEsitoRichiesto;
    }

    public Boolean getFlgStatoInAttesa() {
        return flgStatoInAttesa;
    }

    public void setFlgStatoInAttesa(Boolean flgStatoInAttesa) {
        this.flgStatoInAttesa = flgStatoInAttesa;
    }

    public DocDACTipiDocumento getTipoDocumento2() {
        return tipoDocumento2;
    }

    public void setTipoDocumento2(DocDACTipiDocumento tipoDocumento2) {
        this.tipoDocumento2 = tipoDocumento2;
    }

    public DocDACTemplate getDocTemplate2() {
        return docTemplate2;
    }

    public void setDocTemplate2(DocDACTemplate docTemplate2) {
        this.docTemplate2 = docTemplate2;
    }

    public String getAzione2() {
        return azione2;
    }

    public void setAzione2(String azione2) {
        this.azione2 = azione2;
    }

    public String getTipoGlobale() {
        return tipoGlobale;
    }

    public void setTipoGlobale(String tipoGlobale) {
        this.tipoGlobale = tipoGlobale;
    }

    /**
     * The global kinds of a document (tipoGlobale): V and P, and D with the document's origin as
     * second letter; each shown by its code.
     */
    public static it.saga.library.controls.CtlComboBoxElement[] getTipoGlobaleComboValues() {
        return new it.saga.library.controls.CtlComboBoxElement[] { new it.saga.library.controls.CtlComboBoxObject("V", "V"),
                new it.saga.library.controls.CtlComboBoxObject("P", "P"), new it.saga.library.controls.CtlComboBoxObject("D", "D") };
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selDocTemplate() {
    }

    public void selTipoDocumento() {
    }

    /** The actions a kind of document asks for when a document of it is saved (azione): a protocol, a document element. */
    public static final String AZIONE_PROTOCOLLO = "P";
    public static final String AZIONE_DOCUMENTO = "D";

    /** Whether a document of this kind is registered in the protocol. */
    public boolean isAzioneProtocollo() {
        return AZIONE_PROTOCOLLO.equalsIgnoreCase(azione);
    }

    /** Whether a document of this kind gets a document element (not registered in the protocol). */
    public boolean isAzioneDocumento() {
        return AZIONE_DOCUMENTO.equalsIgnoreCase(azione);
    }

    /** Whether the kind is a measure (tipo V). */
    public boolean isTipoProvvedimento() {
        return "V".equalsIgnoreCase(tipo);
    }

    /** Ask a read for the second template; the stand-in's relations are read when first used. */
    public void selDocTemplate2() {
    }

    /** The kinds of a document (tipo): a document (D), an opinion (P), a measure (V). */
    public static it.saga.library.controls.CtlComboBoxElement[] getTipoComboValues() {
        return new it.saga.library.controls.CtlComboBoxElement[] { new it.saga.library.controls.CtlComboBoxObject("D", "Documento"),
                new it.saga.library.controls.CtlComboBoxObject("P", "Parere"), new it.saga.library.controls.CtlComboBoxObject("V", "Provvedimento") };
    }

    /** The origins of a document (origine): come in (E), gone out (U), made inside (I). */
    public static it.saga.library.controls.CtlComboBoxElement[] getOrigineComboValues() {
        return new it.saga.library.controls.CtlComboBoxElement[] { new it.saga.library.controls.CtlComboBoxObject("E", "Entrata"),
                new it.saga.library.controls.CtlComboBoxObject("U", "Uscita"), new it.saga.library.controls.CtlComboBoxObject("I", "Interno") };
    }

    /** The actions of a kind of document (azione): a protocol, a document element. */
    public static it.saga.library.controls.CtlComboBoxElement[] getAzioneComboValues() {
        return new it.saga.library.controls.CtlComboBoxElement[] { new it.saga.library.controls.CtlComboBoxObject(AZIONE_PROTOCOLLO, "Protocollo"),
                new it.saga.library.controls.CtlComboBoxObject(AZIONE_DOCUMENTO, "Documento") };
    }

    /** Whether the kind is an opinion (tipo P). */
    public boolean isTipoParere() {
        return "P".equalsIgnoreCase(tipo);
    }

    /** The global type of the kind as the documents' lists show it (see desTipoGlobale(tipo, origine)). */
    public String getDesTipoGlobale() {
        return desTipoGlobale(tipo, origine);
    }

    /**
     * The global type of a document of kind tipo and origin origine: a measure (V), an opinion (P),
     * marked as asked (going out) or as its outcome, or a document come in, gone out or made inside.
     */
    public static String desTipoGlobale(String tipo, String origine) {
        if ("V".equalsIgnoreCase(tipo)) {
            return "Provvedimento";
        }
        if ("P".equalsIgnoreCase(tipo)) {
            return "U".equalsIgnoreCase(origine) ? "Parere [rich.]" : "Parere [esito]";
        }
        if ("E".equalsIgnoreCase(origine)) {
            return "Entrata";
        }
        if ("U".equalsIgnoreCase(origine)) {
            return "Uscita";
        }
        return "I".equalsIgnoreCase(origine) ? "Interno" : null;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
