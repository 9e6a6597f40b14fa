/*
 * Part of the register of companies' web service model (InterazioniRi), written from the classes
 * and callers beside it: what the callers read and write, in the XML of the service.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "soggettoSUAP", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = { "cognomeAddetto", "nomeAddetto", "useridAddetto", "loginAddetto" })
public class SoggettoSUAP {

    protected String cognomeAddetto;
    protected String nomeAddetto;
    protected String useridAddetto;
    protected String loginAddetto;

    public String getCognomeAddetto() {
        return cognomeAddetto;
    }

    public void setCognomeAddetto(String value) {
        this.cognomeAddetto = value;
    }

    public String getNomeAddetto() {
        return nomeAddetto;
    }

    public void setNomeAddetto(String value) {
        this.nomeAddetto = value;
    }

    public String getUseridAddetto() {
        return useridAddetto;
    }

    public void setUseridAddetto(String value) {
        this.useridAddetto = value;
    }

    public String getLoginAddetto() {
        return loginAddetto;
    }

    public void setLoginAddetto(String value) {
        this.loginAddetto = value;
    }
}
