/*
 * Implements a second endpoint for the ServicePagamentiSoap contract, published as service
 * ServicePagamenti12 on port ServicePagamentiSoap12. Only inviaPagamento delegates: it hands its
 * request, header and holders to a new PaxWSInviaPagamentoImpl built from the injected
 * WebServiceContext. Every other operation logs its name and prints its inputs to standard output.
 * Each one answers with a null Esito, an empty Descrizione, and null or empty remaining holders,
 * and wraps any exception in a RuntimeException.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import it.jalleto.fohead.IntestazioneFO;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.IdentificativoUnivocoPersonaFG;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto;
import it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep.PaxWSInviaPagamentoImpl;

import java.math.BigDecimal;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;

/**
 * Shares endpointInterface with ServicePagamentiSoapImpl but sets its own serviceName and
 * portName, so the two classes expose the same operations under distinct service and port names.
 */
@javax.jws.WebService(
    targetNamespace = "http://pagopa.jalleto.it/",
    serviceName = "ServicePagamenti12",
    portName = "ServicePagamentiSoap12",
    wsdlLocation = "",
    endpointInterface = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.ServicePagamentiSoap")
public class ServicePagamentiSoapImpl1 implements ServicePagamentiSoap {

    private static final Logger LOG = Logger.getLogger(ServicePagamentiSoapImpl1.class.getName());
    
	@Resource
	private WebServiceContext wsContext;

    /**
     * Prints the identifier and the header, then returns a null Esito, an empty Descrizione, and
     * null Debiti and Soggetto. System.out prints null for a missing argument rather than failing.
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

    /**
     * Unlike the same operation in ServicePagamentiSoapImpl, this one does not call
     * PaxWSRiceviStatoRiconciliazionePagamentoImpl. It prints the identifier and header and
     * returns a null Esito, an empty Descrizione and a null DebitiAssociati.
     */
    @Override
    public void riceviStatoRiconciliazionePagamento(String identificativoPagamentoJalleTo,IntestazioneFO intestazioneFO, javax.xml.ws.Holder<EResponseCode> esito, javax.xml.ws.Holder<String> descrizione, javax.xml.ws.Holder<ArrayOfDebitoSoggetto> debitiAssociati) { 
        LOG.info("Executing operation riceviStatoRiconciliazionePagamento");
        System.out.println(identificativoPagamentoJalleTo);
        System.out.println(intestazioneFO);
        try {
            EResponseCode esitoValue = null;
            esito.value = esitoValue;
            String descrizioneValue = "";
            descrizione.value = descrizioneValue;
            ArrayOfDebitoSoggetto debitiAssociatiValue = null;
            debitiAssociati.value = debitiAssociatiValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * One PaxWSInviaPagamentoImpl per request receives the context and all four arguments. There
     * is no try block, so any exception from the helper reaches the runtime unwrapped.
     */
    @Override
    public void inviaPagamento(RendicontazionePagamenti rendicontazionePagamento,IntestazioneFO intestazioneFO, javax.xml.ws.Holder<EResponseCode> esito, javax.xml.ws.Holder<String> descrizione)
	{ 
    	PaxWSInviaPagamentoImpl helper = new PaxWSInviaPagamentoImpl(wsContext);
		helper.inviaPagamento(rendicontazionePagamento, intestazioneFO, esito, descrizione);
	}

    /**
     * Prints the ten body inputs and the header in declaration order. It then sets Esito to null
     * and both Descrizione and IdentificativoAccettazioneIncasso to empty strings.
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
     * Prints the four body inputs and the header, then answers with a null Esito, an empty
     * Descrizione, and null Debito and Soggetto. A NullPointerException from a null holder is
     * printed and rethrown inside a RuntimeException.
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

    /**
     * Unlike ServicePagamentiSoapImpl, this does not use PaxWSVerificaPagamentoImpl. The try block
     * has no branch, so the answer is always a null Esito and an empty Descrizione.
     */
    @Override
    public void verificaInvioPagamento(String identificativoPagamentoJalleTo,IntestazioneFO intestazioneFO, javax.xml.ws.Holder<EResponseCode> esito, javax.xml.ws.Holder<String> descrizione) { 
        LOG.info("Executing operation verificaInvioPagamento");
        System.out.println(identificativoPagamentoJalleTo);
        System.out.println(intestazioneFO);
        try {
            EResponseCode esitoValue = null;
            esito.value = esitoValue;
            String descrizioneValue = "";
            descrizione.value = descrizioneValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

}
