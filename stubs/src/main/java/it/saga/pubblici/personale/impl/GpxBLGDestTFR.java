/* Stand-in for the backend library it.saga.*: the business object of where the severance pay (TFR) of the personnel goes. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACPersfondipensbp;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliq;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliqdet;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmatriv;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmrdet;

import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The budget forecast (bp) keeps its own persons and choices; each read goes to the kind of the DAC it is handed. */
public class GpxBLGDestTFR extends CdtBLGGenericDBOperation {

    /** The person's choice of where the TFR goes, or null when it has made none. */
    public <T extends CdtDACLogBaseClass> T leggiPersonatfr(AutCFGUserSession session, CdtDACLogBaseClass persona) throws SagaException, RemoteException {
        String entity = persona instanceof GpxDACPersonabp ? "GpxDACPersonatfrbp" : "GpxDACPersonatfr";
        return readCollection(session, "select t from " + entity + " t where t.persona.pkid = ? order by t.pkid",
                new Object[] { persona.getPkid() }).getFirstDAC();
    }

    /** The funds' categories, each by its pkid with the name of its fund, in the names' order. */
    public Map<Long, String> getElencoFondiMap(AutCFGUserSession session) throws SagaException, RemoteException {
        List<Object[]> rows = readCollection(session,
                "select c.pkid, c.fondipens.desFondopens from GpxDACFondipenscat c order by c.fondipens.desFondopens, c.pkid", null).getList();
        Map<Long, String> fondi = new LinkedHashMap<>();
        for (Object[] row : rows) {
            fondi.put((Long) row[0], (String) row[1]);
        }
        return fondi;
    }

    /** The periods of the choice in which the TFR goes to a fund, by their start, in an array of their own entity's type. */
    public CdtDACLogBaseClass[] leggiPeriodiDestTFR(AutCFGUserSession session, CdtDACLogBaseClass personatfr) throws SagaException, RemoteException {
        boolean bilPrev = personatfr instanceof GpxDACPersonatfrbp;
        String entity = bilPrev ? "GpxDACPersfondipensbp" : "GpxDACPersfondipens";
        List<CdtDACLogBaseClass> periods = readCollection(session, "select f from " + entity + " f where f.personatfr.pkid = ? order by f.dtaInizio",
                new Object[] { personatfr.getPkid() }).getList();
        return periods.toArray(bilPrev ? new GpxDACPersfondipensbp[0] : new GpxDACPersfondipens[0]);
    }

    /** The TFR matured or revalued of the choice in the year, by month and kind, each with its amounts by fund. */
    public List<GpxDACPerstfrmatriv> leggiAnniPersTfrmatriv(AutCFGUserSession session, GpxDACPersonatfr personatfr, Integer anno)
            throws SagaException, RemoteException {
        List<GpxDACPerstfrmatriv> righe = readCollection(session, "select m from GpxDACPerstfrmatriv m where m.personatfr.pkid = ? and m.qtaAnno = ?"
                + " order by m.qtaMese, m.codTipo, m.pkid", new Object[] { personatfr.getPkid(), anno }).getList();
        for (GpxDACPerstfrmatriv riga : righe) {
            List<GpxDACPerstfrmrdet> fondi = readCollection(session, "select d from GpxDACPerstfrmrdet d where d.perstfrmatriv.pkid = ? order by d.pkid",
                    new Object[] { riga.getPkid() }).getList();
            riga.setListaPerstfrmrdet(fondi.toArray(new GpxDACPerstfrmrdet[0]));
        }
        return righe;
    }

    /** The TFR matured or revalued of the choice with that kind of treatment, by year and month. */
    public List<GpxDACPerstfrmatriv> leggiRiepilogoPersTfrmatriv(AutCFGUserSession session, GpxDACPersonatfr personatfr, String codTptratt)
            throws SagaException, RemoteException {
        return readCollection(session, "select m from GpxDACPerstfrmatriv m where m.personatfr.pkid = ? and m.codTptratt = ?"
                + " order by m.qtaAnno, m.qtaMese, m.pkid", new Object[] { personatfr.getPkid(), codTptratt }).getList();
    }

