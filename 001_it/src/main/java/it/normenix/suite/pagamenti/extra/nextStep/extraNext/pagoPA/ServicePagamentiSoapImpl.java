/*
 * Implements the ServicePagamenti endpoint on port ServicePagamentiSoap by answering each
 * operation of ServicePagamentiSoap. Three operations (riceviStatoRiconciliazionePagamento,
 * inviaPagamento and verificaInvioPagamento) build a fresh Pax helper from the injected
 * WebServiceContext and hand it their arguments and holders. The other three print their inputs to
 * standard output and set Esito to null, Descrizione to an empty string, and their remaining
 * holders to null or an empty string.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import it.jalleto.fohead.IntestazioneFO;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.IdentificativoUnivocoPersonaFG;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto;
import it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep.PaxWSInviaPagamentoImpl;
import it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep.PaxWSRiceviStatoRiconciliazionePagamentoImpl;
import it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep.PaxWSVerificaPagamentoImpl;

import java.math.BigDecimal;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;

/**
 * With endpointInterface set, the runtime takes operation names, wrappers, namespaces and header
 * mapping from ServicePagamentiSoap. Only the service name and port name are set here.
 */
@javax.jws.WebService(
                      serviceName = "ServicePagamenti",
                      portName = "ServicePagamentiSoap",
                      targetNamespace = "http://pagopa.jalleto.it/",
                      wsdlLocation = "",
                      endpointInterface = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.ServicePagamentiSoap")
                      
public class ServicePagamentiSoapImpl implements ServicePagamentiSoap {
	
	@Resource
	private WebServiceContext wsContext;

    private static final Logger LOG = Logger.getLogger(ServicePagamentiSoapImpl.class.getName());

    /**
     * Logs the call and prints both inputs with System.out, which writes their toString or the
     * text null. It then returns a null Esito, an empty Descrizione, and null Debiti and Soggetto.
     * Any exception in the assignments, such as a NullPointerException from a null holder, is
     * printed and rethrown inside a RuntimeException, which the JAX-WS runtime reports as a SOAP
     * fault.
     */
    @Override
    public void riceviDebitiSoggetto(IdentificativoUnivocoPersonaFG identificativoUnivoco,IntestazioneFO intestazioneFO, javax.xml.ws.Holder<EResponseCode> esito, javax.xml.ws.Holder<String> descrizione, javax.xml.ws.Holder<ArrayOfDebito> debiti, javax.xml.ws.Holder<Soggetto> soggetto) { 
        LOG.info("Executing operation riceviDebitiSoggetto");
        System.out.println(identificativoUnivoco);
        System.out.println(intestazioneFO);
        try {
            EResponseCode esitoValue = null;
            esito.value = esitoValue;
            String descrizioneValue = "";
            descrizione.value = descrizioneValue;
            ArrayOfDebito debitiValue = null;
            debiti.value = debitiValue;
            Soggetto soggettoValue = null;
            soggetto.value = soggettoValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void riceviStatoRiconciliazionePagamento(String identificativoPagamentoJalleTo,IntestazioneFO intestazioneFO, javax.xml.ws.Holder<EResponseCode> esito, javax.xml.ws.Holder<String> descrizione, javax.xml.ws.Holder<ArrayOfDebitoSoggetto> debitiAssociati) { 
    	// A new helper is built on every call, so no helper state survives between requests. The
    	// holders are passed straight through, and whatever the helper leaves in them is what the
    	// client receives.
    	PaxWSRiceviStatoRiconciliazionePagamentoImpl helper = new PaxWSRiceviStatoRiconciliazionePagamentoImpl(wsContext);
    	helper.riceviStatoRiconciliazionePagamento(identificativoPagamentoJalleTo, intestazioneFO, esito, descrizione, debitiAssociati);
    }

    @Override
    public void inviaPagamento(RendicontazionePagamenti rendicontazionePagamento,IntestazioneFO intestazioneFO, javax.xml.ws.Holder<EResponseCode> esito, javax.xml.ws.Holder<String> descrizione) { 
    	// Follows the same pattern with PaxWSInviaPagamentoImpl: one helper per request, wsContext
    	// passed in, and Esito and Descrizione exactly as the helper leaves them.
    	PaxWSInviaPagamentoImpl helper = new PaxWSInviaPagamentoImpl(wsContext);
    	helper.inviaPagamento(rendicontazionePagamento, intestazioneFO, esito, descrizione);
    }

    /**
     * Prints all eleven inputs one per line, with IdentificativoIncasso as its int value and the
     * others via toString or null. It then answers with a null Esito and empty strings for both
     * Descrizione and IdentificativoAccettazioneIncasso, and it wraps failures as
     * riceviDebitiSoggetto does.
     */
    @Override
    public void notificaPagamentoDebito(String identificativoUnivocoVersamento,String identificativoUnivocoRiscossione,String identificativoTransazione,String codiceContestoPagamento,String identificativoPSP,String descrizionePSP,BigDecimal importo,XMLGregorianCalendar dataVersamento,String ricevutaTelematica,int identificativoIncasso,IntestazioneFO intestazioneFO, javax.xml.ws.Holder<EResponseCode> esito, javax.xml.ws.Holder<String> descrizione, javax.xml.ws.Holder<String> identificativoAccettazioneIncasso) { 
        LOG.info("Executing operation notificaPagamentoDebito");
        System.out.println(identificativoUnivocoVersamento);
        System.out.println(identificativoUnivocoRiscossione);
        System.out.println(identificativoTransazione);
        System.out.println(codiceContestoPagamento);
        System.out.println(identificativoPSP);
        System.out.println(descrizionePSP);
        System.out.println(importo);
        System.out.println(dataVersamento);
        System.out.println(ricevutaTelematica);
        System.out.println(identificativoIncasso);
        System.out.println(intestazioneFO);
        try {
            EResponseCode esitoValue = null;
            esito.value = esitoValue;
            String descrizioneValue = "";
            descrizione.value = descrizioneValue;
            String identificativoAccettazioneIncassoValue = "";
            identificativoAccettazioneIncasso.value = identificativoAccettazioneIncassoValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the four body inputs and the header, then returns a null Esito, an empty Descrizione,
     * and null Debito and Soggetto. Any exception is wrapped in a RuntimeException.
     */
    @Override
    public void verificaDebito(String identificativoUnivocoVersamento,String codiceContestoPagamento,String identificativoPSP,BigDecimal importo,IntestazioneFO intestazioneFO, javax.xml.ws.Holder<EResponseCode> esito, javax.xml.ws.Holder<String> descrizione, javax.xml.ws.Holder<Debito> debito, javax.xml.ws.Holder<Soggetto> soggetto) { 
        LOG.info("Executing operation verificaDebito");
        System.out.println(identificativoUnivocoVersamento);
        System.out.println(codiceContestoPagamento);
        System.out.println(identificativoPSP);
        System.out.println(importo);
        System.out.println(intestazioneFO);
        try {
            EResponseCode esitoValue = null;
            esito.value = esitoValue;
            String descrizioneValue = "";
            descrizione.value = descrizioneValue;
            Debito debitoValue = null;
            debito.value = debitoValue;
            Soggetto soggettoValue = null;
            soggetto.value = soggettoValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }


	@Override
	public void verificaInvioPagamento(String identificativoPagamentoJalleTo, IntestazioneFO intestazioneFO,
			Holder<EResponseCode> esito, Holder<String> descrizione) {
		// Delegates to a PaxWSVerificaPagamentoImpl built from the same injected context. There is
		// no try block here, so anything the helper throws reaches the runtime unwrapped.
		PaxWSVerificaPagamentoImpl helper = new PaxWSVerificaPagamentoImpl(wsContext);
		helper.verificaInvioPagamento(identificativoPagamentoJalleTo, intestazioneFO, esito, descrizione);
		
	}

}
