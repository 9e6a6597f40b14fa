/* Stand-in for the backend library it.saga.*: how a sender/recipient is looked up in the single registry. */
package it.saga.library.gestioneDocumentale.pratiche;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

/**
 * How the person of a sender/recipient is looked up in the single registry: what may be made when
 * missing, what is required, how to search, and the reference person (e.g. the legal
 * representative of a company) with the office that links them.
 */
public class DocLookupAnagraficaParams {

    private final DocDestinatario destinatario;
    private boolean createAn1IfNotExists;
    private boolean allowOmocodieInAn1;
    private boolean createAccessoIfNotExists;
    private boolean createAreaIfNotExists;
    private boolean createAdeIfNotExists;
    private boolean updateAdeIfDifferent;
    private boolean an1Obbligatoria;
    private An1DACAnagrafeUnica figuraDiRiferimento;
    private Integer caricaFiguraRif;
    private String desFiguraRif;
    private boolean terObbligatorio;
    private boolean skipRecapitoIfNotExists;
    private boolean searchOnlyByCodiceFiscalePartitaIva;
    private boolean throwExceptionOnErroriAnagrafici;
    private boolean completeAn1FromCodiceFiscale;

    public DocLookupAnagraficaParams(DocDestinatario destinatario) {
        this.destinatario = destinatario;
    }

    public DocDestinatario getDestinatario() {
        return destinatario;
    }

    public boolean isCreateAn1IfNotExists() {
        return createAn1IfNotExists;
    }

    public DocLookupAnagraficaParams setCreateAn1IfNotExists(boolean createAn1IfNotExists) {
        this.createAn1IfNotExists = createAn1IfNotExists;
        return this;
    }

    public boolean isAllowOmocodieInAn1() {
        return allowOmocodieInAn1;
    }

    public DocLookupAnagraficaParams setAllowOmocodieInAn1(boolean allowOmocodieInAn1) {
        this.allowOmocodieInAn1 = allowOmocodieInAn1;
        return this;
    }

    public boolean isCreateAccessoIfNotExists() {
        return createAccessoIfNotExists;
    }

    public DocLookupAnagraficaParams setCreateAccessoIfNotExists(boolean createAccessoIfNotExists) {
        this.createAccessoIfNotExists = createAccessoIfNotExists;
        return this;
    }

    public boolean isCreateAreaIfNotExists() {
        return createAreaIfNotExists;
    }

    public DocLookupAnagraficaParams setCreateAreaIfNotExists(boolean createAreaIfNotExists) {
        this.createAreaIfNotExists = createAreaIfNotExists;
        return this;
    }

    public boolean isCreateAdeIfNotExists() {
        return createAdeIfNotExists;
    }

    public DocLookupAnagraficaParams setCreateAdeIfNotExists(boolean createAdeIfNotExists) {
        this.createAdeIfNotExists = createAdeIfNotExists;
        return this;
    }

    public boolean isUpdateAdeIfDifferent() {
        return updateAdeIfDifferent;
    }

    public void setUpdateAdeIfDifferent(boolean updateAdeIfDifferent) {
        this.updateAdeIfDifferent = updateAdeIfDifferent;
    }

    public boolean isAn1Obbligatoria() {
        return an1Obbligatoria;
    }

    public void setAn1Obbligatoria(boolean an1Obbligatoria) {
        this.an1Obbligatoria = an1Obbligatoria;
    }

    public An1DACAnagrafeUnica getFiguraDiRiferimento() {
        return figuraDiRiferimento;
    }

    public void setFiguraDiRiferimento(An1DACAnagrafeUnica figuraDiRiferimento) {
        this.figuraDiRiferimento = figuraDiRiferimento;
    }

    public Integer getCaricaFiguraRif() {
        return caricaFiguraRif;
    }

    public void setCaricaFiguraRif(Integer caricaFiguraRif) {
        this.caricaFiguraRif = caricaFiguraRif;
    }

    public String getDesFiguraRif() {
        return desFiguraRif;
    }

    public void setDesFiguraRif(String desFiguraRif) {
        this.desFiguraRif = desFiguraRif;
    }

    public boolean isTerObbligatorio() {
        return terObbligatorio;
    }

    public void setTerObbligatorio(boolean terObbligatorio) {
        this.terObbligatorio = terObbligatorio;
    }

    public boolean isSkipRecapitoIfNotExists() {
        return skipRecapitoIfNotExists;
    }

    public void setSkipRecapitoIfNotExists(boolean skipRecapitoIfNotExists) {
        this.skipRecapitoIfNotExists = skipRecapitoIfNotExists;
    }

    public boolean isSearchOnlyByCodiceFiscalePartitaIva() {
        return searchOnlyByCodiceFiscalePartitaIva;
    }

    public void setSearchOnlyByCodiceFiscalePartitaIva(boolean searchOnlyByCodiceFiscalePartitaIva) {
        this.searchOnlyByCodiceFiscalePartitaIva = searchOnlyByCodiceFiscalePartitaIva;
    }

    public boolean isThrowExceptionOnErroriAnagrafici() {
        return throwExceptionOnErroriAnagrafici;
    }

    public void setThrowExceptionOnErroriAnagrafici(boolean throwExceptionOnErroriAnagrafici) {
        this.throwExceptionOnErroriAnagrafici = throwExceptionOnErroriAnagrafici;
    }

    public boolean isCompleteAn1FromCodiceFiscale() {
        return completeAn1FromCodiceFiscale;
    }

    public void setCompleteAn1FromCodiceFiscale(boolean completeAn1FromCodiceFiscale) {
        this.completeAn1FromCodiceFiscale = completeAn1FromCodiceFiscale;
    }
}
