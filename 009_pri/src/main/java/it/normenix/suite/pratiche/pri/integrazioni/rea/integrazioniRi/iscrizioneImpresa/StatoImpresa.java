package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StatoImpresa.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StatoImpresa">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CANCELLATA"/>
 *     &lt;enumeration value="CESSATA"/>
 *     &lt;enumeration value="IN FASE DI ISCRIZIONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StatoImpresa", namespace = "http://www.impresainungiorno.gov.it/schema/suap/ri/spc")
@XmlEnum
public enum StatoImpresa {

    CANCELLATA("CANCELLATA"),
    CESSATA("CESSATA"),
    /**
     * Only this constant needs an explicit XML value, because its text has spaces that a Java name
     * can't hold. The other two constants map by their names.
     */
    @XmlEnumValue("IN FASE DI ISCRIZIONE")
    IN_FASE_DI_ISCRIZIONE("IN FASE DI ISCRIZIONE");

    private final String value;

    StatoImpresa(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive match on the XML text. An unknown value, or null, throws
     * IllegalArgumentException.
     */
    public static StatoImpresa fromValue(String v) {
        for (StatoImpresa c : values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
