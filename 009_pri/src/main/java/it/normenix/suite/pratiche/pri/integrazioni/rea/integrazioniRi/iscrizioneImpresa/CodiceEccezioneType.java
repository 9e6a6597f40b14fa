package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per codiceEccezioneType.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * <p>
 * <pre>
 * &lt;simpleType name="codiceEccezioneType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EGOV_IT_001"/>
 *     &lt;enumeration value="EGOV_IT_002"/>
 *     &lt;enumeration value="EGOV_IT_003"/>
 *     &lt;enumeration value="EGOV_IT_100"/>
 *     &lt;enumeration value="EGOV_IT_101"/>
 *     &lt;enumeration value="EGOV_IT_102"/>
 *     &lt;enumeration value="EGOV_IT_103"/>
 *     &lt;enumeration value="EGOV_IT_104"/>
 *     &lt;enumeration value="EGOV_IT_105"/>
 *     &lt;enumeration value="EGOV_IT_106"/>
 *     &lt;enumeration value="EGOV_IT_107"/>
 *     &lt;enumeration value="EGOV_IT_108"/>
 *     &lt;enumeration value="EGOV_IT_109"/>
 *     &lt;enumeration value="EGOV_IT_110"/>
 *     &lt;enumeration value="EGOV_IT_111"/>
 *     &lt;enumeration value="EGOV_IT_112"/>
 *     &lt;enumeration value="EGOV_IT_113"/>
 *     &lt;enumeration value="EGOV_IT_114"/>
 *     &lt;enumeration value="EGOV_IT_115"/>
 *     &lt;enumeration value="EGOV_IT_116"/>
 *     &lt;enumeration value="EGOV_IT_117"/>
 *     &lt;enumeration value="EGOV_IT_118"/>
 *     &lt;enumeration value="EGOV_IT_119"/>
 *     &lt;enumeration value="EGOV_IT_120"/>
 *     &lt;enumeration value="EGOV_IT_200"/>
 *     &lt;enumeration value="EGOV_IT_201"/>
 *     &lt;enumeration value="EGOV_IT_202"/>
 *     &lt;enumeration value="EGOV_IT_203"/>
 *     &lt;enumeration value="EGOV_IT_300"/>
 *     &lt;enumeration value="EGOV_IT_301"/>
 *     &lt;enumeration value="EGOV_IT_400"/>
 *     &lt;enumeration value="EGOV_IT_401"/>
 *     &lt;enumeration value="EGOV_IT_402"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "codiceEccezioneType", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
@XmlEnum
public enum CodiceEccezioneType {

    EGOV_IT_001,
    EGOV_IT_002,
    EGOV_IT_003,
    EGOV_IT_100,
    EGOV_IT_101,
    EGOV_IT_102,
    EGOV_IT_103,
    EGOV_IT_104,
    EGOV_IT_105,
    EGOV_IT_106,
    EGOV_IT_107,
    EGOV_IT_108,
    EGOV_IT_109,
    EGOV_IT_110,
    EGOV_IT_111,
    EGOV_IT_112,
    EGOV_IT_113,
    EGOV_IT_114,
    EGOV_IT_115,
    EGOV_IT_116,
    EGOV_IT_117,
    EGOV_IT_118,
    EGOV_IT_119,
    EGOV_IT_120,
    EGOV_IT_200,
    EGOV_IT_201,
    EGOV_IT_202,
    EGOV_IT_203,
    EGOV_IT_300,
    EGOV_IT_301,
    EGOV_IT_400,
    EGOV_IT_401,
    EGOV_IT_402;

    /**
     * The XML text is the constant's own name. For example, EGOV_IT_100 is written as
     * "EGOV_IT_100".
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for any string that is not a
     * constant name, such as "egov_it_100", and NullPointerException for null.
     */
    public static CodiceEccezioneType fromValue(String v) {
        return valueOf(v);
    }

}
