/*
 * Carries one court of law: a numeric code and a name, plus references to its municipality and
 * address. Both references are CdtDTOStaticIdLite rather than the CdtDTOPkLite that TerDTOComuni
 * uses for its tribunal.
 */
package it.normenix.suite.core.territorio.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

/** A court of law: its code, name, municipality and address. */
public class TerDTOTribunali extends CdtDTOLogBase {

    /**
     * Held apart from the pkid inherited from the base type.
     */
    private Long cod;
    private String des;
    private CdtDTOStaticIdLite comune;
    private CdtDTOStaticIdLite accessoIndirizzo;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public CdtDTOStaticIdLite getComune() {
        return comune;
    }

    public void setComune(CdtDTOStaticIdLite comune) {
        this.comune = comune;
    }

    public CdtDTOStaticIdLite getAccessoIndirizzo() {
        return accessoIndirizzo;
    }

    public void setAccessoIndirizzo(CdtDTOStaticIdLite accessoIndirizzo) {
        this.accessoIndirizzo = accessoIndirizzo;
    }
}
