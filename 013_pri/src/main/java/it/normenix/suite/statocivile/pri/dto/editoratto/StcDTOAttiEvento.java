/*
 * Carries an act's event as separate parts: the act key, a municipality reference, a Date with a
 * Boolean companion, and five free-text descriptions. Each accessor stores or returns its field
 * directly, with no check and no link between the typed date and the text fields.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import java.util.Date;

/** The event of an act: its date, time and place. */
public class StcDTOAttiEvento extends CdtDTOLogBase {

    private CdtDTOPkLite atto;
    private CdtDTOStaticIdLite stComuneEve;
    private Date dataEve;
    /**
     * flgDataEve is a boxed Boolean with three states, null, TRUE and FALSE; testing it directly
     * in an if unboxes it and throws a NullPointerException on null.
     */
    private Boolean flgDataEve;
    private String desDataEve;
    private String desOraEve;
    private String desLuogoEve;
    private String desAttoEve;
    private String desTipoLuogoDecesso;

    public CdtDTOPkLite getAtto() {
        return atto;
    }

    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    public CdtDTOStaticIdLite getStComuneEve() {
        return stComuneEve;
    }

    public void setStComuneEve(CdtDTOStaticIdLite stComuneEve) {
        this.stComuneEve = stComuneEve;
    }

    /**
     * Returns the held Date instance, so a caller that mutates it changes this event too; copy it
     * first when that matters.
     */
    public Date getDataEve() {
        return dataEve;
    }

    public void setDataEve(Date dataEve) {
        this.dataEve = dataEve;
    }

    public Boolean getFlgDataEve() {
        return flgDataEve;
    }

    public void setFlgDataEve(Boolean flgDataEve) {
        this.flgDataEve = flgDataEve;
    }

    public String getDesDataEve() {
        return desDataEve;
    }

    public void setDesDataEve(String desDataEve) {
        this.desDataEve = desDataEve;
    }

    public String getDesOraEve() {
        return desOraEve;
    }

    public void setDesOraEve(String desOraEve) {
        this.desOraEve = desOraEve;
    }

    public String getDesLuogoEve() {
        return desLuogoEve;
    }

    public void setDesLuogoEve(String desLuogoEve) {
        this.desLuogoEve = desLuogoEve;
    }

    public String getDesAttoEve() {
        return desAttoEve;
    }

    public void setDesAttoEve(String desAttoEve) {
        this.desAttoEve = desAttoEve;
    }

    /**
     * desTipoLuogoDecesso is a plain String like the other descriptions, with no fixed set of
     * values enforced here.
     */
    public String getDesTipoLuogoDecesso() {
        return desTipoLuogoDecesso;
    }

    public void setDesTipoLuogoDecesso(String desTipoLuogoDecesso) {
        this.desTipoLuogoDecesso = desTipoLuogoDecesso;
    }
}
