/* Stand-in for the backend library it.saga.*: entity GpxDACValgrvox, a value of a kind of grouping of the pay items, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;


@Entity
public class GpxDACValgrvox extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrvox tpgrvox;
    private String codValgrvox;
    private String desValgrvox;
    private String desValgrvox2;
    private String desValgrvox3;
    private Boolean flgVincolospesa;
    private String codTitolospesa;
    private String codIntervspesa;
    private String codVocespesa;
    private Boolean flgVincoloentrata;
    private String codTitoloentrata;
    private String codCategentrata;
    private String codVoceentrata;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgPgiro;
    private Boolean flgCheckcontab;
    private Boolean flgDetxcdc;
    private Boolean flgDtaxgrpcont;
    private Boolean flgGrpvox;
    private Boolean flgDtaxregcontab;
    /** The versions of pay items placed in the value, handed on with it by the forms. */
    @Transient
    private GpxDACGrpvox[] arrayGrpvox;

    public GpxDACGrpvox[] getArrayGrpvox() {
        return arrayGrpvox;
    }

    public void setArrayGrpvox(GpxDACGrpvox[] arrayGrpvox) {
        this.arrayGrpvox = arrayGrpvox;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selTpgrvox() {
    }

    public GpxDACTpgrvox getTpgrvox() {
        return tpgrvox;
    }

    public void setTpgrvox(GpxDACTpgrvox tpgrvox) {
        this.tpgrvox = tpgrvox;
    }

    public String getCodValgrvox() {
        return codValgrvox;
    }

    public void setCodValgrvox(String codValgrvox) {
        this.codValgrvox = codValgrvox;
    }

    public String getDesValgrvox() {
        return desValgrvox;
    }

    public void setDesValgrvox(String desValgrvox) {
        this.desValgrvox = desValgrvox;
    }

    public String getDesValgrvox2() {
        return desValgrvox2;
    }

    public void setDesValgrvox2(String desValgrvox2) {
        this.desValgrvox2 = desValgrvox2;
    }

    public String getDesValgrvox3() {
        return desValgrvox3;
    }

    public void setDesValgrvox3(String desValgrvox3) {
        this.desValgrvox3 = desValgrvox3;
    }

    public Boolean getFlgVincolospesa() {
        return flgVincolospesa;
    }

    public void setFlgVincolospesa(Boolean flgVincolospesa) {
        this.flgVincolospesa = flgVincolospesa;
    }

    public String getCodTitolospesa() {
        return codTitolospesa;
    }

    public void setCodTitolospesa(String codTitolospesa) {
        this.codTitolospesa = codTitolospesa;
    }

    public String getCodIntervspesa() {
        return codIntervspesa;
    }

    public void setCodIntervspesa(String codIntervspesa) {
        this.codIntervspesa = codIntervspesa;
    }

    public String getCodVocespesa() {
        return codVocespesa;
    }

    public void setCodVocespesa(String codVocespesa) {
        this.codVocespesa = codVocespesa;
    }

    public Boolean getFlgVincoloentrata() {
        return flgVincoloentrata;
    }

    public void setFlgVincoloentrata(Boolean flgVincoloentrata) {
        this.flgVincoloentrata = flgVincoloentrata;
    }

    public String getCodTitoloentrata() {
        return codTitoloentrata;
    }

    public void setCodTitoloentrata(String codTitoloentrata) {
        this.codTitoloentrata = codTitoloentrata;
    }

    public String getCodCategentrata() {
        return codCategentrata;
    }

    public void setCodCategentrata(String codCategentrata) {
        this.codCategentrata = codCategentrata;
    }

    public String getCodVoceentrata() {
        return codVoceentrata;
    }

    public void setCodVoceentrata(String codVoceentrata) {
        this.codVoceentrata = codVoceentrata;
    }

    public Boolean getFlgPgiro() {
        return flgPgiro;
    }

    public void setFlgPgiro(Boolean flgPgiro) {
        this.flgPgiro = flgPgiro;
    }

    public Boolean getFlgCheckcontab() {
        return flgCheckcontab;
    }

    public void setFlgCheckcontab(Boolean flgCheckcontab) {
        this.flgCheckcontab = flgCheckcontab;
    }

    public Boolean getFlgDetxcdc() {
        return flgDetxcdc;
    }

    public void setFlgDetxcdc(Boolean flgDetxcdc) {
        this.flgDetxcdc = flgDetxcdc;
    }

    public Boolean getFlgDtaxgrpcont() {
        return flgDtaxgrpcont;
    }

    public void setFlgDtaxgrpcont(Boolean flgDtaxgrpcont) {
        this.flgDtaxgrpcont = flgDtaxgrpcont;
    }

    public Boolean getFlgGrpvox() {
        return flgGrpvox;
    }

    public void setFlgGrpvox(Boolean flgGrpvox) {
        this.flgGrpvox = flgGrpvox;
    }

    public Boolean getFlgDtaxregcontab() {
        return flgDtaxregcontab;
    }

    public void setFlgDtaxregcontab(Boolean flgDtaxregcontab) {
        this.flgDtaxregcontab = flgDtaxregcontab;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codValgrvox + " - " + desValgrvox;
    }
}
