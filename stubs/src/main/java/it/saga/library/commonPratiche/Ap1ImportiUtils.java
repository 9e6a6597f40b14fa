/* Stand-in for the backend library it.saga.*: the amounts of the practices' charges gathered by the aggregations of their instalments. */
package it.saga.library.commonPratiche;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.misc.Ap1AggregazioneDettaglio;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp;

import java.rmi.RemoteException;

public final class Ap1ImportiUtils {

    private Ap1ImportiUtils() {
    }

    /** The names of the totals an aggregation may gather, in the order of its flags agg1..agg17. */
    static final String[] VOCI = { "U1", "U2", "U3", "U4", "U5", "U6", "U7", "U8", "U9", "U10", "U11", "U12", "Costo di costruzione", "Monetizzazione",
            "Urbanizzazione in sanatoria", "Costo di costruzione in sanatoria", "Minimo in sanatoria" };

    /**
     * What the aggregation gathers of the totals (of the single charge, when one is given): the
     * names of the totals its flags agg1..agg17 choose, their sum (less what was already paid)
     * and the number of its instalments.
     */
    public static Ap1AggregazioneDettaglio inizializzaAggregazioneDettaglio(ApeDACTotimp totimp, ApeDACContri contri, ApeDACTabratAgg agg,
            boolean conguaglio, Double giaVersato, ApeDACTabrat tabrat) {
        Ap1AggregazioneDettaglio dettaglio = new Ap1AggregazioneDettaglio();
        Boolean[] scelte = { agg.getAgg1(), agg.getAgg2(), agg.getAgg3(), agg.getAgg4(), agg.getAgg5(), agg.getAgg6(), agg.getAgg7(), agg.getAgg8(),
                agg.getAgg9(), agg.getAgg10(), agg.getAgg11(), agg.getAgg12(), agg.getAgg13(), agg.getAgg14(), agg.getAgg15(), agg.getAgg16(), agg.getAgg17() };
        Double[] valori = contri != null ? new Double[] { contri.getIour1(), contri.getIour2(), contri.getIour3(), contri.getIour4(), contri.getIour5(),
                contri.getIour6(), contri.getIour7(), contri.getIour8(), contri.getIour9(), contri.getIour10(), contri.getIour11(), contri.getIour12(),
                contri.getIocost(), null, null, null, null }
                : totimp == null ? new Double[scelte.length] : new Double[] { totimp.getTotur1(), totimp.getTotur2(), totimp.getTotur3(), totimp.getTotur4(),
                        totimp.getTotur5(), totimp.getTotur6(), totimp.getTotur7(), totimp.getTotur8(), totimp.getTotur9(), totimp.getTotur10(), totimp.getTotur11(),
                        totimp.getTotur12(), totimp.getTotcos(), totimp.getTotmon(), totimp.getTotursan(), totimp.getTotcosan(), totimp.getTotminsan() };
        StringBuilder composizione = new StringBuilder();
        double totale = 0;
        for (int i = 0; i < scelte.length; i++) {
            if (Boolean.TRUE.equals(scelte[i])) {
                composizione.append(composizione.length() == 0 ? "" : " + ").append(VOCI[i]);
                totale += valori[i] == null ? 0 : valori[i];
            }
        }
        dettaglio.setComposizione(composizione.toString());
        dettaglio.setTotImporto(totale - (giaVersato == null ? 0 : giaVersato));
        try {
            dettaglio.setnRate(agg.getPkid() == null ? 1 : CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null,
                    "select count(g) from ApeDACTabratAggGg g where g.tabratAgg.pkid = ?", agg.getPkid()));
        } catch (SagaException | RemoteException e) {
            throw new IllegalStateException(e);
        }
        return dettaglio;
    }
}
