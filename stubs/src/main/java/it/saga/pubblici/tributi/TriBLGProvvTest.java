/* Stand-in for the backend library it.saga.*: the business object of the provvedimenti of the tax apps. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The provvedimenti of an app whose term of appeal is past at a date: notified more than
 * GIORNI_RICORSO days before it and not yet definitive.
 */
public class TriBLGProvvTest extends CdtBLGPkBaseClass {

    /** The days within which a provvedimento can be appealed, from its notification. */
    public static final int GIORNI_RICORSO = 60;

    private static String where(String alias) {
        return " where " + alias + ".appPrefix = ? and " + alias + ".dataNotifica is not null and " + alias + ".dataNotifica < ?"
                + " and (" + alias + ".flgDefinitivo is null or " + alias + ".flgDefinitivo = false)";
    }

    /** The last day of notification whose term of appeal is past at the date given. */
    private static Date notificatiEntro(Date dataRif) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dataRif == null ? new Date() : dataRif);
        calendar.add(Calendar.DAY_OF_MONTH, -GIORNI_RICORSO);
        return calendar.getTime();
    }

    /** A page of them (skip, take) in the order given (an order by clause on the alias). */
    public List<TriDACProvvTest> readProvvTestTermineRicorso(AutCFGUserSession session, String alias, String appPrefix, Date dataRif,
            Integer skip, Integer take, String orderBy) throws SagaException, RemoteException {
        CdtSelectParams<TriDACProvvTest> params = new CdtSelectParams<>("select " + alias + " from TriDACProvvTest " + alias + where(alias)
                + " " + (orderBy == null ? "" : orderBy), new Object[] { appPrefix, notificatiEntro(dataRif) });
        params.setSkipTake(skip, take);
        return select(session, params).getList();
    }

    public int countProvvTestTermineRicorso(AutCFGUserSession session, String alias, String appPrefix, Date dataRif)
            throws SagaException, RemoteException {
        return count(session, "from TriDACProvvTest " + alias + where(alias), new Object[] { appPrefix, notificatiEntro(dataRif) });
    }

    public List<Long> readPkidProvTestTermineRicorso(AutCFGUserSession session, String appPrefix, Date dataRif) throws SagaException, RemoteException {
        return this.<Long>readCollection(session, "select p.pkid from TriDACProvvTest p" + where("p") + " order by p.pkid", appPrefix,
                notificatiEntro(dataRif)).getList();
    }
}
