/* Stand-in for the backend library it.saga.*: the outcome of a generation of the calculations of advertising. */
package it.saga.pubblici.pubblicita.asincrone;

import java.util.List;
import java.util.Map;

/** How many calculations a generation recorded. */
public class PubGeneraCalcoliRet {

    private Integer numCalcoli;

    /** Copies into ret the outcome of the calculation engine (its "list_testate": the calculations recorded). */
    public static void assegnaValori(Map<?, ?> res, PubGeneraCalcoliRet ret) {
        List<?> testate = (List<?>) res.get("list_testate");
        ret.setNumCalcoli(testate == null ? 0 : testate.size());
    }

    public Integer getNumCalcoli() {
        return numCalcoli;
    }

    public void setNumCalcoli(Integer numCalcoli) {
        this.numCalcoli = numCalcoli;
    }
}
