/*
 * Describes one coded entry with up to three description strings, a tpgrvox reference, two groups
 * of three codes each led by a Boolean flag, further Boolean flags and an optional array of
 * GpxDTOGrpvox children. Like the other beans here it only stores values: each setter assigns its
 * argument and each getter returns the field. Any rule linking a flag to its codes therefore has
 * to be kept by the code that fills or reads this object.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOValgrvox extends CdtDTOLogBase
{
    private CdtDTOPkLite tpgrvox;
    private String      	codValgrvox;
    private String 			desValgrvox;
    private String		    desValgrvox2;
    private String 	    	desValgrvox3;
    /**
     * flgVincolospesa leads codTitolospesa, codIntervspesa and codVocespesa, and the next four
     * fields mirror that group with flgVincoloentrata; nothing in this class ties a flag to its
     * codes, so a code can be set while its flag is false or null.
     */
    private Boolean 		flgVincolospesa;
    private String		    codTitolospesa;
    private String		    codIntervspesa;
    private String 			codVocespesa;
    private Boolean         flgVincoloentrata;
    private String          codTitoloentrata;
    private String          codCategentrata;
    private String          codVoceentrata;
    /**
     * These four flags, like the two flags above, start as null, so a caller that unboxes one to
     * boolean gets a NullPointerException unless it checks first; only flgGrpvox and
     * flgDtaxregcontab below start with a value.
     */
    private Boolean         flgPgiro;
    private Boolean         flgCheckcontab;
    private Boolean         flgDetxcdc;
    private Boolean         flgDtaxgrpcont;
    /**
     * Starts as Boolean.FALSE so a freshly built object reports false rather than null here; the
     * setter still accepts null, which replaces that default.
     */
    private Boolean         flgGrpvox = Boolean.FALSE;
    private Boolean         flgDtaxregcontab = Boolean.FALSE;
    /**
     * Kept as the array reference passed to the setter and returned as is, so changing an element
     * through the returned array changes this object's contents too; it is null until set.
     */
    private GpxDTOGrpvox[] arrayGrpvox;

    public void setTpgrvox(CdtDTOPkLite tpgrvox) {
        this.tpgrvox = tpgrvox;
    }

    public CdtDTOPkLite getTpgrvox() {
        return tpgrvox;
    }

    public void setCodValgrvox(String codValgrvox) {
        this.codValgrvox = codValgrvox;
    }

    public String getCodValgrvox() {
        return codValgrvox;
    }

    public void setDesValgrvox(String desValgrvox) {
        this.desValgrvox = desValgrvox;
    }

    public String getDesValgrvox() {
        return desValgrvox;
    }

    public void setDesValgrvox2(String desValgrvox2) {
        this.desValgrvox2 = desValgrvox2;
    }

    public String getDesValgrvox2() {
        return desValgrvox2;
    }

    public void setDesValgrvox3(String desValgrvox3) {
        this.desValgrvox3 = desValgrvox3;
    }

    public String getDesValgrvox3() {
        return desValgrvox3;
    }

    public void setFlgVincolospesa(Boolean flgVincolospesa) {
        this.flgVincolospesa = flgVincolospesa;
    }

    public Boolean getFlgVincolospesa() {
        return flgVincolospesa;
    }

    public void setCodTitolospesa(String codTitolospesa) {
        this.codTitolospesa = codTitolospesa;
    }

    public String getCodTitolospesa() {
        return codTitolospesa;
    }

    public void setCodIntervspesa(String codIntervspesa) {
        this.codIntervspesa = codIntervspesa;
    }

    public String getCodIntervspesa() {
        return codIntervspesa;
    }

    public void setCodVocespesa(String codVocespesa) {
        this.codVocespesa = codVocespesa;
    }

    public String getCodVocespesa() {
        return codVocespesa;
    }

    public void setFlgVincoloentrata(Boolean flgVincoloentrata) {
        this.flgVincoloentrata = flgVincoloentrata;
    }

    public Boolean getFlgVincoloentrata() {
        return flgVincoloentrata;
    }

    public void setCodTitoloentrata(String codTitoloentrata) {
        this.codTitoloentrata = codTitoloentrata;
    }

    public String getCodTitoloentrata() {
        return codTitoloentrata;
    }

    public void setCodCategentrata(String codCategentrata) {
        this.codCategentrata = codCategentrata;
    }

    public String getCodCategentrata() {
        return codCategentrata;
    }

    public void setCodVoceentrata(String codVoceentrata) {
        this.codVoceentrata = codVoceentrata;
    }

    public String getCodVoceentrata() {
        return codVoceentrata;
    }

    public void setFlgPgiro(Boolean flgPgiro) {
        this.flgPgiro = flgPgiro;
    }

    public Boolean getFlgPgiro() {
        return flgPgiro;
    }

    public void setFlgCheckcontab(Boolean flgCheckcontab) {
        this.flgCheckcontab = flgCheckcontab;
    }

    public Boolean getFlgCheckcontab() {
        return flgCheckcontab;
    }

    public void setFlgDetxcdc(Boolean flgDetxcdc) {
        this.flgDetxcdc = flgDetxcdc;
    }

    public Boolean getFlgDetxcdc() {
        return flgDetxcdc;
    }

    public void setFlgDtaxgrpcont(Boolean flgDtaxgrpcont) {
        this.flgDtaxgrpcont = flgDtaxgrpcont;
    }

    public Boolean getFlgDtaxgrpcont() {
        return flgDtaxgrpcont;
    }

    public void setFlgGrpvox(Boolean flgGrpvox) {
        this.flgGrpvox = flgGrpvox;
    }

    public Boolean getFlgGrpvox() {
        return flgGrpvox;
    }

    public void setFlgDtaxregcontab(Boolean flgDtaxregcontab) {
        this.flgDtaxregcontab = flgDtaxregcontab;
    }

    public Boolean getFlgDtaxregcontab() {
        return flgDtaxregcontab;
    }

    public void setArrayGrpvox(GpxDTOGrpvox[] arrayGrpvox) {
        this.arrayGrpvox = arrayGrpvox;
    }

    public GpxDTOGrpvox[] getArrayGrpvox() {
        return arrayGrpvox;
    }
}
