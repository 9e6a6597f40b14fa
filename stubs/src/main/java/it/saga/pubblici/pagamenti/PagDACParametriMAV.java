/* Stand-in for the backend library it.saga.*: the MAV export parameters of an application. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/** The MAV export parameters of an application. */
@Entity
public class PagDACParametriMAV extends CdtDACLogBaseClass {

    @ManyToOne
    private PagDACBancheFiliali filiale;
    @ManyToOne
    private PagDACTipiPag tipoIncasso;
    private Long cod;
    private String appPrefix;
    private String desSupporto;
    private String desCreditore;
    private String percorso;
    private String nomeFile;
    private String nomeFilePostalizzazioneFatture;
    private String tipoCodice;
    private Integer maxRecord59;
    private Integer maxOpzioniPag;
    private String maxRate;
    private String tipoBollettino;
    private String flgBollo;
    private Integer maxFruitori;
    private Integer maxVociFruitore;
    private Integer maxVociExtra;
    private Integer maxRiepilogoIva;
    private Integer maxRigheNote;
    private Integer tipo;
    private String note;
    private String contoCorrente;
    private String nomeSupportoPostalizzazioneFatture;
    private String nomeSupportoMAVBanca;
    private String nomeFileMAVRicevuto;
    private String nomeZipDaSpedire;
    private Boolean esportaCodiceOcrCompleto;
    private Boolean esportaAncheRateRID;
    private Boolean flgEsportaDocumentiZero;
    private Boolean esportaIDDOC;
    private Boolean nonEsportareRecord59;
    private String testoPerNoteDiCredito;
    private String msgInsoluti;
    private String msgNoInsoluti;
    private Boolean flgPostalizzazione;

    public PagDACBancheFiliali getFiliale() {
        return filiale;
    }

    public void setFiliale(PagDACBancheFiliali filiale) {
        this.filiale = filiale;
    }

    public PagDACTipiPag getTipoIncasso() {
        return tipoIncasso;
    }

    public void setTipoIncasso(PagDACTipiPag tipoIncasso) {
        this.tipoIncasso = tipoIncasso;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDesSupporto() {
        return desSupporto;
    }

    public void setDesSupporto(String desSupporto) {
        this.desSupporto = desSupporto;
    }

    public String getDesCreditore() {
        return desCreditore;
    }

    public void setDesCreditore(String desCreditore) {
        this.desCreditore = desCreditore;
    }

    public String getPercorso() {
        return percorso;
    }

    public void setPercorso(String percorso) {
        this.percorso = percorso;
    }

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public String getNomeFilePostalizzazioneFatture() {
        return nomeFilePostalizzazioneFatture;
    }

    public void setNomeFilePostalizzazioneFatture(String nomeFilePostalizzazioneFatture) {
        this.nomeFilePostalizzazioneFatture = nomeFilePostalizzazioneFatture;
    }

    public String getTipoCodice() {
        return tipoCodice;
    }

    public void setTipoCodice(String tipoCodice) {
        this.tipoCodice = tipoCodice;
    }

    public Integer getMaxRecord59() {
        return maxRecord59;
    }

    public void setMaxRecord59(Integer maxRecord59) {
        this.maxRecord59 = maxRecord59;
    }

    public Integer getMaxOpzioniPag() {
        return maxOpzioniPag;
    }

    public void setMaxOpzioniPag(Integer maxOpzioniPag) {
        this.maxOpzioniPag = maxOpzioniPag;
    }

    public String getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }

    public String getTipoBollettino() {
        return tipoBollettino;
    }

    public void setTipoBollettino(String tipoBollettino) {
        this.tipoBollettino = tipoBollettino;
    }

    public String getFlgBollo() {
        return flgBollo;
    }

    public void setFlgBollo(String flgBollo) {
        this.flgBollo = flgBollo;
    }

    public Integer getMaxFruitori() {
        return maxFruitori;
    }

    public void setMaxFruitori(Integer maxFruitori) {
        this.maxFruitori = maxFruitori;
    }

    public Integer getMaxVociFruitore() {
        return maxVociFruitore;
    }

    public void setMaxVociFruitore(Integer maxVociFruitore) {
        this.maxVociFruitore = maxVociFruitore;
    }

    public Integer getMaxVociExtra() {
        return maxVociExtra;
    }

