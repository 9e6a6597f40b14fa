/* Stand-in for the backend library it.saga.*: the business object of the building practices' tariffs (tabelle camerali). */
package it.saga.pubblici.praticheEdilizie.server;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;

import java.rmi.RemoteException;
import java.util.List;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;

public class ApeBLGTributi extends CdtBLGPkBaseClass {

    /**
     * The rows of the tariff's table of the given kind (tabtip), in the order they were made. The
     * backend's failures of the rows' properties are declared; the stand-in's rows have none.
     */
    public List<ApeDACTabCam> getListaTabCam(AutCFGUserSession session, Long idTariffa, Long tabtip)
            throws SagaException, RemoteException, ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        return readCollection(session, " from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabtip = ? order by a.pkid",
                new Object[] { idTariffa, tabtip }).getList();
    }

    /** The rows of the tariff's table of the given kind that belong to the destination of use (tabdesurb), in the order they were made. */
    public List<ApeDACTabCam> getListaTabCam(AutCFGUserSession session, Long idTariffa, Long tabtip, Long desurb)
            throws SagaException, RemoteException, ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        return readCollection(session, " from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabtip = ? and a.tabdesurb = ? order by a.pkid",
                new Object[] { idTariffa, tabtip, desurb }).getList();
    }

    /**
     * The instalments of the payment document of the charge, their due dates moved (stored) so
     * that the first falls on the date given and the others keep their distance from it.
     */
    public List<it.saga.pubblici.pagamenti.PagDACRate> ricalcolaDateScadenzaRate(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACPag pag,
            java.util.Date data) throws SagaException, RemoteException {
        if (pag.getPagdoc() == null || pag.getPagdoc().getPkid() == null || data == null) {
            return new java.util.ArrayList<>();
        }
        List<it.saga.pubblici.pagamenti.PagDACRate> rate = this.<it.saga.pubblici.pagamenti.PagDACRate>readCollection(session,
                "select r from PagDACRate r join fetch r.opzionePag o where o.docTestata.pkid = ? order by o.pkid, r.dataScadenza, r.pkid",
                pag.getPagdoc().getPkid()).getList();
        java.util.Date prima = null;
        for (it.saga.pubblici.pagamenti.PagDACRate rata : rate) {
            if (rata.getDataScadenza() != null && (prima == null || rata.getDataScadenza().before(prima))) {
                prima = rata.getDataScadenza();
            }
        }
        long scarto = prima == null ? 0 : data.getTime() - prima.getTime();
        for (it.saga.pubblici.pagamenti.PagDACRate rata : rate) {
            rata.setDataScadenza(rata.getDataScadenza() == null ? data : new java.util.Date(rata.getDataScadenza().getTime() + scarto));
            save(session, rata);
        }
        return rate;
    }

    /** The rates' configuration of the practice's application: the first one made for it, or none. */
    public ApeDACTabrat getConfigurazioneRate(AutCFGUserSession session, ApeDACConces conces) throws SagaException, RemoteException {
        if (conces == null || conces.getAppPrefix() == null) {
            return null;
        }
        List<ApeDACTabrat> lista = readCollection(session, " select t from ApeDACTabrat t where t.appPrefix = ? order by t.pkid",
                new Object[] { conces.getAppPrefix() }).getList();
        return lista.isEmpty() ? null : lista.get(0);
    }

    /** The tariffs of the charges, as a combo (their description), in the order of their validity. */
    public it.saga.library.controls.CtlComboBoxElement[] getCbeaTiptar(AutCFGUserSession session) throws SagaException, RemoteException {
        List<it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar> tariffe = this.<it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar>readCollection(session,
                "from ApeDACTiptar t order by t.dinival, t.pkid").getList();
        it.saga.library.controls.CtlComboBoxElement[] out = new it.saga.library.controls.CtlComboBoxElement[tariffe.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new it.saga.library.controls.CtlComboBoxObject(tariffe.get(i).getPkid(), tariffe.get(i).getTardesc());
        }
        return out;
    }

    /** The rates' aggregations of the configuration (its aggregations 1 to 16 that are set), in their order. */
    public List<it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface> getAggregazioniRateOneri(AutCFGUserSession session,
            ApeDACTabrat tabrat, boolean conImporto) throws SagaException, RemoteException {
        List<it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface> out = new java.util.ArrayList<>();
        if (tabrat == null) {
            return out;
        }
        tabrat = read(session, new ApeDACTabrat(), tabrat.getPkid());
        for (it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg agg : new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg[] { tabrat.getTabratAgg1(),
                tabrat.getTabratAgg2(), tabrat.getTabratAgg3(), tabrat.getTabratAgg4(), tabrat.getTabratAgg5(), tabrat.getTabratAgg6(), tabrat.getTabratAgg7(),
                tabrat.getTabratAgg8(), tabrat.getTabratAgg9(), tabrat.getTabratAgg10(), tabrat.getTabratAgg11(), tabrat.getTabratAgg12(), tabrat.getTabratAgg13(),
                tabrat.getTabratAgg14(), tabrat.getTabratAgg15(), tabrat.getTabratAgg16() }) {
            if (agg != null) {
                out.add(read(session, new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg(), agg.getPkid()));
            }
        }
        return out;
    }

    /** The instalments (their days) of the aggregation or configuration of other amounts, by their number. */
    public List<it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg> getRate(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface agg) throws SagaException, RemoteException {
        if (agg == null || agg.getPkid() == null) {
            return new java.util.ArrayList<>();
        }
        return this.<it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg>readCollection(session,
                agg.isTabratImp() ? "from ApeDACTabratAggGg g where g.tabratImp.pkid = ? order by g.numrat, g.pkid"
                        : "from ApeDACTabratAggGg g where g.tabratAgg.pkid = ? order by g.numrat, g.pkid", agg.getPkid()).getList();
    }

    /** The application's configuration of other amounts of that kind of amount (tipone), or null. */
    public it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp getTabratImp(AutCFGUserSession session, String appPrefix, Long tipone)
            throws SagaException, RemoteException {
        return this.<it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp>readCollection(session,
                "from ApeDACTabratImp t where t.appPrefix = ? and t.tipone = ? order by t.pkid", appPrefix, tipone).getFirstDAC();
    }

    /** The application's configuration of other amounts for a balancing payment, or null. */
    public it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp getTabratImpConguaglio(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        return tabratImpDiTipo(session, appPrefix, it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp.TIPO_CONFIGURAZIONE_CONGUAGLIO);
    }

    /** The application's configuration of other amounts for all of them together, or null. */
    public it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp getTabratImpCumulativo(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        return tabratImpDiTipo(session, appPrefix, it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp.TIPO_CONFIGURAZIONE_CUMULATIVO);
    }

    private it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp tabratImpDiTipo(AutCFGUserSession session, String appPrefix, Long tipo) throws SagaException, RemoteException {
        return this.<it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp>readCollection(session,
                "from ApeDACTabratImp t where t.appPrefix = ? and t.tipoConfigurazione = ? order by t.pkid", appPrefix, tipo).getFirstDAC();
    }

    /** The rate of the instalments' interest in force (the application's setting tasso_interessi, a percentage), or null when it is not set. */
    public Double getTassoInteresseRate(AutCFGUserSession session, java.util.Date data, String appPrefix) throws SagaException, RemoteException {
        String tasso = it.saga.library.commonPratiche.Ap1Params.getParametroString(session, appPrefix, "tasso_interessi");
        try {
            return tasso == null ? null : Double.valueOf(tasso.replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The payment documents (stored) of the charges: one for each aggregation, made out to the
     * holder, with its subject, its amount (the aggregation's, else the other amounts', less the
     * payments offset against it) and a single payment due on the aggregation's date.
     */
    public List<it.saga.pubblici.pagamenti.PagDACDocTestata> generaDocumentoPagamenti(AutCFGUserSession session, java.util.Date dataDoc,
            java.util.Date dataReg, java.util.Date dataInteressi, List<String> oggetti, ApeDACTabrat tabrat,
            List<it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface> aggregazioni, ApeDACConces conces,
            it.saga.pubblici.pratiche.PraDACSoggetti intestatario, List<it.saga.pubblici.pratiche.PraDACPraticheImporti> altriImporti,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACContri contri, List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> daScomputare,
            boolean conguaglio, Long tipoImporto) throws SagaException, RemoteException {
        List<it.saga.pubblici.pagamenti.PagDACDocTestata> documenti = new java.util.ArrayList<>();
        double scomputo = 0;
        if (daScomputare != null) {
            for (it.saga.pubblici.praticheEdilizie.dac.ApeDACPag pag : daScomputare) {
                scomputo += pag.getTotPagato() == null ? 0 : pag.getTotPagato();
            }
        }
        Double altri = it.saga.pubblici.praticheEdilizie.dac.ApeDACSpesistr.getImpdovTot(altriImporti);
        for (int i = 0; i < aggregazioni.size(); i++) {
            it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface agg = aggregazioni.get(i);
            double importo = agg.getImpdov() != null ? agg.getImpdov() : altri != null ? altri : 0d;
            if (i == 0) {
                importo = Math.max(0d, importo - scomputo);
            }
            it.saga.pubblici.pagamenti.PagDACDocTestata documento = new it.saga.pubblici.pagamenti.PagDACDocTestata();
            documento.setDes(oggetti != null && i < oggetti.size() ? oggetti.get(i) : null);
            documento.setDataDoc(dataDoc);
            documento.setDataReg(dataReg);
            documento.setAppPrefix(conces.getAppPrefix());
            documento.setAnagrafica(intestatario == null ? null : intestatario.getAn1Codint());
            documento.setCausale(agg.getCausaleAi());
            documento.setTotEmesso(importo);
            documento.setTotDaPagare(importo);
            documento.setTotPagato(0d);
            documento = save(session, documento);
            it.saga.pubblici.pagamenti.PagDACOpzioniPag opzione = new it.saga.pubblici.pagamenti.PagDACOpzioniPag();
            opzione.setDocTestata(documento);
            opzione.setDes("Pagamento Unico");
            opzione.setNum(1);
            opzione.setPredefinita(Boolean.TRUE);
            opzione = save(session, opzione);
            it.saga.pubblici.pagamenti.PagDACRate rata = new it.saga.pubblici.pagamenti.PagDACRate();
            rata.setOpzionePag(opzione);
            rata.setNum(1);
            rata.setDataScadenza(agg.getDataScadenza());
            rata.setTotEmesso(importo);
            rata.setTotPagato(0d);
            save(session, rata);
            documenti.add(documento);
        }
        return documenti;
    }
}
