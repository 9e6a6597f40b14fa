/*
 * Document search connector for the "pub" application that also builds the print setup for the
 * document list. It sets the report link name and the parameters class, then adds three report
 * parameters: the encoded search query, the row count and a fixed title. All of them are marked as
 * filled. The encoded query and the count come from the same ExpQuery, so the count matches the
 * query the report receives.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.custom.PagDTOReportParameter;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagDTOConfigurazioneStampe;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagDTODocTestataSearchForm;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagRicercaDocumentiAbstractConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.statistiche.PubQueryDocCont;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PubRicercaDocumentiConnector extends PagRicercaDocumentiAbstractConnector<Object> {

	@Override
	protected String getAppPrefix() {
		return "pub";
	}

	@Override
	protected String getGroup() {
		return "querymassadoc";
	}

	@Override
	protected PubQueryDocCont getQueryContext() {
		return PubQueryDocCont.getInstance(getUserSession());
	}

	@Override
	public PagDTOConfigurazioneStampe getConfigStampaElenchiDocumenti(ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<Object>> qMassaForm) throws WebException {
		AutCFGUserSession us = getUserSession();

		try {
			PagDTOConfigurazioneStampe config = new PagDTOConfigurazioneStampe();
			config.setReportLinkName("pub.documenti.elenco");
			config.setRptParamsClass("it.saga.pubblici.pubblicita.reports.PubRptDocContParams");

			List<PagDTOReportParameter> paramsList = new ArrayList<>();

			// query
			PagDTOReportParameter encQueryParam = new PagDTOReportParameter();

			// The inherited query is built from the form and serialized to a string by
			// TriUtil.encodeObject, so it can travel as a "string" parameter.
			ExpQuery q = getDocPkidsSearchQuery(us, qMassaForm);
			String encQ = TriUtil.encodeObject(q);
			encQueryParam.setKey("enc_query");
			encQueryParam.setType("string");
			encQueryParam.setValue(encQ);

			paramsList.add(encQueryParam);

			// num docs
			PagDTOReportParameter numDocsParam = new PagDTOReportParameter();
			// Counts the rows of that same query. The Integer result is passed with type "long".
			Integer numDocs = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).computeRowsetSize(us, q);

			numDocsParam.setKey("num_docs");
			numDocsParam.setType("long");
			numDocsParam.setValue(numDocs);

			paramsList.add(numDocsParam);

			// titolo
			PagDTOReportParameter titoloParam = new PagDTOReportParameter();
			// The title is fixed and does not depend on the form.
			String titolo = "Elenco Documenti";

			titoloParam.setKey("titolo");
			titoloParam.setType("string");
			titoloParam.setValue(titolo);

			paramsList.add(titoloParam);

			// collego i parametri alla configurazione e li dichiaro compilati
			config.setRptParamsList(paramsList);
			config.setRptParamsFilled(true);
			config.setRptExecutionInteraction(7);

			return config;
		}
		catch (SagaException ex) {
			throw buildWebException(ex);
		}
		catch (RemoteException ex) {
			throw buildWebException(ex);
		}

	}

}
