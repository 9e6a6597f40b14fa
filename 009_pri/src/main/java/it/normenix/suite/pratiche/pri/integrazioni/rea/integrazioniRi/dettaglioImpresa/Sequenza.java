package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Sequenza")
public class Sequenza {

    /**
     * BigInteger allows any size and sign. The required flag is not enforced on unmarshal, so an
     * absent attribute leaves the field null.
     */
    @XmlAttribute(name = "numeroProgressivo", required = true)
    protected BigInteger numeroProgressivo;

    /**
     * Recupera il valore della proprietÃ  numeroProgressivo.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getNumeroProgressivo() {
        return numeroProgressivo;
    }

    /**
     * Imposta il valore della proprietÃ  numeroProgressivo.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setNumeroProgressivo(final BigInteger value) {
        this.numeroProgressivo = value;
    }

}
