/*
 * Lists and deletes payments registered in bulk mode that match a set of search filters. Both
 * public methods start from the same query built by buildQuery, which selects payment-instalment
 * rows with fetch joins to instalment, payment option and document, then each replaces the select
 * clause and drops the fetch joins. getPagamentiMassivi runs the reshaped query itself and turns
 * each Object[] row into a wrapper DTO of strings and an amount. eliminaPagamentiMassivi hands the
 * query to PagBLG.eliminazionePagamentiMassiva, which does the deleting. Domain and remote
 * exceptions become WebException through MsgExceptionHandler.handle.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOWrapperPagamentiMassiviElimina;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOWrapperPagamentiMassiviEliminaSearch;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PagPagamentiMassiviEliminaConnector {
	/**
	 * Legge documento, importo, rata e pagamento dei pagamenti massivi che soddisfano i filtri di ricerca.
	 */
	public List<PagDTOWrapperPagamentiMassiviElimina> getPagamentiMassivi(AutCFGUserSession session,
			PagDTOWrapperPagamentiMassiviEliminaSearch dtoParams) throws WebException{
		try {			
			PagBLG pagBLG = CdtBeanBuilder.getBlg(PagBLG.class);

			ExpQuery query = buildQuery(dtoParams);

			// Four columns per row in a fixed order: document, its total issued, instalment,
			// payment; the loop below reads them by index 0 to 3.
			query.setSelectClause("select pr.docTestata as Documento, pr.docTestata.totEmesso as Importo, pr.rata as Rata, pr.pagamento as Pagamento");
			// The projection no longer returns pr itself, so the fetch joins written for "select
			// pr" are removed from the from clause.
			query.removeFetch();			

			StringBuilder builder = new StringBuilder();
			// The clauses are joined with spaces; each already starts with its own keyword
			// (select, from, where).
			builder.append(query.getSelectClause() + " " +  query.getFromClause() + " " +  query.getWhereClause());

			// The positional parameters are in the same order as the ? marks that buildQuery
			// appended to the where clause.
			List params = query.getParamsList();

			List list = pagBLG.readCollection(session, builder.toString(), params.toArray()).getList();

			List<PagDTOWrapperPagamentiMassiviElimina> listPagamenti = new ArrayList<PagDTOWrapperPagamentiMassiviElimina>();

			// Document, instalment and payment are stored through toString() only when not null;
			// the amount in column 1 is cast to Double directly.
			for(int i = 0; i < list.size(); i++){
				PagDTOWrapperPagamentiMassiviElimina dto = new PagDTOWrapperPagamentiMassiviElimina();
				if(((Object[])list.get(i))[0] != null)
					dto.setDoc(((Object[])list.get(i))[0].toString());
				dto.setImporto((Double)((Object[])list.get(i))[1]);
				if(((Object[])list.get(i))[2] != null)
					dto.setRata(((Object[])list.get(i))[2].toString());
				if(((Object[])list.get(i))[3] != null)
					dto.setPagamento(((Object[])list.get(i))[3].toString());


				listPagamenti.add(dto);
			}

			return listPagamenti;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> eliminaPagamentiMassivi(AutCFGUserSession session, PagDTOWrapperPagamentiMassiviEliminaSearch dtoParams) throws WebException{
		try {			
			PagBLG pagBLG = CdtBeanBuilder.getBlg(PagBLG.class);

			ExpQuery query = buildQuery(dtoParams);
			// Only the payment is selected, so the business method gets a query that picks out the
			// payments to remove.
			query.setSelectClause("select pr.pagamento");
			query.removeFetch();

			pagBLG.eliminazionePagamentiMassiva(session, query);
			// True is returned whenever the business call ends without an exception.
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Base restrictions: document reason with eu = 'E', not indirect collection, not
	 * non-collectable, instalment fully covered (totEmesso equals the sum of its payment amounts,
	 * 0 when there are none), payment in bulk mode whose amount equals this row's amount. Each
	 * non-null filter appends one clause and one parameter in the same order, e.g. filiale and
	 * numDocIni set give params ["E", filiale pkid, numDocIni].
	 */
	private ExpQuery buildQuery(PagDTOWrapperPagamentiMassiviEliminaSearch dtoParams){
		String select = "select pr";
		String from = "from PagDACPagamentiRate pr join fetch pr.rata r join fetch r.opzionePag join fetch r.opzionePag.docTestata dt left join dt.formaPag fp left join fp.tipoPag tp";
		String where = "where dt.causale.eu=? and dt.riscossioneIndiretta=0 and dt.nonEsigibile=0";
		where += " and r.totEmesso=(select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.rata=r)";
		where += " and pr.pagamento.modoReg=" + PagDACPagamenti.MODO_REG_MASSIVA + " and pr.pagamento.importo=pr.importo";

		// "E" goes first because the first ? in the where clause is dt.causale.eu.
		List params = new ArrayList();
		params.add("E");

		if(dtoParams.getTipoIncasso() != null){
			where += " and dt.formaPag.tipoPag=?";
			params.add(dtoParams.getTipoIncasso().getPkid());
		}

		// The branch filter compares the bank directly, while the bank filter below compares the
		// bank's institute, so both can be combined.
		if(dtoParams.getFiliale() != null){
			where += " and dt.formaPag.banca=?";
			params.add(dtoParams.getFiliale().getPkid());
		}

		if(dtoParams.getBanca() != null){
			where += " and dt.formaPag.banca.istituto=?";
			params.add(dtoParams.getBanca().getPkid());
		}

		if(dtoParams.getNumDocIni() != null){
			where += " and dt.numDoc>=?";
			params.add(dtoParams.getNumDocIni());
		}

		if(dtoParams.getNumDocFine() != null){
			where += " and dt.numDoc<=?";
			params.add(dtoParams.getNumDocFine());
		}

		if(dtoParams.getDataDocIni() != null){
			where += " and dt.dataDoc>=?";
			params.add(dtoParams.getDataDocIni());
		}

		if(dtoParams.getDataDocFine() != null){
			where += " and dt.dataDoc<=?";
			params.add(dtoParams.getDataDocFine());
		}

		if(dtoParams.getSpedizione() != null){
			where += " and dt.spedizione=?";
			params.add(dtoParams.getSpedizione().getPkid());
		}

		if(dtoParams.getCausale() != null){
			where += " and dt.causale=?";
			params.add(dtoParams.getCausale().getPkid());
		}
		
		if(dtoParams.getAppPrefix() != null){
			where += " and dt.appPrefix=?";
			params.add(dtoParams.getAppPrefix());
		}
		
		// Unless direct-debit documents are requested, documents whose payment type appears in
		// PagDACParametriRID are excluded; those with no payment form or no payment type are kept.
		if(!dtoParams.getRid()){
			where += " and (fp is null or tp is null or tp.pkid not in (select distinct rid.tipoIncasso.pkid from PagDACParametriRID rid) )";
		}

		ExpQuery query = new ExpQuery();
		query.setSelectClause(select);
		query.setFromClause(from);
		query.setWhereClause(where);
		query.setParams(params.toArray());

		return query;
	}
}
