/* Stand-in for the backend library it.saga.*: entity GpxDACRepdotorgcol, a column of the report of the staffing (dotazione organica), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Transient;

import java.util.List;


@Entity
public class GpxDACRepdotorgcol extends CdtDACLogBaseClass {

    /** The kinds of relationship the column counts, as a save of the grid hands them (each is saved on its own). */
    @Transient
    private List<GpxDACRepdotorgcoldett> lstRepdotorgcoldett;

    private String codRepdotorgcol;
    private String desRepdotorgcol;
    private String codTpcolonna;
    private String desFormula;
    private Boolean flgIndotorg;
    private String desSintetica;

    public String getCodRepdotorgcol() {
        return codRepdotorgcol;
    }

    public void setCodRepdotorgcol(String codRepdotorgcol) {
        this.codRepdotorgcol = codRepdotorgcol;
    }

    public String getDesRepdotorgcol() {
        return desRepdotorgcol;
    }

    public void setDesRepdotorgcol(String desRepdotorgcol) {
        this.desRepdotorgcol = desRepdotorgcol;
    }

    public String getCodTpcolonna() {
        return codTpcolonna;
    }

    public void setCodTpcolonna(String codTpcolonna) {
        this.codTpcolonna = codTpcolonna;
    }

    public String getDesFormula() {
        return desFormula;
    }

    public void setDesFormula(String desFormula) {
        this.desFormula = desFormula;
    }

    public Boolean getFlgIndotorg() {
        return flgIndotorg;
    }

    public void setFlgIndotorg(Boolean flgIndotorg) {
        this.flgIndotorg = flgIndotorg;
    }

    public String getDesSintetica() {
        return desSintetica;
    }

    public void setDesSintetica(String desSintetica) {
        this.desSintetica = desSintetica;
    }

    public List<GpxDACRepdotorgcoldett> getLstRepdotorgcoldett() {
        return lstRepdotorgcoldett;
    }

    public void setLstRepdotorgcoldett(List<GpxDACRepdotorgcoldett> lstRepdotorgcoldett) {
        this.lstRepdotorgcoldett = lstRepdotorgcoldett;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codRepdotorgcol + " - " + desRepdotorgcol;
    }
}
