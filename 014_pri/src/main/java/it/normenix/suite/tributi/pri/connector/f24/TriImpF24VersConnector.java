/*
 * Serves a screen over imported F24 records, made of header rows (TriDACImpF24VersTest, alias t)
 * and their detail rows (TriDACImpF24VersDett, alias d). Grid searches, counts and bulk operations
 * build their CdtDACQuery through createQueryVersTest or createQueryVersDet. Both share
 * addCriteriaVersTest and addCriteriaVersDett, so a page, its count and a bulk action filter the
 * same rows for the same search parameters. Reads go through the generic DB operation bean, and
 * updates are delegated to TriBLGImportF24. SagaException and RemoteException are turned into
 * WebException by buildWebException or MsgExceptionHandler, and the connector keeps no state
 * between calls beyond reading the user session each time.
 */
package it.normenix.suite.tributi.pri.connector.f24;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24Vers;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersDett;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersGestionePermessi;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersGrid;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersInit;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersSearch;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24VersDettGridMapper;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24VersGridMapper;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24VersMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnService;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.TriPermessi;
import it.saga.pubblici.tributi.TriUtil;
import it.saga.pubblici.tributi.importTRI.f24.TriBLGImportF24;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG5;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;
import it.saga.pubblici.tributi.importTRI.f24.TriF24ParametriOperazioniMassive;
import it.saga.pubblici.tributi.importTRI.f24.TriFRMImpF24Vers;
import it.saga.pubblici.tributi.importTRI.f24.TriImportF24AbstractClientHandler;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriImpF24VersConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, TriDTOImpF24Vers, TriDACImpF24VersTest, TriImpF24VersMapper> {

	/**
	 * Passes the EJB, DTO, DAC and mapper classes to the CRUD base class, which uses them for the
	 * generic operations inherited by this connector.
	 */
	public TriImpF24VersConnector(final Class<CdtBLGGenericDBOperation> ejbClass, final Class<TriDTOImpF24Vers> dtoClass, final Class<TriDACImpF24VersTest> dacClass, final Class<TriImpF24VersMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Codes of the anagrafica-link filter read from getCollegamentoAnagrafica and matched in
	 * addCriteriaVersTest; any other non-null value adds no clause.
	 */
	private static final Integer _ANA_MANCANTE = 1;
	private static final Integer _ANA_DA_BON = 2;
	private static final Integer _ANA_PRESENTE = 3;
	private static final Integer _ANA_EFFETTIVA = 4;
	private static final Integer _ANA_MANCANTE_CF_DOPPIO = 5;
	
	/**
	 * Codes of the operation-identifier filter matched in addCriteriaVersDett; codes 3 and 4
	 * compare the identifier with the linked rata's two OCR codes joined together.
	 */
	private static final Integer _IDE_OP_MANCANTE_OBJ = 1;
	private static final Integer _IDE_OP_PRESENTE_OBJ = 2;
	private static final Integer _IDE_OP_PRESENTE_DIVERSO_OBJ = 3;
	private static final Integer _IDE_OP_PRESENTE_UGUALE_OBJ = 4;

	/**
	 * Only this value maps the tax-type filter to flgStatale = false; any other non-null
	 * tipoImposta, 2 included, selects flgStatale = true.
	 */
	private static final Integer _TIPO_ENTE_COMUNALE_OBJ = 1;
	@SuppressWarnings("unused")
	private static final Integer _TIPO_ENTE_STATALE_OBJ = 2;
	
	/**
	 * Builds the application combobox from the client handlers known to TriDACImpF24Test: one
	 * entry per distinct app prefix, in first-seen order, labelled with the application
	 * description from CmnService.
	 */
	private List<CtlDTOComboboxElement> getComboApplicazione(String appPrefix) throws WebException {
		try {
			// Combobox applicazioni
			// reperisco le classi applicative (se ne esistono)
			TriDACImpF24Test tmp = new TriDACImpF24Test();
			AutCFGUserSession us = this.getUserSession();
			tmp.setUserSession(us);
			List<TriImportF24AbstractClientHandler> handlers = tmp.getClientHandlers(us);
			List<String> lstAppPrefix = new ArrayList<String>();
			TriImportF24AbstractClientHandler handlerEsterno = null;

			//Estraggo una lista con i prefix (eliminando i doppioni)
			for(int i = 0; i < handlers.size(); i++) {
				TriImportF24AbstractClientHandler handler = handlers.get(i);
				// Deduplicates with a linear contains check, so handlers with prefixes A, B, A
				// yield the items A, B.
				if(!lstAppPrefix.contains(handler.getAppPrefix()))
					lstAppPrefix.add(handler.getAppPrefix());

				if(handler.getAppPrefix().equals(appPrefix))
					handlerEsterno = handler;
			}

			List<CtlDTOComboboxElement> lstAppItems = new ArrayList<CtlDTOComboboxElement>();
			for(int i = 0; i < lstAppPrefix.size(); i++) {
				CtlDTOComboboxElement el = new CtlDTOComboboxElement();
				String pfxApp = lstAppPrefix.get(i);
				String desApp = CmnService.getApplicationDescription(us, pfxApp);
				el.setValue(pfxApp);
				el.setLabel(desApp);

				lstAppItems.add(el);
			}

			return lstAppItems;

		} catch (SagaException ex) {
			throw (buildWebException(ex));
		}
	}
	
	/**
	 * Bundles the data the screen needs on opening: the application combo and the permission
	 * flags, both computed for the same appPrefix.
	 */
	public TriDTOImpF24VersInit initF24Vers(String appPrefix) throws WebException {
		
		TriDTOImpF24VersInit permessiEComboApp = new TriDTOImpF24VersInit();
		
		permessiEComboApp.setComboApp(getComboApplicazione(appPrefix));
		
		permessiEComboApp.setPermessi(verificaPermessi(appPrefix));
		
		return permessiEComboApp;
	}
	
	/**
	 * Returns one page of header rows, each carrying the total debt of its detail rows. The select
	 * yields Object[] rows whose element 0 is the header entity and element 1 the correlated sum.
	 */
	public List<TriDTOImpF24VersGrid> ricercaCompleta(TriDTOImpF24VersSearch params) throws WebException {
		List<TriDTOImpF24VersGrid> recordVersTestConImp = new ArrayList<>();
		try {
			
			// conta is false, so the fetch joins on the import and anagrafica are kept for mapping
			// the entities.
			CdtDACQuery query = createQueryVersTest(params, false);			
			
			// The subquery sums importoDebito over all detail rows of the header, not only those
			// matching the detail filters; a header with no details would give a null sum under
			// SQL aggregate rules.
			query.setSelect(
					"t, "
					+ "(select sum(d.importoDebito) from TriDACImpF24VersDett d where d.impF24VersTest.pkid = t.pkid) as importoDebitoTotale"
					);
			
			// Sort fields from the grid are applied to alias t, matching the main alias set by
			// createQueryVersTest.
			GridWarUtils.mergeQueryWithSortDescriptor(query, params.getSort(), "t", true);
			
			CdtSelectResult<Object[]> searchRes = this.getBlg()
					.select(new CdtSelectParams(this.getUserSession(), query)
							.setSkipTake(params.getSkip().intValue(), params.getTake().intValue()));
			
			// The order of the select clause defines the indexes read here: entity at 0, total at
			// 1.
			for (Object[] obj : searchRes) {
				TriDTOImpF24VersGrid singoloRecord = new TriDTOImpF24VersGrid();
				TriDACImpF24VersTest singoloDAC = (TriDACImpF24VersTest) obj[0];
				singoloRecord = (TriDTOImpF24VersGrid) Mappers.getMapper(TriImpF24VersGridMapper.class).toDTO(singoloDAC);
				singoloRecord.setImportoDebitoTotale((Double)obj[1]);
				recordVersTestConImp.add(singoloRecord);
			}
			
		
		} catch (RemoteException ex) {
			throw (buildWebException(ex));
		}catch (SagaException ex) {
			throw (buildWebException(ex));
		}
		
		return recordVersTestConImp;
	}
	
	/**
	 * Counts the header rows for the grid with the same criteria as ricercaCompleta, but with
	 * conta true so no fetch joins are emitted and the select is cleared. The query is built
	 * without ORDER BY for the count.
	 */
	public CdtDTOOptional<Integer> getListCount(TriDTOImpF24VersSearch params) throws WebException {
		try {
			CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			CdtDACQuery q = this.createQueryVersTest(params, true);
			q.setSelect(null);
			Integer count = blg.count(this.getUserSession(), q.buildQueryWithOutOrderBy(), q.getParams());
			return CdtDTOOptional.of(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns one page of detail rows filtered by both header and detail criteria, with the grid
	 * sort merged on alias d.
	 */
	public List<TriDTOImpF24VersDett> ricercaCodiciTributo(TriDTOImpF24VersSearch params) throws WebException {
		try {
			CdtDACQuery queryCodTrib = this.createQueryVersDet(true, false, params);
                        GridWarUtils.mergeQueryWithSortDescriptor(queryCodTrib, params.getSort(), "d", true);
			CdtSelectResult<TriDACImpF24VersDett> lstDac = this.getBlg().select(
					(CdtSelectParams) new CdtSelectParams(this.getUserSession(), queryCodTrib).setSkipTake(
							params.getSkip().intValue(), params.getTake().intValue()));
			return Mappers.getMapper(TriImpF24VersDettGridMapper.class).toDTO(lstDac);
		} catch (RemoteException ex) {
			throw (buildWebException(ex));
		} catch (SagaException ex) {
			throw (buildWebException(ex));
		}
		

	}
	
	/**
	 * Count for ricercaCodiciTributo: same header and detail criteria, but built with conta true
	 * so the joins carry no fetch and no default ordering is set.
	 */
	public CdtDTOOptional<Integer> getListDettCount(TriDTOImpF24VersSearch params) throws WebException {
		try {
			CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			CdtDACQuery q = this.createQueryVersDet(true, true, params);
			q.setSelect(null);
			Integer count = blg.count(this.getUserSession(), q.buildQueryWithOutOrderBy(), q.getParams());
			return CdtDTOOptional.of(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Delegates the note update of a single header to TriBLGImportF24 and returns the integer that
	 * call yields.
	 */
	public Integer modificaNotePuntuale(Long pkid, String newNote) throws WebException {
		try {
			AutCFGUserSession userSession = this.getUserSession();

			TriBLGImportF24 mtBlg = (TriBLGImportF24) CdtBeanBuilder.getBlg(TriBLGImportF24.class);

			return mtBlg.modificaNoteImpF24VersPuntuale(userSession, pkid, newNote);
		} catch (SagaException ex) {
			throw(buildWebException(ex));
		}
	}


	/**
	 * Delegates relinking one header to another anagrafica to TriBLGImportF24 and returns the
	 * integer that call yields.
	 */
	public Integer modificaAnagraficaPuntuale(Long pkid, Long pkIdNuovaAnagrafica) throws WebException {
		try {
			AutCFGUserSession userSession = this.getUserSession();

			TriBLGImportF24 mtBlg = (TriBLGImportF24) CdtBeanBuilder.getBlg(TriBLGImportF24.class);

			return mtBlg.modificaAnagraficaImpF24VersPuntuale(userSession, pkid, pkIdNuovaAnagrafica);
		} catch (SagaException ex) {
			throw(buildWebException(ex));
		}
	}

	/**
	 * Asks TriDACImpF24Test whether the given app prefix has rata handling; verificaPermessi uses
	 * it to enable rata mode.
	 */
	public Boolean hasRata(String appPrefix) throws WebException {
		try {
			TriDACImpF24Test tmp = new TriDACImpF24Test();
			return tmp.appPrefixHasRata(this.getUserSession(), appPrefix);
		} catch (SagaException se) {
			throw(buildWebException(se));
		}
	}
	
	/**
	 * Computes the permission flags for the screen. Pay-tribute and delete-unlinked-payments need
	 * both the named permission (or admin) and read-write activation of the paga_tributo function.
	 * Rata mode is granted by the multi-tribute permission or by hasRata for the app.
	 */
	private TriDTOImpF24VersGestionePermessi verificaPermessi(String appPrefix) throws WebException {
		AutCFGUserSession userSession = this.getUserSession();
		TriDTOImpF24VersGestionePermessi permessi = new TriDTOImpF24VersGestionePermessi();

		try {
			AtnActivationLevelDescriptor atnDesPagTrib = AtnUtils.getFunctionActivationLevel(userSession, "sicraweb.tri.gestione_f24.paga_tributo");

			permessi.setPagaTributo(TriPermessi.userHasPermissionOrIsAdministrator(userSession,"GESTIONE_F24_FUNZ_PAGA_TRIBUTO") && atnDesPagTrib.isReadWrite());
			permessi.setEliminaPagNonAss(TriPermessi.userHasPermissionOrIsAdministrator(userSession, "GESTIONE_F24_FUNZ_ELIMINA_PAG_NON_ASS_RATE") && atnDesPagTrib.isReadWrite());
			// The || short-circuits, so hasRata is queried only when the user lacks
			// IMPORT_F24_MULTI_TRIB; its WebException propagates unwrapped.
			permessi.setModalitaRata(TriPermessi.userHasPermissionOrIsAdministrator(userSession, "IMPORT_F24_MULTI_TRIB") || this.hasRata(appPrefix));

			permessi.setManutenzione(TriPermessi.userHasPermissionOrIsAdministrator(userSession, "GESTIONE_F24_MANUTENZIONE"));
			permessi.setCollegaAnag(TriPermessi.userHasPermissionOrIsAdministrator(userSession, "GESTIONE_F24_COLLEGA_ANAGRAFICHE"));
			permessi.setMultiTrib(TriPermessi.userHasPermissionOrIsAdministrator(userSession, "IMPORT_F24_MULTI_TRIB"));
			// Unlike the other flags, this check uses userHasPermission, without the administrator
			// alternative.
			permessi.setFunzioneEscludi(TriPermessi.userHasPermission(userSession, "GESTIONE_F24_FUNZ_ESCLUDI"));
			permessi.setModificaRecord(TriPermessi.userHasPermissionOrIsAdministrator(userSession, "GESTIONE_F24_MODIFICA_RECORD"));

		} catch (SagaException se) {
			throw(buildWebException(se));
		}

		return permessi;
	}
	
	/**
	 * Starts the bulk operation chosen by searchParams.getOperazioneMassiva over the detail rows
	 * matching the current search. It returns a single message saying whether the operation was
	 * started or completed.
	 */
	public MsgDTOContainer eseguiOperazioneMassiva(TriDTOImpF24VersSearch searchParams) throws WebException {
		AutCFGUserSession userSession = this.getUserSession();
		
		Integer operazione = searchParams.getOperazioneMassiva();

		TriF24ParametriOperazioniMassive params = new TriF24ParametriOperazioniMassive(
				userSession,
				operazione, 
				createQueryVersDet(true, false, searchParams), 
				true
		);
		params.setAppInfo(null);
		params.setOperazioneForzata(searchParams.getForzatura());
		params.setIgnoraImportoInRicercaRata(searchParams.getIgnoraImporto());

		try {

			TriBLGImportF24 mtBlg = (TriBLGImportF24) CdtBeanBuilder.getBlg(TriBLGImportF24.class);
			mtBlg.avviaOperazioneMassivaDalClient(params);

			MsgDACContainer msgCon = new MsgDACContainer();

			// The flag is read after avviaOperazioneMassivaDalClient returns, so the message
			// reflects how the bean actually ran it: opAvviata for asynchronous runs, opCompletata
			// otherwise.
			if (params.isEseguiInAsincrono()) {
				MsgDACMessage msg = new MsgDACMessage(1, TriFRMImpF24Vers.class, "opAvviata");
				msgCon.addNoThrow(msg);
			} else {
				MsgDACMessage msg = new MsgDACMessage(1, TriFRMImpF24Vers.class, "opCompletata");
				msgCon.addNoThrow(msg);
			}
			
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
		} catch (SagaException se) {
			throw(buildWebException(se));
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Builds and encodes a query returning the pkid of every anagrafe record whose codice fiscale
	 * appears on a header matching the current search. The result is a string produced by
	 * TriUtil.encodeObject.
	 */
	public CdtDTOOptional<String> createSiatelEncQuery(TriDTOImpF24VersSearch searchParams) throws WebException {
		try {
			
			// Only the where clause and parameters of this query are reused. The subquery below
			// redeclares aliases t and i, so header criteria written against them, including the
			// correlated detail exists clause, stay valid.
			CdtDACQuery q = this.createQueryVersTest(searchParams, false);
			ExpQuery query = new ExpQuery();
			
			query.setSelectClause("select an1.pkid ");
			query.setFromClause("from An1DACAnagrafeUnica an1 ");
			query.setWhereClause("where an1.codiceFiscale in (" +
								"select t.anagrafica.codiceFiscale from "+TriDACImpF24VersTest.class.getSimpleName()+" t " +
								"inner join t.impF24Test i " +
								"left outer join t.anagrafica " +
								"where "+q.getWhere()+")");
			query.setParams(q.getParams());
			String encodedQuery = TriUtil.encodeObject(query);

			return CdtDTOOptional.of(encodedQuery);	
		} catch (SagaException ex) {
			throw(buildWebException(ex));
		}
	}
	
	/**
	 * Deletes the payments linked to matching detail rows that have a payment but no rata, and
	 * returns the number the bean reports as processed.
	 */
	public CdtDTOOptional<Integer> eliminaPagamentiNonAssociati(TriDTOImpF24VersSearch searchParams) throws WebException {
		try {

			AutCFGUserSession userSession = this.getUserSession();

			TriBLGImportF24 mtBlg = (TriBLGImportF24) CdtBeanBuilder.getBlg(TriBLGImportF24.class);

			CdtDACQuery q = createQueryVersDet(true, true, searchParams);

			// Distinct payment entity plus its pkid, ordered by pkid, so each payment appears once
			// even when several detail rows share it.
			q.setSelect("distinct " + q.getMainAlias() + ".pagamento," + q.getMainAlias() + ".pagamento.pkid");

			q.addAndClauseInWhere(q.getMainAlias() + ".pagamento is not null");
			q.addAndClauseInWhere(q.getMainAlias() + ".rata is null");
			q.setOrderBy(q.getMainAlias() + ".pagamento.pkid");

			Integer nRecordElab = mtBlg.eliminaPagamentiRataNONCollegata(userSession, q);

			return CdtDTOOptional.of(nRecordElab);	

		} catch (SagaException ex) {
			throw(buildWebException(ex));
		} catch (RemoteException e) {
			throw(buildWebException(e));
		}
	}
	
	/**
	 * Recomputes app prefixes of detail rows from their tribute codes. When tutti is true, all
	 * existing prefixes are cleared first, so every row is recalculated rather than only those
	 * without one.
	 */
	public CdtDTOOptional<Integer> calcolaAppPrefix(Boolean tutti) throws WebException {
		try {

			AutCFGUserSession userSession = this.getUserSession();
			TriBLGImportF24 mtBlg = (TriBLGImportF24) CdtBeanBuilder.getBlg(TriBLGImportF24.class);
			if (tutti) {
				mtBlg.annullaAppPrefixImpF24VersDett(userSession);
			}
			Integer nAppPrefix = mtBlg.impostaAppPrefixDaCodiciTributo(userSession, null);
			
			return CdtDTOOptional.of(nAppPrefix);	
			
		} catch (SagaException ex) {
			throw(buildWebException(ex));
		} catch (RemoteException e) {
			throw(buildWebException(e));
		}
	}
	
	/**
	 * Links tribute codes to G5 records and reports the counts. Element 0 of the returned array is
	 * the number of accreditation dates set, and element 1 the number of accounting dates set.
	 */
	public MsgDTOContainer trovaDataAccreditoDaiG5() throws WebException {
		AutCFGUserSession userSession = this.getUserSession();
		try {
			TriBLGImportF24 mtBlg = (TriBLGImportF24) CdtBeanBuilder.getBlg(TriBLGImportF24.class);
			int[] esitoCollegamenti = mtBlg.collegaCodiciTributoAG5(userSession);

			// controlG5AnomaliClientSide returns a message only when it finds anomalies; a null
			// result adds nothing to the container.
			MsgDACMessage errorF24Doppi = (new TriDACImpF24DettG5()).controlG5AnomaliClientSide();

			MsgDACContainer msgCont = new MsgDACContainer();
			msgCont.addNoThrow(new MsgDACMessage(1, TriFRMImpF24Vers.class, "infoTrovaDataAccreditoDaiG5", new LocParameter[]{ new LocParameter("nDateAcc", esitoCollegamenti[0]), new LocParameter("nDateContab", esitoCollegamenti[1]) }));
			if (errorF24Doppi != null) {
				msgCont.addNoThrow(errorF24Doppi);
			}
			
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCont);

		} catch (SagaException se) {
			throw(buildWebException(se));
		} catch (RemoteException ex) {
			throw (MsgExceptionHandler.handle(ex));
		}
	}
	
	/**
	 * Unlinks unpaid rate from the detail rows matching the search, passing only their pkids as a
	 * subquery. It reports the updated-row count in an info message.
	 */
	public MsgDTOContainer scollegaRateNonPagate(TriDTOImpF24VersSearch searchParams) throws WebException {
		try {
			AutCFGUserSession userSession = this.getUserSession();

			TriBLGImportF24 mtBlg = (TriBLGImportF24) CdtBeanBuilder.getBlg(TriBLGImportF24.class);

			CdtDACQuery subQueryHQL = createQueryVersDet(true, true, searchParams);
			// The bean receives this as a subquery, so it must select only the detail pkid; with
			// conta true it has no fetch joins or ORDER BY to get in the way.
			subQueryHQL.setSelect(" d.pkid ");

			Integer nRecordUpdate = mtBlg.scollegaRateNonPagate(userSession, subQueryHQL);

			MsgDACContainer msgCont = new MsgDACContainer();
			msgCont.addNoThrow(new MsgDACMessage(1, TriFRMImpF24Vers.class, "infoScollegaRateNonPag", new LocParameter("num", nRecordUpdate.intValue())));

			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCont);
		} catch (SagaException ex) {
			throw(buildWebException(ex));
		}
	}
	
	/**
	 * Builds the detail query on alias d, joining header t, import i and the header's anagrafica.
	 * With conta false, fetchStr inserts " fetch" into each join. With conta true, for example,
	 * the from reads "inner join d.impF24VersTest t inner join  t.impF24Test i left outer join
	 * t.anagrafica".
	 */
	private CdtDACQuery createQueryVersDet(boolean addCriteriaVersTest, boolean conta,	TriDTOImpF24VersSearch searchParams) throws WebException {
		CdtDACQuery result = new CdtDACQuery();
		String fetchStr = conta ? "" : " fetch";
		result.setMainAlias("d");
		result.setFrom(TriDACImpF24VersDett.class.getName() + " d " + " inner join"+fetchStr+" d.impF24VersTest t inner join "+fetchStr+" t.impF24Test i left outer join "+fetchStr+" t.anagrafica ");
		if (!conta) {
			// Default ordering is set only for non-count queries; count and subquery callers build
			// with conta true and get none.
			result.setOrderBy("t.anagrafica.nominativo, t.pkid, d.dataBonifico, d.appPrefix, d.annoRif, d.progRiga, d.rateazione");

		}

		if (addCriteriaVersTest) {
			// addCriteriaVersDet is false here because the detail criteria are applied directly to
			// alias d just below; an exists subquery would repeat them.
			this.addCriteriaVersTest(result, false, searchParams);
		}
		this.addCriteriaVersDett(result, searchParams);
		return result;
	}
	
	/**
	 * Builds the header query on alias t. The count variant drops the joins, because the criteria
	 * reach the import through the path t.impF24Test and need no alias i.
	 */
	private CdtDACQuery createQueryVersTest(TriDTOImpF24VersSearch params, boolean conta) throws WebException {
		CdtDACQuery result = new CdtDACQuery();
		result.setMainAlias("t");
		result.setFrom(TriDACImpF24VersTest.class.getSimpleName() + " t " + (conta ? "" : "inner join fetch t.impF24Test i left outer join fetch t.anagrafica"));
		// Always passes true, so header queries are restricted by a detail exists clause even when
		// no detail filter is set.
		this.addCriteriaVersTest(result, true, params);
		return result;
	}
	
	/**
	 * Adds header-level filters to q, whose header alias must be t. When addCriteriaVersDet is
	 * true, it also keeps only headers owning at least one detail row that passes the detail
	 * filters.
	 */
	private void addCriteriaVersTest(CdtDACQuery q, boolean addCriteriaVersDet, TriDTOImpF24VersSearch params) throws WebException {
		AutCFGUserSession session = this.getUserSession();
		try {
			if(params.getImportazione() != null) {

				TriDACImpF24Test test = new TriDACImpF24Test();
				test = (TriDACImpF24Test)test.readServerSide(session, null, params.getImportazione().getPkid());

				if(test.getToDoUid() != null)
					q.addAndClauseInWhere("t.impF24Test.toDoUid = ?", test.getToDoUid());
				else
					q.addAndClauseInWhere("t.impF24Test.pkid = ?", test.getPkid());
			}

			if (params.getAnagrafica() != null) {
				q.addAndClauseInWhere("t.anagrafica.pkid = ?", params.getAnagrafica().getPkid());
			}
			if (params.getCodiceFiscale() != null) {
				// Case-insensitive substring match: input "abc" becomes the parameter "%ABC%"
				// compared with UPPER(t.codiceFiscale).
				q.addAndClauseInWhere("UPPER(t.codiceFiscale) like ?", "%" + params.getCodiceFiscale().toUpperCase() + "%");
			}
			Integer tipoAna = params.getCollegamentoAnagrafica();
			if (tipoAna != null) {
				if (_ANA_MANCANTE.equals(tipoAna)) {
					q.addAndClauseInWhere("t.anagrafica is null");
				} else if (_ANA_PRESENTE.equals(tipoAna)) {
					q.addAndClauseInWhere("t.anagrafica is not null");
				} else if (_ANA_DA_BON.equals(tipoAna)) {
					q.addAndClauseInWhere("t.anagrafica.flgDaBonificare = true");
				}  else if (_ANA_EFFETTIVA.equals(tipoAna)) {
					q.addAndClauseInWhere("t.anagrafica.flgDaBonificare = false");
				}  else if (_ANA_MANCANTE_CF_DOPPIO.equals(tipoAna)) {
					// Headers with no anagrafica whose codice fiscale belongs to more than one
					// anagrafe record with no dataFin.
					q.addAndClauseInWhere("t.anagrafica is null and t.codiceFiscale in (select a.codiceFiscale from " +
							An1DACAnagrafeUnica.class.getName() + " a " +
							"where a.dataFin is null " +
							"group by a.codiceFiscale " +
							"having count(*) > 1)" );
				}
			}

			if (addCriteriaVersDet) {
				// Correlated subquery on the outer alias t; even with no detail filter it keeps
				// only headers that have at least one detail row.
				CdtDACQuery qExists = new CdtDACQuery();
								
				qExists.setSelect("d.pkid");
				qExists.setMainAlias("d");
				qExists.setFrom(TriDACImpF24VersDett.class.getSimpleName() + " d");
				qExists.addAndClauseInWhere("d.impF24VersTest = t.pkid");
				this.addCriteriaVersDett(qExists, params);
				
				// The subquery's parameters are appended with its clause, keeping positional ?
				// placeholders aligned with the outer query's earlier parameters.
				q.addAndClauseInWhere("exists (" + qExists.buildQuery() + ")", qExists.getParams());
			}
		} catch (SagaException ex) {
			throw(buildWebException(ex));
		}
	}
	
	/**
	 * Adds detail-level filters written against alias d, so q's detail alias must be d. Boolean
	 * flags count only when non-null and true.
	 */
	private void addCriteriaVersDett(CdtDACQuery q, TriDTOImpF24VersSearch params) {
		if (params.getApplicazione() != null) {
			q.addAndClauseInWhere("d.appPrefix = ?", params.getApplicazione());
		}
		if (params.getFlgAppNonTrovata() != null && params.getFlgAppNonTrovata()) {
			q.addAndClauseInWhere("d.appPrefix is null"); 
		}
		if (params.getStato() != null) {
			q.addAndClauseInWhere("d.stato = ?", params.getStato());
		}
		if (params.getFlgNoShowEsclusi() != null && params.getFlgNoShowEsclusi()) {
			// When the flag is set, detail rows in any of the four listed stato codes are
			// excluded.
			q.addAndClauseInWhere("d.stato not in (?, ?, ?, ?)", new Object[]{
					Integer.valueOf(15),
					Integer.valueOf(20),
					Integer.valueOf(19),
					Integer.valueOf(16)
			});
		}
		if (params.getDocumento() != null) {
			q.addAndClauseInWhere("d.docTestata.pkid = ?", params.getDocumento().getPkid());
		}
		if (params.getPagamento() != null) {
			// A payment matches via either the payment link or the accounting-payment link, so its
			// pkid is bound once for each placeholder.
			q.addAndClauseInWhere("(d.pagamento.pkid = ? OR d.pagamentoContab.pkid = ?)", new Object[]{
					params.getPagamento().getPkid(), params.getPagamento().getPkid()
			});
		}
		if (params.getFlgNonRegistrato() != null && params.getFlgNonRegistrato()) {
			q.addAndClauseInWhere("d.pagamento is null");
		}
		if (params.getAnno() != null) {
			q.addAndClauseInWhere("d.annoRif = ?", params.getAnno());
		}

		if (params.getTipoImposta() != null) {
			q.addAndClauseInWhere("d.flgStatale = ?", _TIPO_ENTE_COMUNALE_OBJ.equals(params.getTipoImposta()) ? Boolean.FALSE : Boolean.TRUE);
		}
		if (params.getIdentificativoOperazione() != null) {
			Integer ideOp = params.getIdentificativoOperazione();

			// Any ideOp value other than the four codes adds no clause.
			if (_IDE_OP_PRESENTE_OBJ.equals(ideOp)) {
				q.addAndClauseInWhere("d.identificativoOperazione is not null");
			} else if (_IDE_OP_MANCANTE_OBJ.equals(ideOp)) {
				q.addAndClauseInWhere("d.identificativoOperazione is null");
			} else if (_IDE_OP_PRESENTE_DIVERSO_OBJ.equals(ideOp)) {
				q.addAndClauseInWhere("d.identificativoOperazione != concat(d.rata.codiceOcr, d.rata.codiceCcOcr)");
			} else if (_IDE_OP_PRESENTE_UGUALE_OBJ.equals(ideOp)) {
				q.addAndClauseInWhere("d.identificativoOperazione = concat(d.rata.codiceOcr, d.rata.codiceCcOcr)");
			}
		}
	}


	
}
