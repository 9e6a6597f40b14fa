/*
 * Queries PraDACTabellatiTipi rows through the PraBLG bean and maps them to DTOs.
 * listaTabellatiTipi builds a filtered, ordered query from whichever fields of the params object
 * are set. getTabellatiTipoCbe reuses it with a fixed sort on descrizione to build combo box
 * entries. readByPkid loads one row by primary key. Both SagaException and RemoteException are
 * turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiTipiMapper;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraGridSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabellatiTipiDatasourceParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTabellatiTipi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraTabellatiTipiConnector extends CdtCrudConnector<PraBLG, PraDTOTabellatiTipi, PraDACTabellatiTipi, PraTabellatiTipiMapper> {

	public PraTabellatiTipiConnector(Class<PraBLG> ejbClass, Class<PraDTOTabellatiTipi> dtoClass, Class<PraDACTabellatiTipi> dacClass, Class<PraTabellatiTipiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns null, not an empty list, when dto is null or no row matches, so callers must check
	 * for null. Each filter that is set appends one "and" clause and adds its value to params in
	 * the same order, which keeps the positional placeholders lined up with their values.
	 */
	public List<PraDTOTabellatiTipi> listaTabellatiTipi (AutCFGUserSession userSession, PraDTOTabellatiTipiDatasourceParams dto) throws WebException {
	
		List<PraDTOTabellatiTipi> out = null;
		if (dto != null) {
			
			try {
				
				// The "where 1=1" lets every optional filter start with "and", whichever filters
				// are present.
				String query = " select a " + 
							   " from PraDACTabellatiTipi a " +
							   " where 1=1 ";
				
				List params = new ArrayList <Object>();
				
				// An empty appPrefix counts as absent. When a prefix is given, rows whose
				// appPrefix is null match as well, so shared entries are listed alongside the
				// prefixed ones.
				if (dto.getAppPrefix() != null && !"".equals(dto.getAppPrefix())) {					
					query = query + " and (a.appPrefix = ? or a.appPrefix is null)" ;
					params.add(dto.getAppPrefix());
				}
				
				// Case-insensitive substring match, so codice "ab" becomes the parameter "%AB%".
				// If several codice filters are set, all of them apply together.
				if (dto.getCodice() != null) {
					query = query + " and upper(a.codice) like ?" ;
					params.add("%" + dto.getCodice().toUpperCase() + "%");
				}
				
				if (dto.getCodiceEqual() != null) {
					query = query + " and upper(a.codice) = ?" ;
					params.add(dto.getCodiceEqual().toUpperCase());
				}
				
				// Prefix match, so "ab" becomes "AB%".
				if (dto.getCodiceStartWith() != null) {
					query = query + " and upper(a.codice) like ?" ;
					params.add(dto.getCodiceStartWith().toUpperCase() + "%");
				}
				
				if (dto.getDescrizione() != null) {
					query = query + " and upper(a.descrizione) like ?" ;
					params.add("%" + dto.getDescrizione().toUpperCase() + "%");
				}
				
				// The sort clause comes from the sort settings on dto through
				// PraCoreUtils.getOrderBy, using alias a and passing "pkid" as well.
				query += " order by " + PraCoreUtils.getOrderBy(dto, "a", "pkid");
				PraBLG praBLG = (PraBLG) CdtBeanBuilder
			            .getBlg(PraBLG.class);				 
				List <PraDACTabellatiTipi> result = 
						praBLG.readCollection(userSession, query, params.toArray()).getList();		
				
				if (result != null && result.size() > 0) {					
					out = getMapper().toDTO(result);					
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return out;
	}
	
	public PraDTOTabellatiTipi readByPkid(AutCFGUserSession userSession, Long pkid) throws WebException {
		try {
			PraDACTabellatiTipi dac = new PraDACTabellatiTipi();	
			// The empty template is prepared with sel4ToString before it is handed to read
			// together with pkid.
			dac.sel4ToString();			
			dac = (PraDACTabellatiTipi) ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).
					read(userSession, dac, pkid);
			dac.setUserSession(userSession);
			if (dac == null) {
				return null;
			}
			return getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds combo entries for the types visible under appPrefix, sorted by descrizione ascending.
	 * It returns an empty list when nothing matches. The value is pkid. The label is descrizione,
	 * followed by the row's own prefix when it has one, e.g. "Scarichi" with prefix "AB" gives
	 * "Scarichi (AB)". Rows with a null prefix are included because of the "or is null" clause.
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getTabellatiTipoCbe(AutCFGUserSession userSession, String appPrefix) throws WebException {
		List<PraDTOCtlComboboxDataSourceElement> cbdsea = new ArrayList<>();
		PraDTOTabellatiTipiDatasourceParams params = new PraDTOTabellatiTipiDatasourceParams();
		params.setAppPrefix(appPrefix);
		
		PraGridSortDescriptor sortByDescrizione = new PraGridSortDescriptor();
		sortByDescrizione.setField("descrizione");
		sortByDescrizione.setDir("asc");		
		params.setSort(new PraGridSortDescriptor[] {sortByDescrizione});		
		
		List <PraDTOTabellatiTipi> listaTabellatiTipi = listaTabellatiTipi(userSession, params);
		if (listaTabellatiTipi != null) {
			for (PraDTOTabellatiTipi t: listaTabellatiTipi) {
				String descrizione = t.getDescrizione();
				if (t.getAppPrefix() != null) {
					descrizione += " (" + t.getAppPrefix() + ")";
				}
				cbdsea.add(new PraDTOCtlComboboxDataSourceElement(descrizione, t.getPkid(), false));
			}
		}
		return cbdsea;
	}
}
