/*
 * Part of the register of companies' web service model (InterazioniRi): the SOAP flags
 * (mustUnderstand) as the service writes them, "1" and "0", read back as booleans ("true" and
 * "false" too).
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.runtime;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ZeroOneBooleanAdapter extends XmlAdapter<String, Boolean> {

    @Override
    public Boolean unmarshal(String value) {
        return value == null ? null : Boolean.valueOf("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim()));
    }

    @Override
    public String marshal(Boolean value) {
        return value == null ? null : (value ? "1" : "0");
    }
}
