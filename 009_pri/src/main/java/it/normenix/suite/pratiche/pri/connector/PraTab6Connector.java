/*
 * Reads table rows of type ApeDACTab6 through the PraBLG back end and maps them to PraDTOTab6 with
 * the inherited mapper, under the current user session. A single read goes by primary key. The
 * list read builds a query string and a matching list of positional parameters, appending one
 * clause and its values for each filter field that is set. Back-end failures are rethrown as
 * WebException via MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6DatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraTab6Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab6;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraTab6Connector extends CdtCrudConnector<ApeBLG, PraDTOTab6, ApeDACTab6, PraTab6Mapper> {

	@Deprecated
	public PraTab6Connector(Class<ApeBLG> ejbClass, Class<PraDTOTab6> dtoClass, Class<ApeDACTab6> dacClass,
			Class<PraTab6Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	@Deprecated
	public PraDTOTab6 readByPkid(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		try {
			ApeDACTab6 dac = new ApeDACTab6();
			dac.sel4ToString();
			// The prepared empty DAC is passed to read as the template, and the returned object
			// replaces it.
			dac = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).read(session, dac, pkid);

			// A pkid with no matching row yields null rather than an exception.
			if (dac == null) {
				return null;
			}

			// The session is set on the DAC before it is mapped to the DTO.
			dac.setUserSession(session);

			return this.getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@Deprecated
	public List<PraDTOTab6> listaTab6(PraDTOTab6DatasourceParams dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOTab6> out = null;

		// A null filter object returns null, not an empty list.
		if (dto == null)
			return out;

		try {
			// The where 1=1 lets each later filter be appended the same way, as an and clause.
			String query = " select a "
					+ " from ApeDACTab6 a "
					+ " where 1=1 ";

			List<Object> params = new ArrayList<Object>();
			
			// With a prefix, rows of that prefix and rows stored under "all" both match; without
			// one, only rows with no prefix match. For example, appPrefix "X" adds the two params
			// "X" and "all".
			if (dto.getAppPrefix() != null) {
				query += " and a.appPrefix in (?,?) ";
				params.add(dto.getAppPrefix());
				params.add("all");
			} else
				query += " and a.appPrefix is null ";
			
			// The exact code chosen from the combo box wins over the free-text code, which is a
			// case-insensitive substring match: "ab" becomes like "%AB%".
			if (dto.getTab6codCbx() != null) {
				query += " and a.tab6cod = ?";
				params.add(dto.getTab6codCbx());
			} else if (dto.getTab6cod() != null) {
				query += " and upper(a.tab6cod) like ?";
				params.add("%"+dto.getTab6cod().toUpperCase()+"%");
			}
			
			if (dto.getTab6tab() != null) {
				query += " and a.tab6tab = ?";
				params.add(dto.getTab6tab());
			}
			
			if (dto.getTab6tab() != null) {
				query += " and a.tab6tab = ?";
				params.add(dto.getTab6tab());
			}
			
			if (dto.getTab6desc() != null) {
				query += " and upper(a.tab6desc) like ?";
				params.add("%"+dto.getTab6desc().toUpperCase()+"%");
			}

			// PraCoreUtils builds the order by clause from the params, the alias a and the pkid
			// column.
			query += " order by " + PraCoreUtils.getOrderBy(dto, "a", "pkid");

			@SuppressWarnings("rawtypes")
			List<ApeDACTab6> result = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session, query,
					params.toArray()).getList();

			// An empty result leaves out as null, so callers get null both for no filters and for
			// no rows.
			if (result != null && result.size() > 0) {
				out = this.getMapper().toDTO(result);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return out;
	}
	
	@Deprecated
	public PraDTOCtlComboboxDataSourceElement[] getTab6codCbe(String appPrefix) throws WebException {
		return new PraDTOCtlComboboxDataSourceElement[] {};
	}
}
