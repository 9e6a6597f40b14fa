/*
 * Carries one consulate between the web layer and TerDACConsolati; TerConsolatiMapperImpl fills it
 * and reads it back.
 */
package it.normenix.suite.core.territorio.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

/** A consulate abroad: its name, kind and address. */
public class TerDTOConsolati extends CdtDTOLogBase {

    private String des;
    /**
     * Resolved into a TerDACTipiConsolati when mapped to the DAC.
     */
    private CdtDTOPkLite tipo;
    /**
     * Unlike tipo, this is a CdtDTOStaticIdLite; it is resolved into a TerDACAccessi when mapped
     * to the DAC.
     */
    private CdtDTOStaticIdLite accessoIndirizzo;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public CdtDTOPkLite getTipo() {
        return tipo;
    }

    public void setTipo(CdtDTOPkLite tipo) {
        this.tipo = tipo;
    }

    public CdtDTOStaticIdLite getAccessoIndirizzo() {
        return accessoIndirizzo;
    }

    public void setAccessoIndirizzo(CdtDTOStaticIdLite accessoIndirizzo) {
        this.accessoIndirizzo = accessoIndirizzo;
    }
}
