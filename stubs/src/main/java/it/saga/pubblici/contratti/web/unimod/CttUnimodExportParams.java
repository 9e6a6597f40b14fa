/* Stand-in for the backend library it.saga.*: the data of the registration form (unimod) of a contract: the public officer, the payer, the transactions, the attachments, and the file made. */
package it.saga.pubblici.contratti.web.unimod;

import it.saga.library.repository.RepDACDocument;
import java.io.Serializable;

/** The data of the registration form (UniMod) of a contract: the public officer, the payer, the transactions, the attachments, and the file made. */
public class CttUnimodExportParams implements Serializable {

    private String codUfficioEntrate;
    private Integer progressivoInvio;
    private Integer tipoPU;
    private String codiceFiscalePU;
    private String denominazionePU;
    private String indirizzoPU;
    private String capPU;
    private String comunePU;
    private String codiceComunePU;
    private String provinciaPU;
    private String indirizzoEmailPU;
    private String codiceFiscalePAG;
    private String codiceFiscaleStudioPAG;
    private String codiceIBANPAG;
    private Boolean compensazioneCreditoPAG;
    private Integer elaborazione;
    private Integer tipoBollo;
    private Boolean attoEsenteRegistrazione;
    private Integer modalitaPagamentoCorr;
    private CttUnimodNegozioCustom[] negozi;
    private String elementiImmobiliariDes;
    private CttUnimodAllegatoCustom[] allegati;
    private Long testoContratto;
    private Boolean docNotFound;
    private Integer tipoExport;
    private String xmlErrors;
    private boolean missingCodFiscaleFunzionarioRogante;

    private static final long serialVersionUID = 1L;

    /** The file made by the export; not kept with the saved data. */
    private transient RepDACDocument fileToSave;

    public RepDACDocument getFileToSave() {
        return fileToSave;
    }

    public void setFileToSave(RepDACDocument fileToSave) {
        this.fileToSave = fileToSave;
    }

    public String getCodUfficioEntrate() {
        return codUfficioEntrate;
    }

    public void setCodUfficioEntrate(String codUfficioEntrate) {
        this.codUfficioEntrate = codUfficioEntrate;
    }

    public Integer getProgressivoInvio() {
        return progressivoInvio;
    }

    public void setProgressivoInvio(Integer progressivoInvio) {
        this.progressivoInvio = progressivoInvio;
    }

    public Integer getTipoPU() {
        return tipoPU;
    }

    public void setTipoPU(Integer tipoPU) {
        this.tipoPU = tipoPU;
    }

    public String getCodiceFiscalePU() {
        return codiceFiscalePU;
    }

    public void setCodiceFiscalePU(String codiceFiscalePU) {
        this.codiceFiscalePU = codiceFiscalePU;
    }

    public String getDenominazionePU() {
        return denominazionePU;
    }

    public void setDenominazionePU(String denominazionePU) {
        this.denominazionePU = denominazionePU;
    }

    public String getIndirizzoPU() {
        return indirizzoPU;
    }

    public void setIndirizzoPU(String indirizzoPU) {
        this.indirizzoPU = indirizzoPU;
    }

    public String getCapPU() {
        return capPU;
    }

    public void setCapPU(String capPU) {
        this.capPU = capPU;
    }

    public String getComunePU() {
        return comunePU;
    }

    public void setComunePU(String comunePU) {
        this.comunePU = comunePU;
    }

    public String getCodiceComunePU() {
        return codiceComunePU;
    }

    public void setCodiceComunePU(String codiceComunePU) {
        this.codiceComunePU = codiceComunePU;
    }

    public String getProvinciaPU() {
        return provinciaPU;
    }

    public void setProvinciaPU(String provinciaPU) {
        this.provinciaPU = provinciaPU;
    }

    public String getIndirizzoEmailPU() {
        return indirizzoEmailPU;
    }

    public void setIndirizzoEmailPU(String indirizzoEmailPU) {
        this.indirizzoEmailPU = indirizzoEmailPU;
    }

    public String getCodiceFiscalePAG() {
        return codiceFiscalePAG;
    }

    public void setCodiceFiscalePAG(String codiceFiscalePAG) {
        this.codiceFiscalePAG = codiceFiscalePAG;
    }

    public String getCodiceFiscaleStudioPAG() {
        return codiceFiscaleStudioPAG;
    }

    public void setCodiceFiscaleStudioPAG(String codiceFiscaleStudioPAG) {
        this.codiceFiscaleStudioPAG = codiceFiscaleStudioPAG;
    }

    public String getCodiceIBANPAG() {
        return codiceIBANPAG;
    }

    public void setCodiceIBANPAG(String codiceIBANPAG) {
        this.codiceIBANPAG = codiceIBANPAG;
    }

    public Boolean getCompensazioneCreditoPAG() {
        return compensazioneCreditoPAG;
    }

    public void setCompensazioneCreditoPAG(Boolean compensazioneCreditoPAG) {
        this.compensazioneCreditoPAG = compensazioneCreditoPAG;
    }

    public Integer getElaborazione() {
        return elaborazione;
    }

    public void setElaborazione(Integer elaborazione) {
        this.elaborazione = elaborazione;
    }

    public Integer getTipoBollo() {
        return tipoBollo;
    }

    public void setTipoBollo(Integer tipoBollo) {
        this.tipoBollo = tipoBollo;
    }

    public Boolean getAttoEsenteRegistrazione() {
        return attoEsenteRegistrazione;
    }

    public void setAttoEsenteRegistrazione(Boolean attoEsenteRegistrazione) {
        this.attoEsenteRegistrazione = attoEsenteRegistrazione;
    }

    public Integer getModalitaPagamentoCorr() {
        return modalitaPagamentoCorr;
    }

    public void setModalitaPagamentoCorr(Integer modalitaPagamentoCorr) {
        this.modalitaPagamentoCorr = modalitaPagamentoCorr;
    }

    public CttUnimodNegozioCustom[] getNegozi() {
        return negozi;
    }

    public void setNegozi(CttUnimodNegozioCustom[] negozi) {
        this.negozi = negozi;
    }

    public String getElementiImmobiliariDes() {
        return elementiImmobiliariDes;
    }

    public void setElementiImmobiliariDes(String elementiImmobiliariDes) {
        this.elementiImmobiliariDes = elementiImmobiliariDes;
    }

    public CttUnimodAllegatoCustom[] getAllegati() {
        return allegati;
    }

    public void setAllegati(CttUnimodAllegatoCustom[] allegati) {
        this.allegati = allegati;
    }

    public Long getTestoContratto() {
        return testoContratto;
    }

    public void setTestoContratto(Long testoContratto) {
        this.testoContratto = testoContratto;
    }

    public Boolean getDocNotFound() {
        return docNotFound;
    }

    public void setDocNotFound(Boolean docNotFound) {
        this.docNotFound = docNotFound;
    }

    public Integer getTipoExport() {
        return tipoExport;
    }

    public void setTipoExport(Integer tipoExport) {
        this.tipoExport = tipoExport;
    }

    public String getXmlErrors() {
        return xmlErrors;
    }

    public void setXmlErrors(String xmlErrors) {
        this.xmlErrors = xmlErrors;
    }

    public boolean isMissingCodFiscaleFunzionarioRogante() {
        return missingCodFiscaleFunzionarioRogante;
    }

    public void setMissingCodFiscaleFunzionarioRogante(boolean missingCodFiscaleFunzionarioRogante) {
        this.missingCodFiscaleFunzionarioRogante = missingCodFiscaleFunzionarioRogante;
    }
}
