/*
 * Specializes the "pub" subject-tax hub connector. It supplies the count query behind the subject
 * badge, the annual-parameters class, the number of years from general parameters, and the
 * permission check. The base class drives these hooks.
 */
package it.normenix.suite.pubblicita.pri.connector.accentratore;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.connector.accentratore.TriAccentratoreSoggettoTributiConnectorAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import it.saga.pubblici.pubblicita.PubPermessi;

import java.rmi.RemoteException;

public class PubAccentratoreSoggettoTributiConnector extends TriAccentratoreSoggettoTributiConnectorAbstract {

	@Override
	protected String getAppPrefix() {
		return "pub";
	}
	
	/**
	 * Counts distinct media of one subject, bound by anagrafica pkid as the only parameter. Only
	 * media that are still open, not flagged with flgDatiProvv or flgAnnullato, and whose office
	 * context is neither ended nor ceased are counted.
	 */
	@Override
	protected String getBadgeQuery() {
		return new StringBuilder()
				.append("SELECT COUNT(DISTINCT u.pkid) FROM ").append(PubDACMezzi.class.getName()).append(" u ")
				.append("LEFT JOIN u.posizioneContabile ")
				.append("LEFT JOIN u.posizioneContabile.anagrafica ")
				.append("WHERE u.dataFin is null ")
				.append("AND u.flgDatiProvv = 0 ")
				.append("AND u.flgAnnullato = 0 ")
				.append("AND u.contestoUff.dataFin is null ")
				.append("AND u.contestoUff.dataCessazione is null ")
				.append("AND u.posizioneContabile.anagrafica.pkid = ? ")
				.toString();
	}
	
	@Override
	protected Class<? extends CdtDACPkBaseClass<?>> getParametriAnnualiClass() {
		return PubDACParametriAnnuali.class;
	}

	/**
	 * Takes the year range from getNumAnniCalcVisual of the general parameters, read through
	 * PubBLGParametriGenerali with the flag false.
	 */
	@Override
	protected Integer getRangeYearFromParams(AutCFGUserSession userSession) throws RemoteException, SagaException { 
		PubDACParametriGenerali parGen = ((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).
				getParametriGenerali(userSession, false); 
		return parGen.getNumAnniCalcVisual();
		
	}

	/**
	 * Grants access to administrators or to users with the "accentratore_soggetto_tributi"
	 * permission. A SagaException becomes a WebException.
	 */
	@Override
	public Boolean hasPermission(AutCFGUserSession userSession) throws WebException {
		try {
			return PubPermessi.userHasPermissionOrIsAdministrator(userSession, "accentratore_soggetto_tributi");
		}catch (SagaException e) {
			throw buildWebException(e);
		}
	}
}
