/*
 * Connects the web layer to the practice back end for links between practices. Each method reads
 * the user session from SessionProvider, calls a back-end service and turns SagaException or
 * RemoteException into WebException through MsgExceptionHandler. The list method queries the links
 * of one practice, copies data from that practice's procedure onto each link and maps the rows to
 * DTOs. The other methods build combobox data, check for document relations between the
 * concessions of two linked practices, and read a document element id for a practice.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCollegate;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheCollegateMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheCollegate;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraPraticheCollegateConnector extends CdtCrudConnector<PraBLG, PraDTOPraticheCollegate, PraDACPraticheCollegate, PraPraticheCollegateMapper> {

	public PraPraticheCollegateConnector(Class<PraBLG> ejbClass, Class<PraDTOPraticheCollegate> dtoClass, Class<PraDACPraticheCollegate> dacClass, Class<PraPraticheCollegateMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the links whose owning practice has paramsDS.getIdPratica(). The referenced practice
	 * and its procedure are fetched in the same query. A null or empty result gives a new empty
	 * list, never null.
	 */
	public List<PraDTOPraticheCollegate> listaPraticheCollegate(PraPraticheDatasourceParams paramsDS) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			String query = 
					" select a from PraDACPraticheCollegate a "
					+ " left join fetch a.praticarif "
					+ " left join fetch a.praticarif.procedimento "
					+ " where a.pratica.pkid = ? ";
		    // The practice id is added before the list goes to componiFiltro, so it stays the
		    // first bound value and matches the single placeholder written here.
		    List<Object> params = new ArrayList<Object>();
		    params.add(paramsDS.getIdPratica());
			query = PraCoreUtils.componiFiltro(paramsDS, query, params, "a");
			// The order clause is appended only after componiFiltro has added its filters, so the
			// filters stay inside the query's where part.
			query += "order by " + PraCoreUtils.getOrderBy(paramsDS, "a", "pkid");
			
			// The procedure is read once for the practice, and its prefix and sigla are copied
			// onto every returned link before mapping.
			PraDACProcedimenti proc = PraCoreUtils.getProcedimentoByIdPratica(session, paramsDS.getIdPratica());
			List<PraDACPraticheCollegate> result = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session, query, params.toArray()).getList();
            if (result != null && result.size() > 0) {
            	for (PraDACPraticheCollegate s : result) {
            		s.setAppPrefix(proc.getAppPrefix());
            		s.setSiglaMacrotipo(proc.getSigla());
            	}
    			return getMapper().toDTO(result);
            }
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return new ArrayList<PraDTOPraticheCollegate>();
	}

	/**
	 * Builds a map with a single entry, TIPRIF, from table code G6300 together with the procedure
	 * id. initParamsPraticaTabs runs before the procedure is read from params, and idProc is null
	 * when params has no procedure.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(AutCFGUserSession session, PraDTOTabcodTabellati params) throws WebException {
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		PraCoreUtils.initParamsPraticaTabs(session, params);
		Long idProc = (params.getProcedimento()!=null)?params.getProcedimento().getPkid():null;
		result.put("TIPRIF", PraPriTabellati.getCbeTabellatoTipo(session, "G6300", idProc));
		return result;
	}

	/**
	 * Returns true only when praticaCollegata is non-null, both its practice and its referenced
	 * practice have a concession, and the service reports document relations between the two.
	 * Every other case returns false.
	 */
	public boolean esisteDocRelazioniFascicolo(PraDTOPraticheCollegate praticaCollegata) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		boolean exists = false;
		try {
			if (praticaCollegata!=null) {
				ApeDACConces conces = Ap1PraUtils.getConces(session, praticaCollegata.getPratica().getPkid(), false);
				ApeDACConces concesRif = Ap1PraUtils.getConces(session, praticaCollegata.getPraticarif().getPkid(), false);
				if (conces!=null && concesRif!=null) {			
					if (ApeService.getBLG().esisteDocRelazioniFascicolo(session, conces, concesRif)) {
						exists = true;
					}
				}
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return exists;
	}
	
	/**
	 * Reads the first value returned by the query for the given practice's concessions and casts
	 * it directly to Long.
	 */
	public Long getIdElementoDocumentaleProtocollo(Long idPratica) throws WebException {
		Long idEdoc;
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			String query = " select c.idNprot.elementoDocumentale.pkid from ApeDACConces c  where c.pratica.pkid = ? ";
			idEdoc = (Long)ApeService.getBLG().readFirstElement(session, new CdtReadCollectionParams(query, new Object[] {idPratica}));
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return idEdoc;
	}


}
