/*
 * Tells whether a payment with the given external identifier has already been received. After the
 * inherited login check, a present payment gives OK and an absent one gives NON_INVIATO. A
 * SagaException turns into SYSTEM_ERROR with its message localized to the session user's locale.
 */
package it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep;

import it.jalleto.fohead.IntestazioneFO;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.EResponseCode;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;

import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;

public class PaxWSVerificaPagamentoImpl extends PaxWSAbstractPagamentoImpl {

	public PaxWSVerificaPagamentoImpl(WebServiceContext wsContext) {
		super(wsContext);
	}

	public void verificaInvioPagamento(String identificativoPagamentoJalleTo, IntestazioneFO intestazioneFO,
			Holder<EResponseCode> esito, Holder<String> descrizione) {
		try {
			if (!loginAndCheck(esito, descrizione))
				return;

			if (isPagamentoGiaPresente(identificativoPagamentoJalleTo)) {
				esito.value = EResponseCode.OK;
			} else {
				esito.value = EResponseCode.NON_INVIATO;
			}
		} catch (SagaException ex) {
			CdtUtils.printExceptionStackTrace(ex);
			esito.value = EResponseCode.SYSTEM_ERROR;
			ex.resolveResources(LocLocalizator.getUserLocale(userSession));
			descrizione.value = ex.getMessage();
		}
	}

}
