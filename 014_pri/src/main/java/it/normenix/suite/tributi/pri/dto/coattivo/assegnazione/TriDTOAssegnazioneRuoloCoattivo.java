/*
 * Holds a request as plain mutable properties on top of CdtDTOBase: a list of Long keys, a
 * CdtDTOPkLite reference and two Boolean switches, with no logic beyond getters and setters.
 */
package it.normenix.suite.tributi.pri.dto.coattivo.assegnazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class TriDTOAssegnazioneRuoloCoattivo extends CdtDTOBase {

    private String appPrefix;
    private CdtDTOPkLite spedizione;
    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show
     * through getLstPkid; it may be null or empty, since nothing here checks.
     */
    private List<Long> lstPkid;
    /**
     * Boolean wrappers here can be null as well as true or false.
     */
    private Boolean isRimozione;
    private Boolean isProvvedimenti;

    public TriDTOAssegnazioneRuoloCoattivo() {
        super();
    }

    public void setAppPrefix(final String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return this.appPrefix;
    }

    public void setLstPkid(final List<Long> lstPkid) {
        this.lstPkid = lstPkid;
    }

    public List<Long> getLstPkid() {
        return this.lstPkid;
    }

    public void setIsRimozione(final Boolean isRimozione) {
        this.isRimozione = isRimozione;
    }

    public Boolean getIsRimozione() {
        return this.isRimozione;
    }

    public void setIsProvvedimenti(final Boolean isProvvedimenti) {
        this.isProvvedimenti = isProvvedimenti;
    }

    public Boolean getIsProvvedimenti() {
        return this.isProvvedimenti;
    }

    public void setSpedizione(final CdtDTOPkLite spedizione) {
        this.spedizione = spedizione;
    }

    public CdtDTOPkLite getSpedizione() {
        return this.spedizione;
    }

}
