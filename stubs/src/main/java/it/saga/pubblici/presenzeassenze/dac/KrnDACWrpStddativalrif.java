/* Stand-in for the backend library it.saga.*: a standard datum or a working-time model and its values, saved together (not a table of its own). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.List;

public class KrnDACWrpStddativalrif extends CdtDACPkBaseClass<KrnDACWrpStddativalrif> {

    private CdtDACLogBaseClass dato;
    private List<KrnDACStddatoval> lstStddatoval;
    /** Whether the datum is saved with its values; when not, only the values are, on it. */
    private boolean saveDato = true;

    public CdtDACLogBaseClass getDato() {
        return dato;
    }

    public void setDato(CdtDACLogBaseClass dato) {
        this.dato = dato;
    }

    public List<KrnDACStddatoval> getLstStddatoval() {
        return lstStddatoval;
    }

    public void setLstStddatoval(List<KrnDACStddatoval> lstStddatoval) {
        this.lstStddatoval = lstStddatoval;
    }

    public boolean isSaveDato() {
        return saveDato;
    }

    public void setSaveDato(boolean saveDato) {
        this.saveDato = saveDato;
    }
}
