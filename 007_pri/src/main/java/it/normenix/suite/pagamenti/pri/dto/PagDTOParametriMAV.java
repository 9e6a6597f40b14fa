/*
 * Holds a parameter set under the MAV name as a mutable bean extending CdtDTOCodBase. It keeps two
 * references, a code, descriptions, a path, several file and support names, numeric limits, text
 * messages and Boolean export switches. Each member is a plain field with a setter and getter that
 * store and return values unchanged, so defaults, ranges and consistency between limits and
 * switches are not enforced here. Only setCod and getCod differ from the rest, because they
 * override methods of the base type.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOParametriMAV extends CdtDTOCodBase {

    private CdtDTOPkLite filiale;
    private CdtDTOPkLite tipoIncasso;
    /**
     * This class keeps its own private cod, and because the accessors are overridden, a setCod
     * call made through a CdtDTOCodBase reference stores here and getCod returns it.
     */
    private Long cod;
    private String appPrefix;
    private String desSupporto;
    private String desCreditore;
    /**
     * percorso and the file and support names that follow are kept as separate strings; nothing
     * here joins, trims or checks them as a path.
     */
    private String percorso;
    private String nomeFile;
    private String nomeFilePostalizzazioneFatture;
    private String tipoCodice;
    /**
     * The limits are boxed Integer values that may be null; no lower bound is applied, so zero or
     * negative numbers are stored as given.
     */
    private Integer maxRecord59;
    private Integer maxOpzioniPag;
    /**
     * maxRate is a String, unlike the Integer limits around it, so a caller that needs a number
     * must parse it and handle null or non-numeric text.
     */
    private String maxRate;
    private String tipoBollettino;
    /**
     * flgBollo holds text, not a Boolean like the later flg fields, and any string is accepted.
     */
    private String flgBollo;
    private Integer maxFruitori;
    private Integer maxVociFruitore;
    private Integer maxVociExtra;
    private Integer maxRiepilogoIva;
    private Integer maxRigheNote;
    /**
     * tipo is an unconstrained Integer; the class maps none of its values to named cases.
     */
    private Integer tipo;
    private String note;
    private String contoCorrente;
    private String nomeSupportoPostalizzazioneFatture;
    private String nomeSupportoMAVBanca;
    private String nomeFileMAVRicevuto;
    private String nomeZipDaSpedire;
    /**
     * The export switches are boxed Boolean, so each has a null state besides true and false;
     * unboxing an unset one throws NullPointerException.
     */
    private Boolean esportaCodiceOcrCompleto;
    private Boolean esportaAncheRateRID;
    private Boolean flgEsportaDocumentiZero;
    private Boolean esportaIDDOC;
    /**
     * nonEsportareRecord59 and maxRecord59 are independent fields; setting one neither changes nor
     * validates the other.
     */
    private Boolean nonEsportareRecord59;
    private String testoPerNoteDiCredito;
    private String msgInsoluti;
    private String msgNoInsoluti;
    private Boolean flgPostalizzazione;

    public void setFiliale(CdtDTOPkLite filiale){
        this.filiale = filiale;
    }

    public CdtDTOPkLite getFiliale(){
        return this.filiale;
    }

    public void setTipoIncasso(CdtDTOPkLite tipoIncasso){
        this.tipoIncasso = tipoIncasso;
    }

    public CdtDTOPkLite getTipoIncasso(){
        return this.tipoIncasso;
    }

    /**
     * The annotation makes the compiler reject this method unless CdtDTOCodBase declares a
     * matching setCod(Long).
     */
    @Override
    public void setCod(Long cod){
        this.cod = cod;
    }

    @Override
    public Long getCod(){
        return this.cod;
    }

    public void setAppPrefix(String appPrefix){
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix(){
        return this.appPrefix;
    }

    public void setDesSupporto(String desSupporto){
        this.desSupporto = desSupporto;
    }

    public String getDesSupporto(){
        return this.desSupporto;
    }

    public void setDesCreditore(String desCreditore){
        this.desCreditore = desCreditore;
    }

    public String getDesCreditore(){
        return this.desCreditore;
    }

    public void setPercorso(String percorso){
        this.percorso = percorso;
    }

    public String getPercorso(){
        return this.percorso;
    }

    public void setNomeFile(String nomeFile){
        this.nomeFile = nomeFile;
    }

    public String getNomeFile(){
        return this.nomeFile;
    }

    public void setNomeFilePostalizzazioneFatture(String nomeFilePostalizzazioneFatture){
        this.nomeFilePostalizzazioneFatture = nomeFilePostalizzazioneFatture;
    }

    public String getNomeFilePostalizzazioneFatture(){
        return this.nomeFilePostalizzazioneFatture;
    }

    public void setTipoCodice(String tipoCodice){
        this.tipoCodice = tipoCodice;
    }

    public String getTipoCodice(){
        return this.tipoCodice;
    }

    public void setMaxRecord59(Integer maxRecord59){
        this.maxRecord59 = maxRecord59;
    }

    public Integer getMaxRecord59(){
        return this.maxRecord59;
    }

    public void setMaxOpzioniPag(Integer maxOpzioniPag){
        this.maxOpzioniPag = maxOpzioniPag;
    }

    public Integer getMaxOpzioniPag(){
        return this.maxOpzioniPag;
    }

    public void setMaxRate(String maxRate){
        this.maxRate = maxRate;
    }

    public String getMaxRate(){
        return this.maxRate;
    }

    public void setTipoBollettino(String tipoBollettino){
        this.tipoBollettino = tipoBollettino;
    }

    public String getTipoBollettino(){
        return this.tipoBollettino;
    }

    public void setFlgBollo(String flgBollo){
        this.flgBollo = flgBollo;
    }

    public String getFlgBollo(){
        return this.flgBollo;
    }

    public void setMaxFruitori(Integer maxFruitori){
        this.maxFruitori = maxFruitori;
    }

    public Integer getMaxFruitori(){
        return this.maxFruitori;
    }

    public void setMaxVociFruitore(Integer maxVociFruitore){
        this.maxVociFruitore = maxVociFruitore;
    }

    public Integer getMaxVociFruitore(){
        return this.maxVociFruitore;
    }

    public void setMaxVociExtra(Integer maxVociExtra){
        this.maxVociExtra = maxVociExtra;
    }

    public Integer getMaxVociExtra(){
        return this.maxVociExtra;
    }

    public void setMaxRiepilogoIva(Integer maxRiepilogoIva){
        this.maxRiepilogoIva = maxRiepilogoIva;
    }

    public Integer getMaxRiepilogoIva(){
        return this.maxRiepilogoIva;
    }

    public void setMaxRigheNote(Integer maxRigheNote){
        this.maxRigheNote = maxRigheNote;
    }

    public Integer getMaxRigheNote(){
        return this.maxRigheNote;
    }

    public void setTipo(Integer tipo){
        this.tipo = tipo;
    }

    public Integer getTipo(){
        return this.tipo;
    }

    public void setNote(String note){
        this.note = note;
    }

    public String getNote(){
        return this.note;
    }

    public void setContoCorrente(String contoCorrente){
        this.contoCorrente = contoCorrente;
    }

    public String getContoCorrente(){
        return this.contoCorrente;
    }

    public void setNomeSupportoPostalizzazioneFatture(String nomeSupportoPostalizzazioneFatture){
        this.nomeSupportoPostalizzazioneFatture = nomeSupportoPostalizzazioneFatture;
    }

    public String getNomeSupportoPostalizzazioneFatture(){
        return this.nomeSupportoPostalizzazioneFatture;
    }

    public void setNomeSupportoMAVBanca(String nomeSupportoMAVBanca){
        this.nomeSupportoMAVBanca = nomeSupportoMAVBanca;
    }

    public String getNomeSupportoMAVBanca(){
        return this.nomeSupportoMAVBanca;
    }

    public void setNomeFileMAVRicevuto(String nomeFileMAVRicevuto){
        this.nomeFileMAVRicevuto = nomeFileMAVRicevuto;
    }

    public String getNomeFileMAVRicevuto(){
        return this.nomeFileMAVRicevuto;
    }

    public void setNomeZipDaSpedire(String nomeZipDaSpedire){
        this.nomeZipDaSpedire = nomeZipDaSpedire;
    }

    public String getNomeZipDaSpedire(){
        return this.nomeZipDaSpedire;
    }

    public void setEsportaCodiceOcrCompleto(Boolean esportaCodiceOcrCompleto){
        this.esportaCodiceOcrCompleto = esportaCodiceOcrCompleto;
    }

    public Boolean getEsportaCodiceOcrCompleto(){
        return this.esportaCodiceOcrCompleto;
    }

    public void setEsportaAncheRateRID(Boolean esportaAncheRateRID){
        this.esportaAncheRateRID = esportaAncheRateRID;
    }

    public Boolean getEsportaAncheRateRID(){
        return this.esportaAncheRateRID;
    }

    public void setFlgEsportaDocumentiZero(Boolean flgEsportaDocumentiZero){
        this.flgEsportaDocumentiZero = flgEsportaDocumentiZero;
    }

    public Boolean getFlgEsportaDocumentiZero(){
        return this.flgEsportaDocumentiZero;
    }

    public void setEsportaIDDOC(Boolean esportaIDDOC){
        this.esportaIDDOC = esportaIDDOC;
    }

    public Boolean getEsportaIDDOC(){
        return this.esportaIDDOC;
    }

    public void setNonEsportareRecord59(Boolean nonEsportareRecord59){
        this.nonEsportareRecord59 = nonEsportareRecord59;
    }

    public Boolean getNonEsportareRecord59(){
        return this.nonEsportareRecord59;
    }

    public void setTestoPerNoteDiCredito(String testoPerNoteDiCredito){
        this.testoPerNoteDiCredito = testoPerNoteDiCredito;
    }

    public String getTestoPerNoteDiCredito(){
        return this.testoPerNoteDiCredito;
    }

    public void setMsgInsoluti(String msgInsoluti){
        this.msgInsoluti = msgInsoluti;
    }

    public String getMsgInsoluti(){
        return this.msgInsoluti;
    }

    public void setMsgNoInsoluti(String msgNoInsoluti){
        this.msgNoInsoluti = msgNoInsoluti;
    }

    public String getMsgNoInsoluti(){
        return this.msgNoInsoluti;
    }
    /**
     * Same store-and-return behaviour as the other accessors, written on one line; null passes
     * through both.
     */
    public void setFlgPostalizzazione(Boolean flgPostalizzazione){this.flgPostalizzazione = flgPostalizzazione;}
    public Boolean getFlgPostalizzazione(){return this.flgPostalizzazione;}

}
