/*
 * Connects the vehicle mass query to the extraction connector. addFormData always adds one hidden
 * criterion named "mezzi", which keeps rows with a null dataFin and flgDatiProvv equal to 0. It
 * also copies the DTO's reference date into the container, but only when the container has none.
 * extractFormData removes that criterion and returns an empty DTO, so the fixed filter does not
 * survive a round trip. The standard selection uses slot 0, as in the other mass-query connectors.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOQueryMassaMezzi;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.expressions.query.ExpQueryProvider;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.statistiche.PubQueryMezzi;

import java.util.List;

public class PubQueryMassaMezziConnector extends ExpEstrazioneDatiAbstractConnector<PubDTOQueryMassaMezzi> {

	private final int SEL_DATI_MEZZI = 0;
	/**
	 * Must equal the name given to the descriptor in addFormData, or extractFormData will not find
	 * and remove it.
	 */
	private final String MEZZI = "mezzi";

	@Override
	public PubQueryMezzi getQueryContext() {
		return PubQueryMezzi.getInstance(getUserSession());
	}

	@Override
	public String getAppPrefix() {
		return "pub";
	}

	@Override
	public String getGroup() {
		return "querymassamezzi";
	}

	@Override
	protected void addFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer, PubDTOQueryMassaMezzi dto) throws WebException {

		ExpQueryDescriptor mezziQueryDescriptor = new ExpQueryDescriptor("Mezzi", "mezzi").addEntity(PubDACMezzi.class, "mez").addCriteria("{mez}.dataFin is null and {mez}.flgDatiProvv=0");
		// If a reference date field is set, the DTO date is ignored as well, even when no
		// reference date value exists.
		if ((queryContainer.getReferenceDate() == null) && (queryContainer.getReferenceDateField() == null)) {// solo se non è stata valorizzata la dataRif nel container
			queryContainer.setReferenceDate(dto.getDataRif());
		}
		if (mezziQueryDescriptor != null) {
			queryContainer.addCriteria(mezziQueryDescriptor.setHidden(true));
		}

	}

	@Override
	protected void addStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer) {
		queryContainer.addSelection(SEL_DATI_MEZZI, getQueryContext().SEL_DATI_MEZZI.setHidden(true));

	}

	@Override
	protected void removeStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer) {
		// rimuovo la selection
		if (queryContainer != null) {
			// Unlike the sibling connectors, this method also accepts a null container.
			List<ExpQueryProvider> lstSelection = queryContainer.getSelectionElements();
			if (lstSelection != null && lstSelection.size() > 0) {
				lstSelection.remove(0);
			}
		}

	}

	@Override
	protected PubDTOQueryMassaMezzi extractFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer) throws WebException {
		// Nothing is read back from the container, so the reference date set in addFormData does
		// not come back into the DTO.
		PubDTOQueryMassaMezzi dto = new PubDTOQueryMassaMezzi();

		if (queryContainer != null) {
			// rimuovo la clausola impostata
			ExpQueryDescriptor qdMezzi = queryContainer.getCriteriaByName(MEZZI);
			if (qdMezzi != null) {
				queryContainer.removeCriteriaByName(MEZZI);
			}
		}
		return dto;
	}

}
