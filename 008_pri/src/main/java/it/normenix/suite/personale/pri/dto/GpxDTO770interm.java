/*
 * Carries one intermediary of a part and section of a 770 return as plain mutable state. It holds
 * a CdtDTOPkLite key to the return, the part and section codes, the intermediary's own strings,
 * and three row lists typed GpxDTO770sf, GpxDTO770sf2022 and GpxDTOCu770stsv. Each getter returns
 * its field and each setter replaces it without checks, so every field is null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.mod770.mod7702022.GpxDTO770sf2022;

import java.util.List;

/**
 * An intermediary of a part and section of a 770 return, with the rows of the part that it carries.
 */
public class GpxDTO770interm extends CdtDTOLogBase {

    /**
     * Only the key of the return, not the return's data. The GpxDTO770sf rows carry their own
     * cu770 key too, and nothing here keeps the two equal.
     */
    private CdtDTOPkLite cu770;
    private String codProspetto;
    private String codSezione;
    private String desInterm;
    private String cfsInterm;
    private String codStatoestero;
    private String codBicswinterm;
    private String codAbiinterm;
    /**
     * The lists are stored and returned as the very objects passed in, not as copies. Adding to a
     * list got from a getter changes this DTO, and a list shared between two DTOs changes in both.
     */
    private List<GpxDTO770sf> array770sf;
    private List<GpxDTO770sf2022> array770sf2022;
    private List<GpxDTOCu770stsv> arrayCu770stsv;

    public CdtDTOPkLite getCu770() {
        return cu770;
    }

    public void setCu770(CdtDTOPkLite cu770) {
        this.cu770 = cu770;
    }

    public String getCodProspetto() {
        return codProspetto;
    }

    public void setCodProspetto(String codProspetto) {
        this.codProspetto = codProspetto;
    }

    public String getCodSezione() {
        return codSezione;
    }

    public void setCodSezione(String codSezione) {
        this.codSezione = codSezione;
    }

    public String getDesInterm() {
        return desInterm;
    }

    public void setDesInterm(String desInterm) {
        this.desInterm = desInterm;
    }

    public String getCfsInterm() {
        return cfsInterm;
    }

    public void setCfsInterm(String cfsInterm) {
        this.cfsInterm = cfsInterm;
    }

    public String getCodStatoestero() {
        return codStatoestero;
    }

    public void setCodStatoestero(String codStatoestero) {
        this.codStatoestero = codStatoestero;
    }

    public String getCodBicswinterm() {
        return codBicswinterm;
    }

    public void setCodBicswinterm(String codBicswinterm) {
        this.codBicswinterm = codBicswinterm;
    }

    public String getCodAbiinterm() {
        return codAbiinterm;
    }

    public void setCodAbiinterm(String codAbiinterm) {
        this.codAbiinterm = codAbiinterm;
    }

    public List<GpxDTO770sf> getArray770sf() {
        return array770sf;
    }

    public void setArray770sf(List<GpxDTO770sf> array770sf) {
        this.array770sf = array770sf;
    }

    public List<GpxDTO770sf2022> getArray770sf2022() {
        return array770sf2022;
    }

    public void setArray770sf2022(List<GpxDTO770sf2022> array770sf2022) {
        this.array770sf2022 = array770sf2022;
    }

    public List<GpxDTOCu770stsv> getArrayCu770stsv() {
        return arrayCu770stsv;
    }

    public void setArrayCu770stsv(List<GpxDTOCu770stsv> arrayCu770stsv) {
        this.arrayCu770stsv = arrayCu770stsv;
    }
}
