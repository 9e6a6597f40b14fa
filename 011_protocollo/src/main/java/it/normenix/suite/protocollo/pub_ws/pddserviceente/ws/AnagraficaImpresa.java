/*
 * Binds a company record for XML. It mixes plain string elements with nested types:
 * FormaGiuridica, CodiceREA, Stato, IndirizzoConRecapiti and AnagraficaRappresentante. Field
 * access makes JAXB use the annotated fields directly. Each getter and setter only reads or
 * replaces its field, with no checks or defaults.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.CodiceREA;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.IndirizzoConRecapiti;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.Stato;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnagraficaImpresa")
public class AnagraficaImpresa {

    /**
     * FormaGiuridica and AnagraficaRappresentante come from this package, while CodiceREA, Stato
     * and IndirizzoConRecapiti are imported from the edit subpackage.
     */
    @XmlElement(name = "forma-giuridica")
    protected FormaGiuridica formaGiuridica;

    @XmlElement(name = "ragione-sociale")
    protected String ragioneSociale;

    @XmlElement(name = "codice-fiscale")
    protected String codiceFiscale;

    @XmlElement(name = "partita-iva")
    protected String partitaIva;

    /**
     * The element name keeps the upper-case REA exactly as written, and XML names are
     * case-sensitive.
     */
    @XmlElement(name = "codice-REA")
    protected CodiceREA codiceREA;

    @XmlElement(name = "stato")
    protected Stato stato;

    @XmlElement(name = "identificativo-legale")
    protected String identificativoLegale;

    /**
     * The vat element is separate from partita-iva above, and the two are read and written
     * independently.
     */
    @XmlElement(name = "vat")
    protected String vat;

    /**
     * Typed IndirizzoConRecapiti, so the address is nested as a complex element rather than as
     * text.
     */
    @XmlElement(name = "indirizzo")
    protected IndirizzoConRecapiti indirizzo;

    @XmlElement(name = "legale-rappresentante")
    protected AnagraficaRappresentante legaleRappresentante;

    public FormaGiuridica getFormaGiuridica() {
        return formaGiuridica;
    }

    public void setFormaGiuridica(FormaGiuridica value) {
        this.formaGiuridica = value;
    }

    public String getRagioneSociale() {
        return ragioneSociale;
    }

    public void setRagioneSociale(String value) {
        this.ragioneSociale = value;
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

    public CodiceREA getCodiceREA() {
        return codiceREA;
    }

    public void setCodiceREA(CodiceREA value) {
        this.codiceREA = value;
    }

    public Stato getStato() {
        return stato;
    }

    public void setStato(Stato value) {
        this.stato = value;
    }

    public String getIdentificativoLegale() {
        return identificativoLegale;
    }

    public void setIdentificativoLegale(String value) {
        this.identificativoLegale = value;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String value) {
        this.vat = value;
    }

    public IndirizzoConRecapiti getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(IndirizzoConRecapiti value) {
        this.indirizzo = value;
    }

    public AnagraficaRappresentante getLegaleRappresentante() {
        return legaleRappresentante;
    }

    public void setLegaleRappresentante(AnagraficaRappresentante value) {
        this.legaleRappresentante = value;
    }
}
