/* Stand-in for the backend library it.saga.*: a standard datum and its values, saved together (not a table of its own). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.List;

public class KrnDACWrpStddativalrif extends CdtDACPkBaseClass<KrnDACWrpStddativalrif> {

    private KrnDACStddati dato;
    private List<KrnDACStddatoval> lstStddatoval;

    public KrnDACStddati getDato() {
        return dato;
    }

    public void setDato(KrnDACStddati dato) {
        this.dato = dato;
    }

    public List<KrnDACStddatoval> getLstStddatoval() {
        return lstStddatoval;
    }

    public void setLstStddatoval(List<KrnDACStddatoval> lstStddatoval) {
        this.lstStddatoval = lstStddatoval;
    }
}
