/*
 * Runs a paginated, optionally description-filtered query over PubDACSpecializzazione records and
 * a matching row count, mapping the rows to DTOs. Both methods get the PubBLGSpecializzazione
 * bean, build the same case-insensitive substring filter and turn SagaException and
 * RemoteException into WebException through MsgExceptionHandler. Only the list query adds ordering
 * and skip/take. The two where clauses must stay identical so the grid total matches the pages.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.PubDTOSpecializzazione;
import it.normenix.suite.pubblicita.pri.dto.PubDTOSpecializzazioneSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubSpecializzazioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGSpecializzazione;
import it.saga.pubblici.pubblicita.PubDACSpecializzazione;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PubSpecializzazioneConnector
		extends CdtCrudConnector<PubBLGSpecializzazione, PubDTOSpecializzazione, PubDACSpecializzazione, PubSpecializzazioneMapper> {

	public PubSpecializzazioneConnector(Class<PubBLGSpecializzazione> ejbClass, Class<PubDTOSpecializzazione> dtoClass, Class<PubDACSpecializzazione> dacClass, Class<PubSpecializzazioneMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns one page of specialisations as DTOs. For example, des "abc" becomes the parameter
	 * "%abc%", compared against UPPER(als.des), so "XABCY" matches.
	 */
	public List<PubDTOSpecializzazione> getListaPaginata(final AutCFGUserSession session, final PubDTOSpecializzazioneSearch params) throws WebException {
		try {
			final PubBLGSpecializzazione pubBLGSpecializzazione = ( PubBLGSpecializzazione )CdtBeanBuilder.getBlg(PubBLGSpecializzazione.class);

			final List<Object> queryParams = new ArrayList<Object>();
			final StringBuilder builder = new StringBuilder();
			builder.append("select als from PubDACSpecializzazione als ");
			// When des is null no where clause is written and every row is eligible.
			if(params.getDes() != null) {
				builder.append("where UPPER(als.des) like UPPER(?) ");
				queryParams.add("%"+params.getDes()+"%");
			}

			// The alias passed here must be "als", the same as in the select, with "cod" as the
			// default sort field. The sort text goes after the where clause.
			final String sort = params.getOrderBy("als", "cod");
			builder.append(sort);

			final CdtSelectParams<PubDACSpecializzazione> selectParams = new CdtSelectParams<PubDACSpecializzazione>(builder.toString(), queryParams.toArray());
            // Paging is applied through the select params rather than in the query text.
            selectParams.setSkipTake(params.getSkip(),params.getTake());
			final List<PubDACSpecializzazione> list = pubBLGSpecializzazione.select(session, selectParams).getList();
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Uses the same filter as getListaPaginata but with no ordering or paging, so the count covers
	 * every matching row, not just one page.
	 */
	public int countGridRows(AutCFGUserSession session, PubDTOSpecializzazioneSearch params) throws WebException {
		try {
			final PubBLGSpecializzazione pubBLGSpecializzazione = ( PubBLGSpecializzazione )CdtBeanBuilder.getBlg(PubBLGSpecializzazione.class);

			final List<Object> queryParams = new ArrayList<Object>();
			final StringBuilder builder = new StringBuilder();
			builder.append("from PubDACSpecializzazione als ");
			if(params.getDes() != null) {
				builder.append("where UPPER(als.des) like UPPER(?) ");
				queryParams.add("%"+params.getDes()+"%");
			}

			return pubBLGSpecializzazione.count(session, builder.toString(), queryParams.toArray());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
