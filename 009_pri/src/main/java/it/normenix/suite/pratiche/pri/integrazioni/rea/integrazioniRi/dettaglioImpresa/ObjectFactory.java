/*
 * Part of the register of companies' web service model (InterazioniRi), written from the classes
 * and callers beside it: the factory of the service's elements, the SOAP header that the request
 * handler adds and the request and answer of dettaglio-impresa-RI.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _Header_QNAME = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Header");
    private static final QName _ComunicazioneREA_QNAME = new QName("http://ejb.protocollo.infocamere.it/", "comunicazioneREA");
    private static final QName _ComunicazioneREAResponse_QNAME = new QName("http://ejb.protocollo.infocamere.it/", "comunicazioneREAResponse");

    public ObjectFactory() {
    }

    /**
     * A new Header starts with a null list, which its getter creates lazily on first access.
     */
    public Header createHeader() {
        return new Header();
    }

    public ComunicazioneREA createComunicazioneREA() {
        return new ComunicazioneREA();
    }

    public ComunicazioneREAResponse createComunicazioneREAResponse() {
        return new ComunicazioneREAResponse();
    }

    /**
     * A new RispostaREA has esitoRichiesta 0 and its other fields null until they are set.
     */
    public RispostaREA createRispostaREA() {
        return new RispostaREA();
    }

    @XmlElementDecl(namespace = "http://schemas.xmlsoap.org/soap/envelope/", name = "Header")
    public JAXBElement<Header> createHeader(Header value) {
        // The third argument, scope, is null, so the element is declared globally rather than
        // inside another type. The Header is wrapped as passed; for example, marshalling the
        // result writes a Header element in the envelope namespace.
        return new JAXBElement<Header>(_Header_QNAME, Header.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ejb.protocollo.infocamere.it/", name = "comunicazioneREA")
    public JAXBElement<ComunicazioneREA> createComunicazioneREA(ComunicazioneREA value) {
        return new JAXBElement<ComunicazioneREA>(_ComunicazioneREA_QNAME, ComunicazioneREA.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ejb.protocollo.infocamere.it/", name = "comunicazioneREAResponse")
    public JAXBElement<ComunicazioneREAResponse> createComunicazioneREAResponse(ComunicazioneREAResponse value) {
        return new JAXBElement<ComunicazioneREAResponse>(_ComunicazioneREAResponse_QNAME, ComunicazioneREAResponse.class, null, value);
    }
}
