/* Stand-in for the backend library it.saga.*: the business object of the calculations of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PubBLGCalcoloTest extends CdtBLGPkBaseClass {

    /**
     * The periods of the calculations that the emission query selects, in their order: one row a
     * period, with what is due (debito), to give back (credito) and how many calculations.
     */
    public List<PubDACCalcoloTest> getPeriodiDaEmettere(AutCFGUserSession session, ExpQuery query) throws SagaException, RemoteException {
        Map<Long, PubDACCalcoloTest> periodi = new LinkedHashMap<>();
        List<PubDACCalcoloTest> calcoli = this.<PubDACCalcoloTest>readCollection(session, query.getHQLText(), query.getParams()).getList();
        for (PubDACCalcoloTest calc : calcoli) {
            PubDACCalcoloTest periodo = periodi.computeIfAbsent(calc.getPeriodo().getPkid(), k -> {
                PubDACCalcoloTest p = new PubDACCalcoloTest();
                p.setPeriodo(calc.getPeriodo());
                p.setImportoCalcoliDebito(0.0);
                p.setImportoCalcoliCredito(0.0);
                p.setNumTestate(0);
                return p;
            });
            double importo = calc.getImporto() == null ? 0 : calc.getImporto();
            if (importo >= 0) {
                periodo.setImportoCalcoliDebito(periodo.getImportoCalcoliDebito() + importo);
            } else {
                periodo.setImportoCalcoliCredito(periodo.getImportoCalcoliCredito() + importo);
            }
            periodo.setNumTestate(periodo.getNumTestate() + 1);
        }
        return new ArrayList<>(periodi.values());
    }

    /**
     * The calculations with the data that the flags ask for (e.g. data_doc: the dates of their
     * documents): the stand-in's calculations read them when they are asked for, so they come as
     * they are.
     */
    public List<PubDACCalcoloTest> completeDataCalcoli(AutCFGUserSession session, List<PubDACCalcoloTest> calcoli, Map<String, Object> flags) {
        return calcoli;
    }
}
