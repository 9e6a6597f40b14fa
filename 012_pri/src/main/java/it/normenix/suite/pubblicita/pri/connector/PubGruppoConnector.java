/*
 * Reads and counts advertising groups for a paged grid. Both methods use an optional
 * case-insensitive filter on the description. getGruppi builds an HQL select, appends the sort
 * clause from the search parameters, applies skip and take, and maps the returned DAC rows to
 * DTOs. countGridRows builds the same from and where clauses without sorting, so the total matches
 * the rows being paged; a change to the filter must be made in both methods. Business beans come
 * from CdtBeanBuilder, and remote or application errors are rethrown through MsgExceptionHandler.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGruppo;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGruppoSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubGruppoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGGruppo;
import it.saga.pubblici.pubblicita.PubDACGruppo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PubGruppoConnector extends
		CdtCrudConnector<PubBLGGruppo, PubDTOGruppo, PubDACGruppo, PubGruppoMapper> {
	
	public PubGruppoConnector(Class<PubBLGGruppo> ejbClass,
			Class<PubDTOGruppo> dtoClass, Class<PubDACGruppo> dacClass,
			Class<PubGruppoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<PubDTOGruppo> getGruppi(AutCFGUserSession session, PubDTOGruppoSearch params) throws WebException {
		try {
			PubBLGGruppo pubBLGGruppo = (PubBLGGruppo) CdtBeanBuilder.getBlg(PubBLGGruppo.class);
			List<Object> p = new ArrayList<Object>();
			StringBuilder builder = new StringBuilder();
			builder.append("select g from PubDACGruppo g ");
			if(params.getDes() != null) {
				//usare il formato UPPER(campo) like UPPER(?) risolve il problema del case
				builder.append("where UPPER(g.des) like UPPER(?) ");
				// The description is wrapped in % wildcards, so it matches anywhere in the field;
				// for example "abc" becomes "%abc%" and, with UPPER on both sides, matches
				// "XABCY". A null description adds no where clause, so every group is returned.
				p.add("%"+params.getDes() +"%");
			}
			
			//chiedo alla classe base di calcolare come deve essere ordinata tabella
			String sort = params.getOrderBy("g", "cod");
			builder.append(sort);
			
			CdtSelectParams<PubDACGruppo> selectParams = new CdtSelectParams<PubDACGruppo>(builder.toString(), p.toArray());
			// Paging is taken from the search parameters, so only the requested window of rows is
			// read.
			selectParams.setSkipTake(params.getSkip(), params.getTake());
			List<PubDACGruppo> list = pubBLGGruppo.select(session, selectParams).getList();
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public int countGridRows(AutCFGUserSession session, PubDTOGruppoSearch params) throws WebException {
		int result = 0;

		try {
			PubBLGGruppo pubBLGGruppo = (PubBLGGruppo) CdtBeanBuilder.getBlg(PubBLGGruppo.class);
			List<Object> p = new ArrayList<Object>();
			StringBuilder builder = new StringBuilder();
			// The count has no select or order by, but its where clause and parameters must stay
			// identical to getGruppi's.
			builder.append("from PubDACGruppo g ");
			if(params.getDes() != null) {
				//usare il formato UPPER(campo) like UPPER(?) risolve il problema del case
				builder.append("where UPPER(g.des) like UPPER(?) ");
				p.add("%"+params.getDes() +"%");
			}
			result = pubBLGGruppo.count(session, builder.toString(), p.toArray());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
}
