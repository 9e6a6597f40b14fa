/* Stand-in for the backend library it.saga.*: the business object of the monthly DASM returns; their employees and pay periods are extracted from the payroll by the backend's engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDasm;
import it.saga.pubblici.personale.dac.GpxDACDasmanag;
import it.saga.pubblici.personale.dac.GpxDACDasmretr;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.utils.GpxDasmParams;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The returns, their states, deletion and export work on the database; making one records the month's return, with no employees. */
public class GpxBLGDasm extends CdtBLGGenericDBOperation {

    private static final String COD_STATO_ELABORATO = "1";

    /** Makes the month's return of the entity when it has none. */
    public Boolean creaDasm(AutCFGUserSession session, GpxDasmParams params) throws SagaException, RemoteException {
        if (leggiDasm(session, params) == null) {
            GpxDACDasm dasm = new GpxDACDasm();
            dasm.setEnteaz(read(session, new GpxDACEnteaz(), params.getIdEnte()));
            dasm.setQtaAnno(params.getQtaAnno());
            dasm.setQtaMese(params.getQtaMese());
            dasm.setCodStato(COD_STATO_ELABORATO);
            save(session, dasm);
        }
        return Boolean.TRUE;
    }

    /** The state of the month's return, null when it has not been made. */
    public String ricercaDasm(AutCFGUserSession session, GpxDasmParams params) throws SagaException, RemoteException {
        GpxDACDasm dasm = leggiDasm(session, params);
        return dasm == null ? null : dasm.getCodStato();
    }

    /** Deletes the month's return with its employees and their pay periods. */
    public void cancellaDati(AutCFGUserSession session, GpxDasmParams params) throws SagaException, RemoteException {
        GpxDACDasm dasm = leggiDasm(session, params);
        if (dasm == null) {
            return;
        }
        for (GpxDACDasmanag anag : dipendenti(session, dasm)) {
            for (GpxDACDasmretr retr : periodi(session, anag)) {
                delete(session, retr);
            }
            delete(session, anag);
        }
        delete(session, dasm);
    }

    /** Gives the month's return the state. */
    public void aggiornaStatoDasmfromParams(AutCFGUserSession session, GpxDasmParams params, String codStato) throws SagaException, RemoteException {
        GpxDACDasm dasm = leggiDasm(session, params);
        if (dasm != null) {
            dasm.setCodStato(codStato);
            dasm.setCRUD(2);
            save(session, dasm);
        }
    }

    /**
     * The records of the export of the month's return: for each employee, a record of kind 2 (who he is) then one of
     * kind 3 for each pay period, each a list of its fields' values in the order of the file's layout; the third value
     * is the kind.
     */
    public List<List<Object>> esportaDasm(AutCFGUserSession session, GpxDasmParams params) throws SagaException, RemoteException {
        List<List<Object>> righe = new ArrayList<List<Object>>();
        GpxDACDasm dasm = leggiDasm(session, params);
        if (dasm == null) {
            return righe;
        }
        SimpleDateFormat data = new SimpleDateFormat("dd/MM/yyyy");
        for (GpxDACDasmanag anag : dipendenti(session, dasm)) {
            righe.add(Arrays.<Object>asList("", "", "2", anag.getCfsLavoratore(), anag.getDesCognome(), anag.getDesNome(), "", "", "", "", "", "", "", "", "",
                    "", anag.getCodPosinpgi(), dasm.getQtaAnno(), dasm.getQtaMese()));
            int riga = 0;
            for (GpxDACDasmretr retr : periodi(session, anag)) {
                righe.add(Arrays.<Object>asList("", "", "3", ++riga, anag.getCfsLavoratore(), retr.getQtaAnnoretr(), retr.getQtaMeseretr(),
                        retr.getCodQualifica(), retr.getQtaGiorni(), cents(retr.getImpImponibile()), cents(anag.getImpImpoasse()), "0",
                        retr.getCodStatus(), anag.getCodCateprof(), "", cents(retr.getPrcParttime()), cents(retr.getPrcRidorario()), "", "",
                        cents(retr.getImpConiuge()), flag(retr.getFlgSistcontr()), retr.getDataAssun() == null ? "" : data.format(retr.getDataAssun()),
                        flag(retr.getFlgEccemass()), cents(retr.getImpImpivs()), flag(retr.getFlgSostituz()), retr.getCodAccordo(), retr.getCodPeririf(),
                        retr.getQtaNumscatti(), cents(retr.getImpRetrteor()), cents(retr.getQtaOremese()), cents(retr.getImpRetrhh()),
                        cents(retr.getImpIntegraz()), retr.getCodMassimale(), flag(retr.getFlgTipoarre()), "", retr.getQtaAnnoagg(), retr.getQtaMeseagg(),
                        anag.getCodPosinpgi(), dasm.getQtaAnno(), dasm.getQtaMese()));
            }
        }
        return righe;
    }

    private GpxDACDasm leggiDasm(AutCFGUserSession session, GpxDasmParams params) throws SagaException, RemoteException {
        return this.<GpxDACDasm>readCollection(session, "select d from GpxDACDasm d where d.enteaz.pkid = ? and d.qtaAnno = ? and d.qtaMese = ?",
                new Object[] { params.getIdEnte(), params.getQtaAnno(), params.getQtaMese() }).getFirstDAC();
    }

    private List<GpxDACDasmanag> dipendenti(AutCFGUserSession session, GpxDACDasm dasm) throws SagaException, RemoteException {
        return readCollection(session, "select a from GpxDACDasmanag a where a.dasm.pkid = ? order by a.desCognome, a.desNome, a.pkid",
                new Object[] { dasm.getPkid() }).getList();
    }

    private List<GpxDACDasmretr> periodi(AutCFGUserSession session, GpxDACDasmanag anag) throws SagaException, RemoteException {
        return readCollection(session, "select r from GpxDACDasmretr r where r.dasmanag.pkid = ? order by r.qtaAnnoretr, r.qtaMeseretr, r.pkid",
                new Object[] { anag.getPkid() }).getList();
    }

    /** An amount or percentage as the file writes it: in hundredths, with no separator. */
    private static Object cents(java.math.BigDecimal value) {
        return value == null ? "" : value.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }
}
