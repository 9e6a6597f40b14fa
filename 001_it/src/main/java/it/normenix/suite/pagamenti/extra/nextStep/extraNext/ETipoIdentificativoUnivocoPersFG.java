package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for eTipoIdentificativoUnivocoPersFG.
 *
 *
 */
@XmlType(name = "eTipoIdentificativoUnivocoPersFG")
@XmlEnum
public enum ETipoIdentificativoUnivocoPersFG {

    /**
     * Codice fiscale identificativo di una persona fisica.
     *
     */
    F,

    /**
     * Codice fiscale identificativo di una persona giuridica.
     *
     */
    G;

    /**
     * No XmlEnumValue is used, so the XML text is exactly the constant name, F or G.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text, including lower case, and
     * NullPointerException for null.
     */
    public static ETipoIdentificativoUnivocoPersFG fromValue(String v) {
        return valueOf(v);
    }

}
