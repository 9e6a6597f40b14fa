/*
 * Searches PraDACEsiti records by optional filters and maps the matches to PraDTOEsiti with the
 * inherited mapper. It also supplies the combobox values for the esito field. The query text and
 * its parameter list are built side by side, so each placeholder is matched by a parameter added
 * in the same order.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsiti;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitiDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraEsitiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsiti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraEsitiConnector extends CdtCrudConnector<PraBLG, PraDTOEsiti, PraDACEsiti, PraEsitiMapper> {

	public PraEsitiConnector(Class<PraBLG> ejbClass, Class<PraDTOEsiti> dtoClass,
			Class<PraDACEsiti> dacClass, Class<PraEsitiMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}

	/**
	 * Every filter is applied only when its field in dto is non-null, and results are ordered by
	 * pkid. When no rows match, null is returned rather than an empty list.
	 */
	public List<PraDTOEsiti> listaEsiti(PraDTOEsitiDatasourceParams dto)
			throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		try {

			// "where 1=1" lets each optional filter start with "and", whether or not an earlier
			// filter was added.
			String query = " select a " +
					" from PraDACEsiti a " +
					" where 1=1 ";
			
			List params = new ArrayList();
			if(dto.getDes() != null) {
				// This is a case-insensitive containment match: a des of "abc" becomes the
				// parameter "%ABC%".
				query += " and upper(a.des) like ?";
				params.add("%" + dto.getDes().toUpperCase() + "%");
			}
			if(dto.getEsito() != null) {
				query += " and a.esito = ?";
				params.add(dto.getEsito());
			}
			// The value "all", in any letter case, turns the application-prefix filter off; any
			// other value is matched as a case-insensitive substring.
			if(dto.getAppPrefix() != null && !dto.getAppPrefix().equalsIgnoreCase("all")) {
				query += " and upper(a.appPrefix) like ?";
				params.add("%" + dto.getAppPrefix().toUpperCase() + "%");
			}
			query += " order by a.pkid";
			
			List<PraDACEsiti> result = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, query, params.toArray()).getList();
			
			if (result != null && result.size() > 0) {
				return getMapper().toDTO(result);
			} else {
				return null;
			}
			

		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Returns a map with the single key "ESITO", holding the values from
	 * PraDACEsiti.getEsitoComboValues converted to DTOs.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati() throws WebException {
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<>();
		result.put("ESITO", PraPriTabellati.cbeToCbeDto(PraDACEsiti.getEsitoComboValues()));		
		return result;
	}

}
