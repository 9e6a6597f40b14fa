/*
 * Loads ZcRendicontazioni rows, each with its anagrafica fetched in the same query, and returns
 * them as DTOs. getAll builds a query text and a positional parameter list side by side from the
 * optional search filters and the sort list. It then runs the query either whole or as one page
 * through the generic DB operation bean, and passes the entities to the mapper. Remote and Saga
 * errors are rethrown as WebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOZcRendicontazioni;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOSort;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOZcRendicontazioniSearchParams;
import it.normenix.suite.tributi.pri.mapper.TriZcRendicontazioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.emissione.TriDACZcRendicontazioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TriZcRendicontazioniConnector 
	extends CdtCrudConnector<CdtBLGGenericDBOperation, TriDTOZcRendicontazioni, TriDACZcRendicontazioni, TriZcRendicontazioniMapper> {

	/**
	 * Hands the bean, DTO, DAC and mapper classes to the base CRUD connector.
	 */
	public TriZcRendicontazioniConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<TriDTOZcRendicontazioni> dtoClass,
			Class<TriDACZcRendicontazioni> dacClass, Class<TriZcRendicontazioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<TriDTOZcRendicontazioni> getAll(AutCFGUserSession session, TriDTOZcRendicontazioniSearchParams params) throws WebException {
		try {
			CdtBLGGenericDBOperation blgGenericDBOperation = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			StringBuilder builder = new StringBuilder(); 
			// Holds the values for the '?' placeholders, added in the same order as the
			// placeholders are written into the text.
			List p = new ArrayList();
			builder.append("select dac from " + TriDACZcRendicontazioni.class.getName() + " dac " +
					"left join fetch dac.anagrafica ");
			if(params.getImportoDelega() != null) {
				builder.append("where dac.importoDelega = ? ");
				p.add(params.getImportoDelega());
			}
			if(params.getDataPagamento() != null) {
				// An empty parameter list means no earlier filter was written, so this filter
				// opens the where clause. For example, with only dataPagamento set the text
				// becomes "where dac.dataPagamento = ? ".
				if(p.size() == 0) {
					builder.append("where ");
				} else {
					builder.append("and ");
				}
				builder.append("dac.dataPagamento = ? ");
				p.add(params.getDataPagamento());
			}
			if(params.getCodiceFiscalePartitaIVA() != null) {
				if(p.size() == 0) {
					builder.append("where ");
				} else {
					builder.append("and ");
				}
				// Both sides are upper-cased, so the match ignores case. The value is bound as
				// given, so wildcards apply only if the caller puts them in.
				builder.append("upper(dac.codiceFiscalePartitaIVA) like upper(?) ");
				p.add(params.getCodiceFiscalePartitaIVA());
			}
			List<TriDTOSort> ordinamento = params.getSort();
			if(ordinamento != null && ordinamento.size() > 0) {
				builder.append("ORDER BY ");
				for (Integer i=0; i < ordinamento.size(); i++) {
					TriDTOSort sort = ordinamento.get(i);
					// the sort field is written into the query text, so only property paths are accepted
					if (sort.getField() == null || !sort.getField().matches("[A-Za-z_][A-Za-z0-9_.]*")) {
						throw new SagaException(new Exception("Campo di ordinamento non valido"));
					}
					builder.append(" dac." + sort.getField());
					// Only "desc", in any case, gives descending order; null or any other value
					// gives ascending.
					builder.append(" ").append("desc".equalsIgnoreCase(sort.getDir()) ? "desc" : "asc");
					// A separator goes between terms but not after the last one, e.g. " dac.a asc
					// ,  dac.b desc".
					if (i != ordinamento.size() -1) {
						builder.append(" , ");
					}
				}
			}else {
				// Without a requested sort, rows come back in pkid order, so skip/take pages
				// follow that order.
				builder.append("ORDER BY dac.pkid");
			}
			List<TriDACZcRendicontazioni> result = null;
			// A take of -1 means no paging: every matching row is read.
			if (params.getTake().equals(-1)) {
				result = blgGenericDBOperation.readCollection(session, builder.toString(), p.toArray()).getList();
			}else {
				CdtSelectParams<TriDACZcRendicontazioni> par = new CdtSelectParams<TriDACZcRendicontazioni>(builder.toString(), p.toArray());
				par.setSkipTake(params.getSkip(), params.getTake());
	            result = blgGenericDBOperation.select(session, par).getList();
			}
			return getMapper().toDTO(result);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
}
