/*
 * Gathers the data of one UniMod export of a contract. It has sender fields with the PU suffix and
 * payer fields with the PAG suffix. It also has several Integer codes, the transactions and
 * attachments as arrays, and a numeric reference to the contract text. Last come fileToSave,
 * xmlErrors and two flags about missing data. It has no parent class and no logic, so which fields
 * are filled before use and which are read back afterwards is decided entirely by the code that
 * passes it along.
 */
package it.normenix.suite.contratti.pri.dto.custom.unimod;

import it.normenix.suite.repository.lib.dto.RepDTODocument;

/** The data of the registration form (UniMod) of a contract, and the file made. */
public class CttDTOUnimodExportParams {

    private String codUfficioEntrate;
    /**
     * progressivoInvio is an Integer with no range kept here, and null means unset.
     */
    private Integer progressivoInvio;
    /**
     * tipoPU is an Integer code next to the sender's text fields, and this class ties no field to
     * any value of the code.
     */
    private Integer tipoPU;
    private String codiceFiscalePU;
    private String denominazionePU;
    private String indirizzoPU;
    /**
     * capPU and codiceComunePU are Strings, so codes with leading zeros or letters keep their
     * form.
     */
    private String capPU;
    private String comunePU;
    private String codiceComunePU;
    private String provinciaPU;
    private String indirizzoEmailPU;
    private String codiceFiscalePAG;
    private String codiceFiscaleStudioPAG;
    /**
     * codiceIBANPAG is stored as given, with no format or checksum test.
     */
    private String codiceIBANPAG;
    /**
     * compensazioneCreditoPAG is a Boolean object, so null is neither true nor false and throws a
     * NullPointerException if unboxed.
     */
    private Boolean compensazioneCreditoPAG;
    private Integer elaborazione;
    private Integer tipoBollo;
    /**
     * attoEsenteRegistrazione is a Boolean object, so a null value throws a NullPointerException
     * if unboxed to boolean.
     */
    private Boolean attoEsenteRegistrazione;
    private Integer modalitaPagamentoCorr;
    /**
     * negozi and allegati are arrays, not lists, so their length is fixed once set. The getters
     * return the same arrays, so writing an element through a getter changes this object.
     */
    private CttDTOUnimodNegozioCustom[] negozi;
    /**
     * elementiImmobiliariDes holds the real estate elements as one String, not as a collection of
     * CttDTOElementiImmobiliari.
     */
    private String elementiImmobiliariDes;
    private CttDTOUnimodAllegatoCustom[] allegati;
    /**
     * testoContratto is a Long number, not the text itself. Long objects compare by value with
     * equals, while == on two Long objects above 127 may be false.
     */
    private Long testoContratto;
    /**
     * docNotFound is a Boolean object, so null, true and false are three distinct states.
     */
    private Boolean docNotFound;
    /**
     * tipoExport is an Integer code, and this class holds no list of allowed values.
     */
    private Integer tipoExport;
    /**
     * fileToSave keeps the RepDTODocument reference as given, and the getter returns that same
     * object.
     */
    private RepDTODocument fileToSave;
    /**
     * xmlErrors is a single String; null and an empty String are different values, and a reader
     * has to handle both.
     */
    private String xmlErrors;
    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike docNotFound.
     */
    private boolean missingCodFiscaleFunzionarioRogante;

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

    public CttDTOUnimodNegozioCustom[] getNegozi() {
        return negozi;
    }

    public void setNegozi(CttDTOUnimodNegozioCustom[] negozi) {
        this.negozi = negozi;
    }

    public String getElementiImmobiliariDes() {
        return elementiImmobiliariDes;
    }

    public void setElementiImmobiliariDes(String elementiImmobiliariDes) {
        this.elementiImmobiliariDes = elementiImmobiliariDes;
    }

    public CttDTOUnimodAllegatoCustom[] getAllegati() {
        return allegati;
    }

    public void setAllegati(CttDTOUnimodAllegatoCustom[] allegati) {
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

    public RepDTODocument getFileToSave() {
        return fileToSave;
    }

    public void setFileToSave(RepDTODocument fileToSave) {
        this.fileToSave = fileToSave;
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
