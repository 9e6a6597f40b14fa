/*
 * Holds one item of information as a mutable bean whose accessors store and return values
 * unchanged, with no validation. Related records appear as CdtDTOPkLite references. For the kind
 * of file and the group of pay items, richer forms sit beside them: code and description texts for
 * the file kind, and a full GpxDTOTpgrpvoxpers object for the group. The same group can therefore
 * be held twice, as the tpGrpVoxPers reference and as tpGrpVoxPersDto, and nothing in this class
 * keeps the two forms in step.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An item of information of the personnel files: its code, whether it is of a kind of meta information (and which), the kind of file its documents go to.
 */
public class GpxDTOFascinfo extends CdtDTOLogBase
{
    /**
     * Code and description of the kind of file referenced by doctipofasc, kept as text; setting
     * doctipofasc does not update them, nor the reverse.
     */
    private String codDocTipiFascicolo;
    private String desDocTipiFascicolo;
    /**
     * Full object of the group of pay items, distinct from the tpGrpVoxPers reference; a caller
     * that changes one must change the other itself.
     */
    private GpxDTOTpgrpvoxpers tpGrpVoxPersDto;
    /**
     * Two further description texts beside desInfo; no rule here ties their content to desInfo or
     * to each other.
     */
    private String desInfo2;
    private String desInfo3;
    /**
     * Both flags are boxed Booleans, so each can be null as well as true or false; a caller
     * testing one in a plain if must handle null first, or unboxing throws a NullPointerException.
     */
    private Boolean flgBloccato;
    private Boolean flgIsInformazioniPerFascicoloMask;

    private String codInfo;
    /**
     * flgTpmeta and tpmeta are independent: nothing forces tpmeta to be set when the flag is true,
     * or to be cleared when it is false or null.
     */
    private Boolean flgTpmeta;
    private String desInfo;
    /** The pension category chosen for the section of the pension membership (ISCPREV) when a file is duplicated. */
    private CdtDTOPkLite categprev;
    private CdtDTOPkLite tpmeta;
    private CdtDTOPkLite doctipofasc;
    /** The group of personal pay items that the item of information shows, if any. */
    private CdtDTOPkLite tpGrpVoxPers;

    public CdtDTOPkLite getTpGrpVoxPers() {
        return tpGrpVoxPers;
    }

    public void setTpGrpVoxPers(CdtDTOPkLite tpGrpVoxPers) {
        this.tpGrpVoxPers = tpGrpVoxPers;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public Boolean getFlgTpmeta() {
        return flgTpmeta;
    }

    public void setFlgTpmeta(Boolean flgTpmeta) {
        this.flgTpmeta = flgTpmeta;
    }

    public CdtDTOPkLite getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(CdtDTOPkLite tpmeta) {
        this.tpmeta = tpmeta;
    }

    public CdtDTOPkLite getDoctipofasc() {
        return doctipofasc;
    }

    public void setDoctipofasc(CdtDTOPkLite doctipofasc) {
        this.doctipofasc = doctipofasc;
    }

    public String getDesInfo() {
        return desInfo;
    }

    public void setDesInfo(String desInfo) {
        this.desInfo = desInfo;
    }

    public CdtDTOPkLite getCategprev() {
        return categprev;
    }

    public void setCategprev(CdtDTOPkLite categprev) {
        this.categprev = categprev;
    }

    public String getCodDocTipiFascicolo() {
        return codDocTipiFascicolo;
    }

    public void setCodDocTipiFascicolo(String codDocTipiFascicolo) {
        this.codDocTipiFascicolo = codDocTipiFascicolo;
    }

    public String getDesDocTipiFascicolo() {
        return desDocTipiFascicolo;
    }

    public void setDesDocTipiFascicolo(String desDocTipiFascicolo) {
        this.desDocTipiFascicolo = desDocTipiFascicolo;
    }

    public GpxDTOTpgrpvoxpers getTpGrpVoxPersDto() {
        return tpGrpVoxPersDto;
    }

    public void setTpGrpVoxPersDto(GpxDTOTpgrpvoxpers tpGrpVoxPersDto) {
        this.tpGrpVoxPersDto = tpGrpVoxPersDto;
    }

    public String getDesInfo2() {
        return desInfo2;
    }

    public void setDesInfo2(String desInfo2) {
        this.desInfo2 = desInfo2;
    }

    public String getDesInfo3() {
        return desInfo3;
    }

    public void setDesInfo3(String desInfo3) {
        this.desInfo3 = desInfo3;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public Boolean getFlgIsInformazioniPerFascicoloMask() {
        return flgIsInformazioniPerFascicoloMask;
    }

    public void setFlgIsInformazioniPerFascicoloMask(Boolean flgIsInformazioniPerFascicoloMask) {
        this.flgIsInformazioniPerFascicoloMask = flgIsInformazioniPerFascicoloMask;
    }
}
