/*
 * Holds general settings for one reminder type: keys, a numeric type with its description, a
 * documentary element name and several yes/no options. Every field is a wrapper type with a plain
 * accessor pair and no default, so each one reads null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiInfoGenerali {

    private Long pkid;
    /**
     * The numeric type and desTipoSollecito are independent: setting tipoSollecito to 3 does not
     * fill or change the description.
     */
    private Integer tipoSollecito;
    /**
     * These flags are Boolean wrappers and can be null. Under JavaBeans naming, getIsConNotifica
     * and setIsConNotifica define a property called isConNotifica, not conNotifica, so any tool
     * that maps properties by name uses that name.
     */
    private Boolean isConNotifica;
    private Boolean isTipoSollecitoRis;
    private Boolean isMultidestinatario;
    private String elementoDocumentale;
    private String desTipoSollecito;
    /**
     * pkid and pkidDoc are two unrelated Longs; setting one does not change the other.
     */
    private Long pkidDoc;
    private Boolean isElementoDocumentaleNeiSolleciti;

    public void setTipoSollecito(Integer tipoSollecito) {
        this.tipoSollecito = tipoSollecito;
    }

    public Integer getTipoSollecito() {
        return tipoSollecito;
    }

    public void setIsConNotifica(Boolean isConNotifica) {
        this.isConNotifica = isConNotifica;
    }

    public Boolean getIsConNotifica() {
        return isConNotifica;
    }

    public void setIsMultidestinatario(Boolean isMultidestinatario) {
        this.isMultidestinatario = isMultidestinatario;
    }

    public Boolean getIsMultidestinatario() {
        return isMultidestinatario;
    }

    public void setElementoDocumentale(String elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    public String getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public Long getPkid() {
        return pkid;
    }

    public void setDesTipoSollecito(String desTipoSollecito) {
        this.desTipoSollecito = desTipoSollecito;
    }

    public String getDesTipoSollecito() {
        return desTipoSollecito;
    }

    public void setPkidDoc(Long pkidDoc) {
        this.pkidDoc = pkidDoc;
    }

    public Long getPkidDoc() {
        return pkidDoc;
    }

    public void setIsTipoSollecitoRis(Boolean isTipoSollecitoRis) {
        this.isTipoSollecitoRis = isTipoSollecitoRis;
    }

    public Boolean getIsTipoSollecitoRis() {
        return isTipoSollecitoRis;
    }

    public void setIsElementoDocumentaleNeiSolleciti(Boolean isElementoDocumentaleNeiSolleciti) {
        this.isElementoDocumentaleNeiSolleciti = isElementoDocumentaleNeiSolleciti;
    }

    public Boolean getIsElementoDocumentaleNeiSolleciti() {
        return isElementoDocumentaleNeiSolleciti;
    }
}
