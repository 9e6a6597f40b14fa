/*
 * Connector on top of CdtAbstractConnector with one method whose declared result is a list of
 * PubDACRiepilogoCalcolo rows. It holds no fields.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.pubblicita.statistiche.PubDACRiepilogoCalcolo;

import java.util.List;

public class PubRiepilogoCalcoloConnector extends CdtAbstractConnector {

	public List<PubDACRiepilogoCalcolo> getRiepilogoCalcolo() throws WebException {

		return null;
	}
}
