package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the wire order of the five elements and must name every mapped field. Renaming a
 * field without updating this list makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "protocolloRI", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
    "anno",
    "dataProtocolloRi",
    "numeroProtocolloRi",
    "sottoNumeroProtocolloRi",
    "ufficioRi"
})
public class ProtocolloRI {

    // All five values, including anno and dataProtocolloRi, are kept as raw strings with no
    // parsing or format check. Null means the element was absent and leaves it out on marshalling.
    protected String anno;
    protected String dataProtocolloRi;
    protected String numeroProtocolloRi;
    protected String sottoNumeroProtocolloRi;
    protected String ufficioRi;

    /**
     * Recupera il valore della proprietà anno.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAnno() {
        return anno;
    }

    /**
     * Imposta il valore della proprietà anno.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAnno(final String value) {
        this.anno = value;
    }

    /**
     * Recupera il valore della proprietà dataProtocolloRi.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDataProtocolloRi() {
        return dataProtocolloRi;
    }

    /**
     * Imposta il valore della proprietà dataProtocolloRi.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDataProtocolloRi(final String value) {
        this.dataProtocolloRi = value;
    }

    /**
     * Recupera il valore della proprietà numeroProtocolloRi.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNumeroProtocolloRi() {
        return numeroProtocolloRi;
    }

    /**
     * Imposta il valore della proprietà numeroProtocolloRi.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNumeroProtocolloRi(final String value) {
        this.numeroProtocolloRi = value;
    }

    /**
     * Recupera il valore della proprietà sottoNumeroProtocolloRi.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSottoNumeroProtocolloRi() {
        return sottoNumeroProtocolloRi;
    }

    /**
     * Imposta il valore della proprietà sottoNumeroProtocolloRi.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSottoNumeroProtocolloRi(final String value) {
        this.sottoNumeroProtocolloRi = value;
    }

    /**
     * Recupera il valore della proprietà ufficioRi.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUfficioRi() {
        return ufficioRi;
    }

    /**
     * Imposta il valore della proprietà ufficioRi.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUfficioRi(final String value) {
        this.ufficioRi = value;
    }

}
