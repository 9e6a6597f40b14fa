package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="numeroProgressivo" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Sequenza", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Sequenza {

    /**
     * BigInteger matches xs:integer, which has no bound; an int or long would fail on values past
     * their range. No sign or range check is made, so zero or negative numbers pass through
     * unchanged. The field is null until read or set.
     */
    @XmlAttribute(name = "numeroProgressivo", required = true)
    protected BigInteger numeroProgressivo;

    /**
     * Gets the value of the numeroProgressivo property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumeroProgressivo() {
        return numeroProgressivo;
    }

    /**
     * Sets the value of the numeroProgressivo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumeroProgressivo(BigInteger value) {
        this.numeroProgressivo = value;
    }

}
