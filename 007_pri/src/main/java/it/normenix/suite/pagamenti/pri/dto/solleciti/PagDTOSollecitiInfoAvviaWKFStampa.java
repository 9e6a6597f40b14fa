/*
 * Gathers the inputs for starting a print flow: an id for the municipality, an element type with
 * its referenced element, an app prefix, ids for the print object and macro-service, and two class
 * names. Each field is set and read independently with no validation, so any of them may be null
 * when the object is handed on.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOSollecitiInfoAvviaWKFStampa {

    /**
     * Class names are plain Strings; nothing here checks that they name an existing class or that
     * they are non-empty.
     */
    private String clientConfigClassName;
    private Long idComune;
    private String tipoElementoDoc;
    /**
     * The tipoElementoDoc String and this reference are separate fields, and no check makes the
     * type match the referenced element.
     */
    private CdtDTOPkLite elementoDoc;
    private String appPrefix;
    private Long idOggettoStampa;
    private String handlerClassName;
    private Long idMacroServizio;

    public void setClientConfigClassName(String clientConfigClassName) {
        this.clientConfigClassName = clientConfigClassName;
    }

    public String getClientConfigClassName() {
        return clientConfigClassName;
    }

    public void setIdComune(Long idComune) {
        this.idComune = idComune;
    }

    public Long getIdComune() {
        return idComune;
    }

    public void setTipoElementoDoc(String tipoElementoDoc) {
        this.tipoElementoDoc = tipoElementoDoc;
    }

    public String getTipoElementoDoc() {
        return tipoElementoDoc;
    }

    public void setElementoDoc(CdtDTOPkLite elementoDoc) {
        this.elementoDoc = elementoDoc;
    }

    public CdtDTOPkLite getElementoDoc() {
        return elementoDoc;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setIdOggettoStampa(Long idOggettoStampa) {
        this.idOggettoStampa = idOggettoStampa;
    }

    public Long getIdOggettoStampa() {
        return idOggettoStampa;
    }

    public void setHandlerClassName(String handlerClassName) {
        this.handlerClassName = handlerClassName;
    }

    public String getHandlerClassName() {
        return handlerClassName;
    }

    public void setIdMacroServizio(Long idMacroServizio) {
        this.idMacroServizio = idMacroServizio;
    }

    public Long getIdMacroServizio() {
        return idMacroServizio;
    }
}
