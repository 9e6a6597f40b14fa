/*
 * Binds four string fields to the XML elements cognome, nome, codice-fiscale and partita-iva.
 * Field access means JAXB reads and writes the fields directly, and the accessors are plain
 * getters and setters.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Anagrafica")
public class Anagrafica {

    @XmlElement(name = "cognome")
    protected String cognome;

    @XmlElement(name = "nome")
    protected String nome;

    /**
     * The XML element names use hyphens, so they differ from the Java field names; renaming a
     * field leaves the XML name unchanged, because the annotation fixes it.
     */
    @XmlElement(name = "codice-fiscale")
    protected String codiceFiscale;

    @XmlElement(name = "partita-iva")
    protected String partitaIva;

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String value) {
        this.cognome = value;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String value) {
        this.nome = value;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String value) {
        this.codiceFiscale = value;
    }

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String value) {
        this.partitaIva = value;
    }
}
