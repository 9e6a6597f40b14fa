/*
 * Part of the register of companies' web service model (InterazioniRi), written from the classes
 * and callers beside it: what the callers read and write, in the XML of the service.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the fields directly rather than the getters, so a field's name is
 * its XML element name. propOrder must list exactly these field names; renaming one field without
 * updating it breaks the binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "comunicazioneREA", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = { "soggetti", "suapReaXml", "suapXml", "allegati", "visuraXML", "visuraPDF" })
public class ComunicazioneREA {

    // Holds a single SoggettoSUAP, not a list, despite the plural element name.
    protected SoggettoSUAP soggetti;
    protected SuapSuapRea suapReaXml;
    protected SuapSuapRea suapXml;
    // This field has no setter. Callers fill it by adding to the list that getAllegati returns,
    // and JAXB fills the field directly while unmarshalling.
    protected List<AllegatoSUAP> allegati;
    // A primitive boolean, so it is false by default and cannot be null.
    protected boolean visuraXML;
    protected boolean visuraPDF;

    public SoggettoSUAP getSoggetti() {
        return soggetti;
    }

    public void setSoggetti(SoggettoSUAP value) {
        this.soggetti = value;
    }

    public SuapSuapRea getSuapReaXml() {
        return suapReaXml;
    }

    public void setSuapReaXml(SuapSuapRea value) {
        this.suapReaXml = value;
    }

    public SuapSuapRea getSuapXml() {
        return suapXml;
    }

    public void setSuapXml(SuapSuapRea value) {
        this.suapXml = value;
    }

    public List<AllegatoSUAP> getAllegati() {
        // Creates the list on first access, so this getter never returns null, and the list a
        // caller adds to is the one stored here.
        if (allegati == null) {
            allegati = new ArrayList<AllegatoSUAP>();
        }
        return allegati;
    }

    public boolean isVisuraXML() {
        return visuraXML;
    }

    public void setVisuraXML(boolean value) {
        this.visuraXML = value;
    }

    public boolean isVisuraPDF() {
        return visuraPDF;
    }

    public void setVisuraPDF(boolean value) {
        this.visuraPDF = value;
    }
}
