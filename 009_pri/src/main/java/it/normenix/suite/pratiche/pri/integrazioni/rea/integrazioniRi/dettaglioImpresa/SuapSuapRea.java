package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "suapSuapRea", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
    "dataHandler"
})
public class SuapSuapRea {

    // dataHandler is the only mapped element; a null value leaves it out when marshalling.
    protected DataHandler dataHandler;

    /**
     * Recupera il valore della proprietÃ  dataHandler.
     *
     * @return possible object is {@link DataHandler }
     *
     */
    public DataHandler getDataHandler() {
        return dataHandler;
    }

    /**
     * Imposta il valore della proprietÃ  dataHandler.
     *
     * @param value allowed object is {@link DataHandler }
     *
     */
    public void setDataHandler(final DataHandler value) {
        this.dataHandler = value;
    }

}
