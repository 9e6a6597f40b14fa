/*
 * Connects the provvedimenti mass query to the extraction connector with no form filters. It
 * supplies only the query context, prefix "pub", group "querymassaprovv" and the hidden standard
 * selection in slot 0. addFormData adds nothing and extractFormData returns a new empty DTO, so a
 * round trip carries no form data.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOQueryMassaProvvedimenti;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryProvider;
import it.saga.pubblici.pubblicita.statistiche.PubQueryProvv;

import java.util.List;

public class PubQueryMassaProvvedimentiConnector extends ExpEstrazioneDatiAbstractConnector<PubDTOQueryMassaProvvedimenti> {

	/**
	 * Slot for the standard selection; removeStandardSelection removes index 0, so these must
	 * match.
	 */
	private final int SEL_DATI_PROVV = 0;

	@Override
	protected PubQueryProvv getQueryContext() {
		return PubQueryProvv.getInstance(getUserSession());
	}

	@Override
	protected String getAppPrefix() {
		return "pub";
	}

	@Override
	protected String getGroup() {
		return "querymassaprovv";
	}

	@Override
	protected void addStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer) {
		// The provvedimenti data selection from the query context goes, hidden, into slot 0.
		queryContainer.addSelection(SEL_DATI_PROVV, getQueryContext().SEL_DATI_PROVV.setHidden(true));

	}

	@Override
	protected void removeStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer) {
		// No null check on the container here, unlike the vehicle connector. Only an empty or null
		// selection list is skipped.
		List<ExpQueryProvider> lstSelection = queryContainer.getSelectionElements();
		if (lstSelection != null && lstSelection.size() > 0) {
			lstSelection.remove(0);
		}

	}

	@Override
	protected void addFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer, PubDTOQueryMassaProvvedimenti dto) {
		// do nothing
	}

	@Override
	protected PubDTOQueryMassaProvvedimenti extractFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer) throws WebException {
		return new PubDTOQueryMassaProvvedimenti();
	}

}
