/* Stand-in for the backend library it.saga.*: a clock (badge reader) at an access of the territory. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACAccessi;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class KrnDACOrologio extends CdtDACLogBaseClass {

    private String codTipo;
    private String codNodo;
    private String desOrologio;
    private String codOrologio;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    @Transient
    private List<KrnDACOrolobadge> lstOrolobadge = new ArrayList<>();
    @Transient
    private Boolean delOrolobadge;

    /** The badge classes of the clock are saved with it. */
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
        return desOrologio;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public String getCodNodo() {
        return codNodo;
    }

    public void setCodNodo(String codNodo) {
        this.codNodo = codNodo;
    }

    public String getDesOrologio() {
        return desOrologio;
    }

    public void setDesOrologio(String desOrologio) {
        this.desOrologio = desOrologio;
    }

    public String getCodOrologio() {
        return codOrologio;
    }

    public void setCodOrologio(String codOrologio) {
        this.codOrologio = codOrologio;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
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
