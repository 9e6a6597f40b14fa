/*
 * Declares the SOAP contract of a payment service, and both ServicePagamentiSoapImpl and
 * ServicePagamentiSoapImpl1 take it as their endpointInterface. Each of the six operations uses a
 * request wrapper class and a response wrapper class and returns void. Results go back through
 * javax.xml.ws.Holder parameters marked OUT: the implementation sets each holder's value, and the
 * JAX-WS runtime writes those values into the response wrapper. Every operation reads an
 * IntestazioneFO parameter marked header = true, so it comes from the SOAP header in the fohead
 * namespace rather than from the body. Every operation also answers with at least Esito and
 * Descrizione, and some add a debt, a list of debts, a subject or an acceptance identifier.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso registers three ObjectFactory classes: this package's, the extraNext package's and
 * the fohead package's. The JAXB context built for this port therefore knows every type used by
 * the parameters, such as Soggetto, IdentificativoUnivocoPersonaFG and IntestazioneFO, even though
 * they live in other packages.
 */
@WebService(targetNamespace = "http://pagopa.jalleto.it/", name = "ServicePagamentiSoap")
@XmlSeeAlso({it.normenix.suite.pagamenti.extra.nextStep.extraNext.ObjectFactory.class, ObjectFactory.class, it.jalleto.fohead.ObjectFactory.class})
public interface ServicePagamentiSoap {

