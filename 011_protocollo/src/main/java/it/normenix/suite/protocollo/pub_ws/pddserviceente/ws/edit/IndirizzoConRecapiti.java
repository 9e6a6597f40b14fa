/*
 * Binds an address made of child elements. Comune and Provincia are typed children; cap, toponimo,
 * denominazione-stradale and numero-civico are plain text; e-mail and telefono are repeated
 * children. Single values have setters. The two repeated lists are reached only through getters
 * that create them on first use, so callers add entries to the returned list.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndirizzoConRecapiti")
public class IndirizzoConRecapiti {

    @XmlElement(name = "comune")
    protected Comune comune;

    @XmlElement(name = "provincia")
    protected Provincia provincia;

    @XmlElement(name = "cap")
    protected String cap;

    @XmlElement(name = "toponimo")
    protected String toponimo;

    @XmlElement(name = "denominazione-stradale")
    protected String denominazioneStradale;

    @XmlElement(name = "numero-civico")
    protected String numeroCivico;

    /**
     * Each repeated e-mail child becomes one list entry, in document order. The field stays null
     * until JAXB or getEMail fills it.
     */
    @XmlElement(name = "e-mail")
    protected List<EMail> eMail;

    @XmlElement(name = "telefono")
    protected List<Telefono> telefono;

    public Comune getComune() {
        return comune;
    }

    public void setComune(Comune value) {
        this.comune = value;
    }

    public Provincia getProvincia() {
        return provincia;
    }

    public void setProvincia(Provincia value) {
        this.provincia = value;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String value) {
        this.cap = value;
    }

    public String getToponimo() {
        return toponimo;
    }

    public void setToponimo(String value) {
        this.toponimo = value;
    }

    public String getDenominazioneStradale() {
        return denominazioneStradale;
    }

    public void setDenominazioneStradale(String value) {
        this.denominazioneStradale = value;
    }

    public String getNumeroCivico() {
        return numeroCivico;
    }

    public void setNumeroCivico(String value) {
        this.numeroCivico = value;
    }

    /**
     * Returns the live list, creating an empty one when the field is null, so changes made to it
     * change the bound content. A null list and an empty list both marshal to no e-mail children.
     */
    public List<EMail> getEMail() {
        if (eMail == null) {
            eMail = new ArrayList<>();
        }
        return eMail;
    }

    public List<Telefono> getTelefono() {
        if (telefono == null) {
            telefono = new ArrayList<>();
        }
        return telefono;
    }
}