    public void setMaxVociExtra(Integer maxVociExtra) {
        this.maxVociExtra = maxVociExtra;
    }

    public Integer getMaxRiepilogoIva() {
        return maxRiepilogoIva;
    }

    public void setMaxRiepilogoIva(Integer maxRiepilogoIva) {
        this.maxRiepilogoIva = maxRiepilogoIva;
    }

    public Integer getMaxRigheNote() {
        return maxRigheNote;
    }

    public void setMaxRigheNote(Integer maxRigheNote) {
        this.maxRigheNote = maxRigheNote;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getContoCorrente() {
        return contoCorrente;
    }

    public void setContoCorrente(String contoCorrente) {
        this.contoCorrente = contoCorrente;
    }

    public String getNomeSupportoPostalizzazioneFatture() {
        return nomeSupportoPostalizzazioneFatture;
    }

    public void setNomeSupportoPostalizzazioneFatture(String nomeSupportoPostalizzazioneFatture) {
        this.nomeSupportoPostalizzazioneFatture = nomeSupportoPostalizzazioneFatture;
    }

    public String getNomeSupportoMAVBanca() {
        return nomeSupportoMAVBanca;
    }

    public void setNomeSupportoMAVBanca(String nomeSupportoMAVBanca) {
        this.nomeSupportoMAVBanca = nomeSupportoMAVBanca;
    }

    public String getNomeFileMAVRicevuto() {
        return nomeFileMAVRicevuto;
    }

    public void setNomeFileMAVRicevuto(String nomeFileMAVRicevuto) {
        this.nomeFileMAVRicevuto = nomeFileMAVRicevuto;
    }

    public String getNomeZipDaSpedire() {
        return nomeZipDaSpedire;
    }

    public void setNomeZipDaSpedire(String nomeZipDaSpedire) {
        this.nomeZipDaSpedire = nomeZipDaSpedire;
    }

    public Boolean getEsportaCodiceOcrCompleto() {
        return esportaCodiceOcrCompleto;
    }

    public void setEsportaCodiceOcrCompleto(Boolean esportaCodiceOcrCompleto) {
        this.esportaCodiceOcrCompleto = esportaCodiceOcrCompleto;
    }

    public Boolean getEsportaAncheRateRID() {
        return esportaAncheRateRID;
    }

    public void setEsportaAncheRateRID(Boolean esportaAncheRateRID) {
        this.esportaAncheRateRID = esportaAncheRateRID;
    }

    public Boolean getFlgEsportaDocumentiZero() {
        return flgEsportaDocumentiZero;
    }

    public void setFlgEsportaDocumentiZero(Boolean flgEsportaDocumentiZero) {
        this.flgEsportaDocumentiZero = flgEsportaDocumentiZero;
    }

    public Boolean getEsportaIDDOC() {
        return esportaIDDOC;
    }

    public void setEsportaIDDOC(Boolean esportaIDDOC) {
        this.esportaIDDOC = esportaIDDOC;
    }

    public Boolean getNonEsportareRecord59() {
        return nonEsportareRecord59;
    }

    public void setNonEsportareRecord59(Boolean nonEsportareRecord59) {
        this.nonEsportareRecord59 = nonEsportareRecord59;
    }

    public String getTestoPerNoteDiCredito() {
        return testoPerNoteDiCredito;
    }

    public void setTestoPerNoteDiCredito(String testoPerNoteDiCredito) {
        this.testoPerNoteDiCredito = testoPerNoteDiCredito;
    }

    public String getMsgInsoluti() {
        return msgInsoluti;
    }

    public void setMsgInsoluti(String msgInsoluti) {
        this.msgInsoluti = msgInsoluti;
    }

    public String getMsgNoInsoluti() {
        return msgNoInsoluti;
    }

    public void setMsgNoInsoluti(String msgNoInsoluti) {
        this.msgNoInsoluti = msgNoInsoluti;
    }

    public Boolean getFlgPostalizzazione() {
        return flgPostalizzazione;
    }

    public void setFlgPostalizzazione(Boolean flgPostalizzazione) {
        this.flgPostalizzazione = flgPostalizzazione;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selFiliale() {
    }

    public void selTipoIncasso() {
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + desSupporto;
    }
}