    // Takes one body input, an IdentificativoUnivocoPersonaFG, and returns a list of debts in
    // Debiti and one subject in Soggetto besides Esito and Descrizione. The response element on
    // the wire is named RiceviPosizioniResponse while the wrapper class is
    // RiceviDebitiSoggettoResponse, so clients must expect that element name, and renaming either
    // side changes the contract.
    @RequestWrapper(localName = "RiceviDebitiSoggetto", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.RiceviDebitiSoggettoRequest")
    @WebMethod(operationName = "RiceviDebitiSoggetto", action = "RiceviDebitiSoggetto")
    @ResponseWrapper(localName = "RiceviPosizioniResponse", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.RiceviDebitiSoggettoResponse")
    public void riceviDebitiSoggetto(
        @WebParam(name = "IdentificativoUnivoco", targetNamespace = "http://pagopa.jalleto.it/")
        it.normenix.suite.pagamenti.extra.nextStep.extraNext.IdentificativoUnivocoPersonaFG identificativoUnivoco,
        @WebParam(name = "IntestazioneFO", targetNamespace = "http://jalleto.it/fohead", header = true)
        it.jalleto.fohead.IntestazioneFO intestazioneFO,
        @WebParam(name = "Esito", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<EResponseCode> esito,
        @WebParam(name = "Descrizione", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> descrizione,
        @WebParam(name = "Debiti", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<ArrayOfDebito> debiti,
        @WebParam(name = "Soggetto", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto> soggetto
    );

    // Returns the debts tied to a payment, keyed by the JalleTo payment identifier.
    // DebitiAssociati comes back alongside the usual Esito and Descrizione.
    @RequestWrapper(localName = "RiceviStatoRiconciliazionePagamento", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.RiceviStatoRiconciliazionePagamentoRequest")
    @WebMethod(operationName = "RiceviStatoRiconciliazionePagamento", action = "RiceviStatoRiconciliazionePagamento")
    @ResponseWrapper(localName = "RiceviStatoRiconciliazionePagamentoResponse", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.RiceviStatoRiconciliazionePagamentoResponse")
    public void riceviStatoRiconciliazionePagamento(
        @WebParam(name = "IdentificativoPagamentoJalleTo", targetNamespace = "http://pagopa.jalleto.it/")
        java.lang.String identificativoPagamentoJalleTo,
        @WebParam(name = "IntestazioneFO", targetNamespace = "http://jalleto.it/fohead", header = true)
        it.jalleto.fohead.IntestazioneFO intestazioneFO,
        @WebParam(name = "Esito", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<EResponseCode> esito,
        @WebParam(name = "Descrizione", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> descrizione,
        @WebParam(name = "DebitiAssociati", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<ArrayOfDebitoSoggetto> debitiAssociati
    );

    // The only body input is a single RendicontazionePagamenti element, and nothing beyond Esito
    // and Descrizione comes back, so the caller learns the outcome only from those two values.
    @RequestWrapper(localName = "InviaPagamento", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.InviaPagamentoRequest")
    @WebMethod(operationName = "InviaPagamento", action = "InviaPagamento")
    @ResponseWrapper(localName = "InviaPagamentoResponse", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.InviaPagamentoResponse")
    public void inviaPagamento(
        @WebParam(name = "RendicontazionePagamento", targetNamespace = "http://pagopa.jalleto.it/")
        RendicontazionePagamenti rendicontazionePagamento,
        @WebParam(name = "IntestazioneFO", targetNamespace = "http://jalleto.it/fohead", header = true)
        it.jalleto.fohead.IntestazioneFO intestazioneFO,
        @WebParam(name = "Esito", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<EResponseCode> esito,
        @WebParam(name = "Descrizione", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> descrizione
    );

    // Takes ten body inputs in this order. IdentificativoUnivocoVersamento and DataVersamento
    // declare an empty targetNamespace, so they are exchanged as elements with no namespace, while
    // the other eight are qualified in the service namespace, and clients must match that mix
    // exactly. Importo is a BigDecimal, so amounts keep their decimal digits without binary
    // rounding. IdentificativoIncasso is a primitive int and can never be null in Java. An extra
    // OUT string, IdentificativoAccettazioneIncasso, comes back with Esito and Descrizione.
    @RequestWrapper(localName = "NotificaPagamentoDebito", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.NotificaPagamentoDebitoRequest")
    @WebMethod(operationName = "NotificaPagamentoDebito", action = "NotificaPagamentoDebito")
    @ResponseWrapper(localName = "NotificaPagamentoDebitoResponse", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.NotificaPagamentoDebitoResponse")
    public void notificaPagamentoDebito(
        @WebParam(name = "IdentificativoUnivocoVersamento", targetNamespace = "")
        java.lang.String identificativoUnivocoVersamento,
        @WebParam(name = "IdentificativoUnivocoRiscossione", targetNamespace = "http://pagopa.jalleto.it/")
        java.lang.String identificativoUnivocoRiscossione,
        @WebParam(name = "IdentificativoTransazione", targetNamespace = "http://pagopa.jalleto.it/")
        java.lang.String identificativoTransazione,
        @WebParam(name = "CodiceContestoPagamento", targetNamespace = "http://pagopa.jalleto.it/")
        java.lang.String codiceContestoPagamento,
        @WebParam(name = "IdentificativoPSP", targetNamespace = "http://pagopa.jalleto.it/")
        java.lang.String identificativoPSP,
        @WebParam(name = "DescrizionePSP", targetNamespace = "http://pagopa.jalleto.it/")
        java.lang.String descrizionePSP,
        @WebParam(name = "Importo", targetNamespace = "http://pagopa.jalleto.it/")
        java.math.BigDecimal importo,
        @WebParam(name = "DataVersamento", targetNamespace = "")
        javax.xml.datatype.XMLGregorianCalendar dataVersamento,
        @WebParam(name = "RicevutaTelematica", targetNamespace = "http://pagopa.jalleto.it/")
        java.lang.String ricevutaTelematica,
        @WebParam(name = "IdentificativoIncasso", targetNamespace = "http://pagopa.jalleto.it/")
        int identificativoIncasso,
        @WebParam(name = "IntestazioneFO", targetNamespace = "http://jalleto.it/fohead", header = true)
        it.jalleto.fohead.IntestazioneFO intestazioneFO,
        @WebParam(name = "Esito", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<EResponseCode> esito,
        @WebParam(name = "Descrizione", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> descrizione,
        @WebParam(name = "IdentificativoAccettazioneIncasso", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> identificativoAccettazioneIncasso
    );

    // All four body inputs declare an empty targetNamespace, so they travel as elements with no
    // namespace, while the OUT values stay in the service namespace. The answer carries a single
    // Debito and a single Soggetto rather than a list. Importo is again a BigDecimal and keeps
    // exact decimal digits.
    @RequestWrapper(localName = "VerificaDebito", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.VerificaDebitoRequest")
    @WebMethod(operationName = "VerificaDebito", action = "VerificaDebito")
    @ResponseWrapper(localName = "VerificaDebitoResponse", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.VerificaDebitoResponse")
    public void verificaDebito(
        @WebParam(name = "IdentificativoUnivocoVersamento", targetNamespace = "")
        java.lang.String identificativoUnivocoVersamento,
        @WebParam(name = "CodiceContestoPagamento", targetNamespace = "")
        java.lang.String codiceContestoPagamento,
        @WebParam(name = "IdentificativoPSP", targetNamespace = "")
        java.lang.String identificativoPSP,
        @WebParam(name = "Importo", targetNamespace = "")
        java.math.BigDecimal importo,
        @WebParam(name = "IntestazioneFO", targetNamespace = "http://jalleto.it/fohead", header = true)
        it.jalleto.fohead.IntestazioneFO intestazioneFO,
        @WebParam(name = "Esito", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<EResponseCode> esito,
        @WebParam(name = "Descrizione", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> descrizione,
        @WebParam(name = "Debito", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Debito> debito,
        @WebParam(name = "Soggetto", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto> soggetto
    );

    // Checks whether a payment was sent, keyed by the JalleTo payment identifier. The outcome is
    // only in Esito and Descrizione.
    @RequestWrapper(localName = "VerificaInvioPagamento", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.VerificaInvioPagamentoRequest")
    @WebMethod(operationName = "VerificaInvioPagamento", action = "VerificaInvioPagamento")
    @ResponseWrapper(localName = "VerificaInvioPagamentoResponse", targetNamespace = "http://pagopa.jalleto.it/", className = "it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.VerificaInvioPagamentoResponse")
    public void verificaInvioPagamento(
        @WebParam(name = "IdentificativoPagamentoJalleTo", targetNamespace = "http://pagopa.jalleto.it/")
        java.lang.String identificativoPagamentoJalleTo,
        @WebParam(name = "IntestazioneFO", targetNamespace = "http://jalleto.it/fohead", header = true)
        it.jalleto.fohead.IntestazioneFO intestazioneFO,
        @WebParam(name = "Esito", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<EResponseCode> esito,
        @WebParam(name = "Descrizione", targetNamespace = "http://pagopa.jalleto.it/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> descrizione
    );
}
