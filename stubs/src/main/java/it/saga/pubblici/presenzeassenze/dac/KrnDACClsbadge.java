/* Stand-in for the backend library it.saga.*: a class of badges (which clocks they may use). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class KrnDACClsbadge extends CdtDACLogBaseClass {

    private String codClsbadge;
    private String desClsbadge;
    @Transient
    private List<KrnDACOrolobadge> lstOrolobadge = new ArrayList<>();
    @Transient
    private Boolean delOrolobadge;

    /** The clocks of the class are saved with it. */
    @Override
    public List<CdtDACPkBaseClass<?>> getDACsToSave() {
        List<CdtDACPkBaseClass<?>> dacs = new ArrayList<>(super.getDACsToSave());
        if (lstOrolobadge != null) {
            dacs.addAll(lstOrolobadge);
        }
        return dacs;
    }

    @Override
    public String toString() {
        return desClsbadge;
    }

    public String getCodClsbadge() {
        return codClsbadge;
    }

    public void setCodClsbadge(String codClsbadge) {
        this.codClsbadge = codClsbadge;
    }

    public String getDesClsbadge() {
        return desClsbadge;
    }

    public void setDesClsbadge(String desClsbadge) {
        this.desClsbadge = desClsbadge;
    }

    public List<KrnDACOrolobadge> getLstOrolobadge() {
        return lstOrolobadge;
    }

    public void setLstOrolobadge(List<KrnDACOrolobadge> lstOrolobadge) {
        this.lstOrolobadge = lstOrolobadge;
    }

    public Boolean getDelOrolobadge() {
        return delOrolobadge;
    }

    public void setDelOrolobadge(Boolean delOrolobadge) {
        this.delOrolobadge = delOrolobadge;
    }
}
