/* Stand-in for the backend library it.saga.*: entity GpxDACMotcurr, reason of a change of career, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;

import java.util.ArrayList;
import java.util.List;


@Entity
public class GpxDACMotcurr extends CdtDACLogBaseClass {

    private Boolean flgMotIni;
    /** The kinds of curriculum entry that this reason determines. */
    @ManyToMany
    private List<GpxDACTpmeta> tpmetaDet = new ArrayList<>();
    private String desMotCurr3;
    private String desMotCurr2;
    private String desMotCurr;
    private String codMotCurr;

    public Boolean getFlgMotIni() {
        return flgMotIni;
    }

    public void setFlgMotIni(Boolean flgMotIni) {
        this.flgMotIni = flgMotIni;
    }

    public String getDesMotCurr3() {
        return desMotCurr3;
    }

    public void setDesMotCurr3(String desMotCurr3) {
        this.desMotCurr3 = desMotCurr3;
    }

    public String getDesMotCurr2() {
        return desMotCurr2;
    }

    public void setDesMotCurr2(String desMotCurr2) {
        this.desMotCurr2 = desMotCurr2;
    }

    public String getDesMotCurr() {
        return desMotCurr;
    }

    public void setDesMotCurr(String desMotCurr) {
        this.desMotCurr = desMotCurr;
    }

    public String getCodMotCurr() {
        return codMotCurr;
    }

    public void setCodMotCurr(String codMotCurr) {
        this.codMotCurr = codMotCurr;
    }

    public List<GpxDACTpmeta> getTpmetaDet() {
        return tpmetaDet;
    }

    /** Keeps, of the kinds given, those marked as determined by this reason. */
    public void setListaTpMetaSelezionati(List<GpxDACTpmeta> tpmeta) {
        tpmetaDet = new ArrayList<>();
        for (GpxDACTpmeta t : tpmeta) {
            if (Boolean.TRUE.equals(t.getIndDetMotCur())) {
                tpmetaDet.add(t);
            }
        }
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codMotCurr + " - " + desMotCurr;
    }
}