    /** The TFR paid out of the choice, by date of payment, each with its shares by fund. */
    public List<GpxDACPerstfrliq> leggiPersTfrliq(AutCFGUserSession session, GpxDACPersonatfr personatfr) throws SagaException, RemoteException {
        List<GpxDACPerstfrliq> righe = readCollection(session, "select l from GpxDACPerstfrliq l where l.personatfr.pkid = ? order by l.dtaLiquidazione, l.pkid",
                new Object[] { personatfr.getPkid() }).getList();
        for (GpxDACPerstfrliq riga : righe) {
            List<GpxDACPerstfrliqdet> quote = readCollection(session, "select d from GpxDACPerstfrliqdet d where d.perstfrliq.pkid = ? order by d.pkid",
                    new Object[] { riga.getPkid() }).getList();
            riga.setListaPerstfrliqdet(quote.toArray(new GpxDACPerstfrliqdet[0]));
        }
        return righe;
    }

    /** Whether an institute of that code is kept: its end-of-service allowance (IFR) can be paid out. */
    public Boolean leggiIFR(AutCFGUserSession session, String istituto) throws SagaException, RemoteException {
        return count(session, "from GpxDACIstituti i where i.codIstituto = ?", istituto) > 0;
    }

    /**
     * Saves a choice with the TFR paid out and the TFR matured or revalued it carries (each by its CRUD, 3 removes it
     * with its shares by fund), and each of these with its shares by fund; a record saved gets its pkid. Any other record is saved as it is.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACPersonatfr && ((GpxDACPersonatfr) dac).getListaPerstfrliq() != null) {
            for (GpxDACPerstfrliq riga : ((GpxDACPersonatfr) dac).getListaPerstfrliq()) {
                if (riga.getCRUD() == 3 && riga.getPkid() != null) {
                    executeHQL(session, "delete from GpxDACPerstfrliqdet d where d.perstfrliq.pkid = ?", new Object[] { riga.getPkid() });
                }
                riga.setPersonatfr((GpxDACPersonatfr) saved);
                GpxDACPerstfrliq rigaSalvata = super.save(session, riga);
                if (rigaSalvata == null) {
                    continue;
                }
                riga.setPkid(rigaSalvata.getPkid());
                if (riga.getListaPerstfrliqdet() != null) {
                    for (GpxDACPerstfrliqdet quota : riga.getListaPerstfrliqdet()) {
                        quota.setPerstfrliq(rigaSalvata);
                        GpxDACPerstfrliqdet quotaSalvata = super.save(session, quota);
                        if (quotaSalvata != null) {
                            quota.setPkid(quotaSalvata.getPkid());
                        }
                    }
                }
            }
        }
        if (dac instanceof GpxDACPersonatfr && ((GpxDACPersonatfr) dac).getListaPerstfrmatriv() != null) {
            for (GpxDACPerstfrmatriv riga : ((GpxDACPersonatfr) dac).getListaPerstfrmatriv()) {
                if (riga.getCRUD() == 3 && riga.getPkid() != null) {
                    executeHQL(session, "delete from GpxDACPerstfrmrdet d where d.perstfrmatriv.pkid = ?", new Object[] { riga.getPkid() });
                }
                riga.setPersonatfr((GpxDACPersonatfr) saved);
                GpxDACPerstfrmatriv rigaSalvata = super.save(session, riga);
                if (rigaSalvata == null) {
                    continue;
                }
                riga.setPkid(rigaSalvata.getPkid());
                if (riga.getListaPerstfrmrdet() != null) {
                    for (GpxDACPerstfrmrdet fondo : riga.getListaPerstfrmrdet()) {
                        fondo.setPerstfrmatriv(rigaSalvata);
                        GpxDACPerstfrmrdet fondoSalvato = super.save(session, fondo);
                        if (fondoSalvato != null) {
                            fondo.setPkid(fondoSalvato.getPkid());
                        }
                    }
                }
            }
        }
        return saved;
    }
}
