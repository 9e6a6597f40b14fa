/*
 * Serves the VAT renumbering screen. The screen's filter (document and registration date ranges,
 * section, register) becomes a query for document headers. That query drives a paged, sorted grid
 * read, a total count, and a check for documents already entered in registers.
 * attribuisciNumSezionale passes the same filter to the business service to assign new section
 * numbers, then counts the matching documents, writes a warning-level event log entry and returns
 * a localized result text. Every path builds its query again from the filter through
 * creaParametri, so the grid, the count and the renumbering share one selection.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOSortingInfo;
import it.normenix.suite.iva.pri.IvaPriUtils;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORinumeraSezionale;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORinumerazioneIVAGrid;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.eventLogger.CmnEventLoggerUtils;
import it.saga.library.common.eventLogger.CmnEventLoggerWrapper;
import it.saga.library.common.eventLogger.interfaces.CmnEventLogger;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACRegistriAcqVen;
import it.saga.pubblici.iva.IvaService;
import it.saga.pubblici.iva.utils.IvaFRMRinumeraIva;
import it.saga.pubblici.iva.utils.IvaRinumeraSezionaleParams;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACRiepilogoIva;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IvaRinumeraRegistriConnector extends CdtAbstractConnector {

    /**
     * Leggo i dati per la grid.
     *
     * @param userSession sessione utente.
     * @param params parametri di ricerca.
     * @return L'elenco dei documenti letti.
     * @throws WebException per errori su ApplicationServer
     * @throws SagaException per errori su middle-tier
     * @throws RemoteException per errori su connessione EJB
     */
    public IvaDTORinumerazioneIVAGrid[] leggiDocumenti(AutCFGUserSession userSession, IvaDTORinumeraSezionale params)
            throws WebException, SagaException, RemoteException {
        // The grid read and contaDocumenti both build the query through creaQuery, so the page
        // rows and the grid total come from the same filter.
        ExpQuery queryExp = creaQuery(params);

        Integer take = params.getGridInfo().getTake();
        Integer skip = params.getGridInfo().getSkip();
        FinCoreDTOSortingInfo[] sort = params.getGridInfo().getSort();

        CdtDACQuery queryCdt = new CdtDACQuery(queryExp, queryExp.getMainAlias());

        CdtReadCollectionParams<PagDACDocTestata> readCollection = new CdtReadCollectionParams<PagDACDocTestata>(queryCdt);
        if (take != null) {
            // The grid sends an offset and a page size, but the read wants a page number starting
            // at 1. With take 20 and skip 40 the page is 40/20+1 = 3. Integer division rounds
            // down, so skip 30 with take 20 gives page 2. With no take the read is not paged.
            readCollection.setPageSizePageNr(take, (skip / take + 1));
        }
        // Sorting is applied only when the grid sends at least one sort column. Otherwise the
        // order buildQueryGriglia gave the query stands.
        if (sort != null && sort.length > 0) {
            String orderBy = IvaPriUtils.createOrderBy(sort); //ordinamento
            readCollection.getQuery().orderBy(orderBy);
        }
        IvaBLGIva blg = IvaService.getBLGIva();
        List<PagDACDocTestata> datiLetti = blg.readCollection(userSession, readCollection);
        IvaDTORinumerazioneIVAGrid[] elencoDocumenti = new IvaDTORinumerazioneIVAGrid[datiLetti.size()];
        for (int i = 0; i < datiLetti.size(); i++) {
            elencoDocumenti[i] = dacToDto(datiLetti.get(i));
        }

        return elencoDocumenti;
    }

    /**
     * Conta il numero di documenti per la grid.
     *
     * @param userSession sessione utente.
     * @param params parametri di ricerca.
     * @return Numero dei documenti totali.
     * @throws WebException per errori su ApplicationServer
     * @throws SagaException per errori su middle-tier
     * @throws RemoteException per errori su connessione EJB
     */
    public int contaDocumenti(AutCFGUserSession userSession, IvaDTORinumeraSezionale params)
            throws WebException, SagaException, RemoteException {
        // Counts over the unpaged query, giving the total across all grid pages.
        ExpQuery query = creaQuery(params);
        IvaBLGIva blg = IvaService.getBLGIva();
        return blg.computeRowsetSize(userSession, query);
    }

    /**
     * Copies the four date bounds, the section key and the register code to the middle-tier
     * parameters. A bound left null passes on as null. The section must be set, since its pkid is
     * read without a check.
     */
    private IvaRinumeraSezionaleParams creaParametri(IvaDTORinumeraSezionale params) {
        IvaRinumeraSezionaleParams rinumeraSezionaleParams = new IvaRinumeraSezionaleParams();
        rinumeraSezionaleParams.setDataDocDa(params.getDataDocIni());
        rinumeraSezionaleParams.setDataDocA(params.getDataDocFin());
        rinumeraSezionaleParams.setDataRegDa(params.getDataRegIni());
        rinumeraSezionaleParams.setDataRegA(params.getDataRegFin());
        // Sezionale
        rinumeraSezionaleParams.setIdSezionale(params.getSezionale().getPkid());
        rinumeraSezionaleParams.setRegistro(params.getRegistro());
        return rinumeraSezionaleParams;
    }

    private ExpQuery creaQuery(IvaDTORinumeraSezionale params) {
        IvaRinumeraSezionaleParams rinumeraSezionaleParams = creaParametri(params);

        return rinumeraSezionaleParams.buildQueryGriglia();
    }

    /**
     * The party and causal are read without null checks, so each header the query returns must
     * have both.
     */
    private IvaDTORinumerazioneIVAGrid dacToDto(PagDACDocTestata testata) {
        IvaDTORinumerazioneIVAGrid dto = new IvaDTORinumerazioneIVAGrid();
        dto.setPkid(testata.getPkid());
        dto.setCod(testata.getCod());
        dto.setDataDoc(testata.getDataDoc());
        dto.setDataReg(testata.getDataReg());
        dto.setNominativo(testata.getAnagrafica().getRagioneSociale());
        dto.setDesCausale(testata.getCausale().getDes());
        dto.setTotEmesso(testata.getTotEmesso());
        return dto;
    }

    /**
     * Returns a message carrying the count of selected documents already in a register whose
     * flgUsoInterno is false. It returns null when there are none, so null means no warning.
     */
    public MsgDTOMessage controlloDocumentiSuRegistri(AutCFGUserSession userSession,
            IvaDTORinumeraSezionale params) throws WebException, SagaException, RemoteException {
        ExpQuery query = creaQuery(params);
        // The grid query becomes a subquery and keeps its where clause and parameters. Its select
        // turns into distinct t.pkid and its from clause is rebuilt with plain joins, without
        // fetch, on aliases t, c, s, r, cr and sr. Its order by is emptied.
        String fromNoFetch = " from "
                + PagDACDocTestata.class.getName()
                + " t "
                + "join t.anagrafica join t.causale c "
                + "join c.sezionale s, "
                + PagDACRiepilogoIva.class.getName()
                + " r left join r.causale cr left join cr.sezionale sr ";
        query.setSelectClause("select distinct t.pkid ");
        query.setFromClause(fromNoFetch);
        query.setOrderbyClause("");

        String queryCnt = "select count(distinct ri.documento.pkid) from "
                + IvaDACRegistriAcqVen.class.getName()
                + " ri "
                + "where ri.registroSezionale.registro.flgUsoInterno = ? "
                + "  and ri.documento.pkid in ("
                + query.getHQLText()
                + ")";

        // Positional parameters must follow placeholder order. The false for flgUsoInterno comes
        // first because its placeholder precedes the subquery text, followed by the subquery's own
        // parameters. With subquery parameters p1 and p2 the array is false, p1, p2.
        List paramsNew = new ArrayList();
        paramsNew.add(false);
        if (query.getParams() != null) {
            for (int i = 0; i < query.getParams().length; i++) {
                paramsNew.add(query.getParams()[i]);
            }
        }

        int docInIva = IvaService.getBLGIva().count(userSession, queryCnt, paramsNew.toArray());
        if (docInIva > 0) {
            LocLocalizator loc = new LocLocalizator(userSession, IvaFRMRinumeraIva.class);
            MsgDTOMessage dto = new MsgDTOMessage();
            dto.setBody(loc.get("warDocInRegistriIva", new LocParameter("docInIva", docInIva)));
            return dto;
        }
        return null;
    }

    /**
     * Attribuisco il nuovo numero sezionale.
     *
     * @param userSession sessione utente.
     * @param params parametri di ricerca.
     * @return Esito dell'operazione.
     * @throws WebException per errori su ApplicationServer
     * @throws SagaException per errori su middle-tier
     * @throws RemoteException per errori su connessione EJB
     */
    public String attribuisciNumSezionale(AutCFGUserSession userSession, IvaDTORinumeraSezionale params)
            throws WebException, SagaException, RemoteException {
        //Creo i parametri
        IvaRinumeraSezionaleParams rinumeraSezionaleParams = creaParametri(params);
        // A false result from the business service ends in a SagaException with key errUpdate.
        boolean esito = IvaService.getBLGIva().attribuisciNumSezionale(userSession, rinumeraSezionaleParams);
        if (esito) {
            // The count runs after renumbering with the same filter. It feeds both the log text
            // and the returned message.
            int numDoc = contaDocumenti(userSession, params);
            // The log description holds the count, the section and the register: code A reads as
            // purchases, any other code as sales. It also holds each date bound that is set,
            // formatted dd/MM/yy, and leaves out the null ones. The register code is read without
            // a null check.
            CmnEventLoggerWrapper logWrapper = new CmnEventLoggerWrapper()
                    .setAppPrefix("fin")
                    .setCodOperazione(CmnEventLogger._OPERAZIONI_GENERIC)
                    .setDescrizioneOperazione("E' stata eseguita la rinumerazione IVA di "
                            + numDoc
                            + " documenti contabili appartenenti al sez. "
                            + params.getSezionale().getAsString()
                            + " Registro "
                            + (params.getRegistro().equals("A") ? "Acquisti" : "Vendite")
                            + (params.getDataRegIni() != null ? " da data reg. " + CmnDateUtil.dateToString(params.getDataRegIni(), "dd/MM/yy") : "")
                            + (params.getDataRegFin() != null ? " a data reg. " + CmnDateUtil.dateToString(params.getDataRegFin(), "dd/MM/yy") : "")
                            + (params.getDataDocIni() != null ? " da data doc. " + CmnDateUtil.dateToString(params.getDataDocIni(), "dd/MM/yy") : "")
                            + (params.getDataDocFin() != null ? " a data doc. " + CmnDateUtil.dateToString(params.getDataDocFin(), "dd/MM/yy") : ""))
                    .setLevel(CmnEventLogger._LEVEL_WARNING)
                    .setIdUserOverride(userSession.getLogonUser().getPkid());

            CmnEventLoggerUtils.createLog(userSession, logWrapper);
            //localizzo
            LocLocalizator loc = new LocLocalizator(userSession, IvaFRMRinumeraIva.class);
            String strAzione = loc.getResourceByKey("azioneRinumerazioneIvaOk");
            return loc.getResourceByKey("insertOk", new LocParameter[]{new LocParameter("azione", strAzione),
                    new LocParameter("numDocs", numDoc)});
        } else {
            throw new SagaException(IvaFRMRinumeraIva.class, "errUpdate");
        }
    }
}
