/*
 * Serves a paged grid of PEC request detail rows (An1DACRichiestePecDett) and starts batch
 * operations on them through An1BLGImport. Every query uses alias s, and getAll, getListCount,
 * inserimentoPecMassivo and aggiornaStatoMassivo take their filter from aggiungiWhere.
 * aggiungiWhere turns the non-null fields of An1DTOIniPecSearchParams into positional AND clauses.
 * The two insertion methods add conditions on state and PEC outcome, then return a message
 * container. In those two methods a SagaException becomes a returned error message, while a
 * RemoteException is thrown as WebException.
 */
package it.normenix.suite.indicegenerale.pri.connector.inipec;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPec;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPecSearch;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPecSearchParams;
import it.normenix.suite.indicegenerale.pri.mapper.inipec.An1IniPecMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGImport;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett;
import it.saga.pubblici.anagrafeUnica.inipec.An1FRMIniPec;
import it.saga.pubblici.anagrafeUnica.inipec.An1ParamsIniPec;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1IniPecConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, An1DTOIniPec, An1DACRichiestePecDett, An1IniPecMapper> {
	
	public An1IniPecConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<An1DTOIniPec> dtoClass,
			Class<An1DACRichiestePecDett> dacClass, Class<An1IniPecMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Mapper obtained from MapStruct, used by getAll to convert detail entities to DTOs.
	 */
	private An1IniPecMapper an1IniPecMapper = Mappers.getMapper(An1IniPecMapper.class);

	@Override
	protected void fillRequestedDetails(An1DACRichiestePecDett dac) {
		dac.selDetails();
	}
	
	public List<An1DTOIniPec> getAll (An1DTOIniPecSearch params) throws WebException{
		
		CtlGridDTOPaginationParams paginationParams = params.getPaginationParams();
		
		// join fetch loads the anagrafica and the request header together with each detail in the
		// same query.
		CdtDACQuery query = new CdtDACQuery();
		query.setFrom(
				An1DACRichiestePecDett.class.getName() + " s" 
				+ "  join fetch s.anagrafica ana "
				+ "  join fetch s.richiestaPecTest ric "
				);
		
		// Only the inner search params are passed. The pagination part is applied below through
		// sort merging and skip/take.
		aggiungiWhere(query, params.getParams());
		
		// The default order is header pkid, then campoInput, then detail pkid. It ends on the
		// unique pkid, so pages do not overlap before the grid sort descriptor is merged in.
		query.orderBy( "s.richiestaPecTest.pkid, s.campoInput, s.pkid");
		
		GridWarUtils.mergeQueryWithSortDescriptor(query, paginationParams.getSort(), "s", true);
		
		try {
			CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			// Skip and take come from the grid. For example, skip 40 with take 20 returns rows 41
			// to 60 of the ordered result.
			List<An1DACRichiestePecDett> listDac = blg.select(new CdtSelectParams(getUserSession(), query).setSkipTake(paginationParams.getSkip(), 
					paginationParams.getTake()).useDynamicPagination()).getList();
			return an1IniPecMapper.toDTO(listDac);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	public CdtDTOOptional<Integer> getListCount(An1DTOIniPecSearchParams params) throws WebException {	
		try {
			CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);

			// Counts the detail entity alone, without the fetch joins of getAll, but with the same
			// aggiungiWhere conditions as the listing.
			CdtDACQuery query = new CdtDACQuery()
				.select("count(s)")
				.from(An1DACRichiestePecDett.class.getName() + " s ");
			
			aggiungiWhere(query, params);
			
			Integer count = blg.computeRowsetSize(getUserSession(), query);  
			return CdtDTOOptional.of(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	//elabora il singolo dettaglio richiesta PEC
	public MsgDTOContainer inserimentoPecPuntuale(Long pkid) throws WebException {
		try {
			
			AutCFGUserSession userSession = getUserSession();
			
			An1BLGImport mtBlg = CdtBeanBuilder.getBlg(An1BLGImport.class);
			
			 ExpQuery queryPunt = new ExpQuery();
			 queryPunt.setSelectClause("select s ");
			 queryPunt.setFromClause(" from "+An1DACRichiestePecDett.class.getName() + " s "
				+ " join fetch s.anagrafica ana "
				+ " join s.richiestaPecTest ric ");
			
			 // pkid is written into the query text, while the added conditions use placeholders.
			 // parqry therefore holds only the four values below, in placeholder order: 1 and 5
			 // for the two tpStato slots, then TRUE for each outcome flag.
			 queryPunt.setWhereClause( "where s.pkid = " + pkid );
			 List parqry = new ArrayList();
			 // A detail qualifies only in state 1 or 5, and only with flgEsitoPecImp true and
			 // pecImp set, or flgEsitoPecProf true and pecProf set.
			 String strWhere = " and s.tpStato in (?, ?) and ((s.flgEsitoPecImp = ? and s.pecImp is not null)  or (s.flgEsitoPecProf = ? and s.pecProf is not null))" ;
			 parqry.add(1); 
			 parqry.add(5); 
			 parqry.add(Boolean.TRUE); 
			 parqry.add(Boolean.TRUE); 
			 queryPunt.addToWhere(strWhere);
			 queryPunt.setParams(parqry.toArray());
			 
			 An1ParamsIniPec params = new An1ParamsIniPec();
			 params.setAggQuery(queryPunt);
			 params.setTpElabFornPecDett(An1DACRichiestePecDett.TP_ELAB_PUNTUALE);
			
			mtBlg.aggiornaDomicilioDigitaleDaFornituraIniPec(userSession , params);
			
			MsgDACContainer msgCon = new MsgDACContainer();
			// On success, a single message (code 1 of An1FRMIniPec, key lancioAggiornamento) is
			// returned, carrying pkid as its elementoInserimentoPecPuntuale parameter.
			MsgDACMessage msg = new MsgDACMessage(1, An1FRMIniPec.class, "lancioAggiornamento", new LocParameter[] {new LocParameter("elementoInserimentoPecPuntuale", pkid.longValue())});
			msgCon.addNoThrow(msg);
			
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
		}catch (SagaException ex){
			MsgDACContainer erroriMsgCon = new MsgDACContainer();
			MsgDACMessage erroriAggIniPec = new MsgDACMessage(ex);
			erroriMsgCon.addNoThrow(erroriAggIniPec);
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(erroriMsgCon);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	//elabora tutti i dettagli richiesta PEC filtrati
	public MsgDTOContainer inserimentoPecMassivo(An1DTOIniPecSearchParams params) throws WebException {
		try {
			
			AutCFGUserSession userSession = getUserSession();
			An1BLGImport mtBlg = CdtBeanBuilder.getBlg(An1BLGImport.class);
			
			ExpQuery queryMax = new ExpQuery();
			queryMax.setSelectClause("select s ");
			queryMax.setFromClause(" from "+An1DACRichiestePecDett.class.getName() + " s "
				+ " join fetch s.anagrafica ana "
				+ " join s.richiestaPecTest ric ");
			 
			// This CdtDACQuery is built only to run aggiungiWhere. Its where text and parameters
			// are then copied into the ExpQuery.
			CdtDACQuery query = new  CdtDACQuery();  
			aggiungiWhere(query, params);
			queryMax.setWhereClause(" where " + query.getWhere());
			queryMax.setParams(query.getParams());
			 
			// The filter parameters come first and the three new ones are appended after them,
			// because placeholders bind by position and the extra clause follows the filter. For
			// example, with only anagrafica pkid 42 set, the where holds the base condition and
			// the anagrafica clause, then the extra clause, and the params are 42, 1, TRUE, TRUE.
			List parqry = new ArrayList();
			parqry.addAll(queryMax.getParamsList());
			// Unlike the single-detail method, only state 1 is accepted here.
			String strWhere = " and s.tpStato = ? and ((s.flgEsitoPecImp = ? and s.pecImp is not null)  or (s.flgEsitoPecProf = ? and s.pecProf is not null))" ;
			parqry.add(1); 
			parqry.add(Boolean.TRUE); 
			parqry.add(Boolean.TRUE); 
			queryMax.addToWhere(strWhere);
			queryMax.setParams(parqry.toArray());
			
			An1ParamsIniPec paramsIniPec = new An1ParamsIniPec();
			paramsIniPec.setAggQuery(queryMax);
			paramsIniPec.setTpElabFornPecDett(An1DACRichiestePecDett.TP_ELAB_MASSIVO);
			
			mtBlg.avviaaggiornaDomicilioDigitaleDaFornituraIniPecAsincrona(userSession, paramsIniPec);
			
			MsgDACContainer msgCon = new MsgDACContainer();
			// The returned message carries no parameter, unlike the one built for a single detail.
			MsgDACMessage msg = new MsgDACMessage(1, An1FRMIniPec.class, "lancioAggiornamento");
			msgCon.addNoThrow(msg);
			
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
		}catch (SagaException ex){
			MsgDACContainer erroriMsgCon = new MsgDACContainer();
			MsgDACMessage erroriAggIniPec = new MsgDACMessage(ex);
			erroriMsgCon.addNoThrow(erroriAggIniPec);
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(erroriMsgCon);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	
	
	public Integer aggiornaStatoMassivo(An1DTOIniPecSearchParams params) throws WebException {
		try {
			
			AutCFGUserSession userSession = getUserSession();
			An1BLGImport mtBlg = CdtBeanBuilder.getBlg(An1BLGImport.class);
			
			// Selects only detail pkids under the shared filter and hands this query, with the
			// requested new state, to startAggiornaStato. The method returns the integer that call
			// yields. Here a SagaException is thrown as WebException rather than returned as a
			// message.
			CdtDACQuery subQueryHQL = new CdtDACQuery();

			subQueryHQL.setSelect(" s.pkid ");
			subQueryHQL.setFrom(An1DACRichiestePecDett.class.getName() + " s");
			aggiungiWhere(subQueryHQL, params);
			
			return mtBlg.startAggiornaStato(userSession, subQueryHQL, params.getNewTpStato());
			
		}catch (SagaException ex){
			throw buildWebException(ex);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	
	/**
	 * Replaces any existing where with s.tpStato is not null, so every later clause is ANDed onto
	 * a non-empty condition. It then adds one AND clause with one positional value for each
	 * non-null filter, in the fixed order below. Range filters include both ends, and an empty
	 * params object leaves only the base condition. Callers must alias the detail entity as s.
	 */
	private void aggiungiWhere(CdtDACQuery query, An1DTOIniPecSearchParams params) {
		query.setWhere("s.tpStato is not null");
		
		   if (params.getFiltroTpStatoTestata() != null ) 
			   query.addAndClauseInWhere("s.richiestaPecTest.tpStato = ? ", params.getFiltroTpStatoTestata());
		   
		   if (params.getDtRichiestaDal() != null) 
			   query.addAndClauseInWhere("s.richiestaPecTest.dtRichiesta >= ? ", params.getDtRichiestaDal());
		   
		   if (params.getDtRichiestaAl() != null )
			   query.addAndClauseInWhere("s.richiestaPecTest.dtRichiesta <= ? ", params.getDtRichiestaAl());
		   
		   if (params.getFiltroTpStatoDett() != null ) 
			   query.addAndClauseInWhere("s.tpStato = ? ", params.getFiltroTpStatoDett());
		   
		   if ( params.getDtElaborazioneDal()  != null) 
			   query.addAndClauseInWhere("s.dtElaborazione >= ? ", params.getDtElaborazioneDal());
		   
		   if ( params.getDtElaborazioneAl() != null ) 
			   query.addAndClauseInWhere("s.dtElaborazione <= ? ", params.getDtElaborazioneAl());
		   
		   if ( params.getCampoInputDal() != null) 
			   query.addAndClauseInWhere("s.campoInput >= ? ", params.getCampoInputDal());
		   
		   if ( params.getCampoInputAl() != null) 
			   query.addAndClauseInWhere("s.campoInput <= ? ", params.getCampoInputAl());
		   
		   if ( params.getEsitoPecImpDett() != null ) 
			   query.addAndClauseInWhere("s.flgEsitoPecImp = ? ", params.getEsitoPecImpDett());
		   
		   if (params.getEsitoPecProfDett()  != null) 
			   query.addAndClauseInWhere("s.flgEsitoPecProf = ? ", params.getEsitoPecProfDett());
		   
		   if ( params.getEsitoPecCurFalImpDett()  != null )  
			   query.addAndClauseInWhere("s.flgEsitoPecCurFalImp = ? ", params.getEsitoPecCurFalImpDett());
		
		   // The anagrafica and request filters need both the nested object and its pkid. A nested
		   // object without a pkid adds nothing.
		   if (params.getAnagrafica() != null) {
				Long pkIdAna = params.getAnagrafica().getPkid();
				if (pkIdAna != null) {
					query.addAndClauseInWhere("s.anagrafica.pkid = ?", pkIdAna);
				}
			}
		   if (params.getRichiestaIniPec() != null) {
				Long pkIdRichiesta = params.getRichiestaIniPec().getPkid();
				if (pkIdRichiesta != null) {
					query.addAndClauseInWhere("s.richiestaPecTest.pkid = ?", pkIdRichiesta);
				}
			}
	}
}
