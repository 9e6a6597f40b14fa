/*
 * Maps the Messaggio element of the message header. It holds an identifier and a registration
 * time, both marked required in the schema, plus an optional reference to another message and an
 * optional expiry timestamp. JAXB fills and reads the fields directly, in propOrder sequence. The
 * accessors only get and set them.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identificatore",
    "oraRegistrazione",
    "riferimentoMessaggio",
    "scadenza"
})
@XmlRootElement(name = "Messaggio")
public class Messaggio {

    // The setting required = true marks the element as mandatory in the schema, but
    // setIdentificatore still accepts null without any check.
    @XmlElement(name = "Identificatore", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected String identificatore;
    // Holds a dateTime text value together with its tempo attribute, rather than a bare timestamp.
    @XmlElement(name = "OraRegistrazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected OraRegistrazione oraRegistrazione;
    @XmlElement(name = "RiferimentoMessaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected String riferimentoMessaggio;
    // Serialized as an xs:dateTime; when the field is null, the optional element is omitted from
    // the output.
    @XmlElement(name = "Scadenza", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar scadenza;

    public String getIdentificatore() {
        return identificatore;
    }

    public void setIdentificatore(String value) {
        this.identificatore = value;
    }

    public OraRegistrazione getOraRegistrazione() {
        return oraRegistrazione;
    }

    public void setOraRegistrazione(OraRegistrazione value) {
        this.oraRegistrazione = value;
    }

    public String getRiferimentoMessaggio() {
        return riferimentoMessaggio;
    }

    public void setRiferimentoMessaggio(String value) {
        this.riferimentoMessaggio = value;
    }

    public XMLGregorianCalendar getScadenza() {
        return scadenza;
    }

    public void setScadenza(XMLGregorianCalendar value) {
        this.scadenza = value;
    }

}
