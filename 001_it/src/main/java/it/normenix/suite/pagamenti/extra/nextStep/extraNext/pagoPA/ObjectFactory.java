package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName here must match the namespace and name in the XmlElementDecl of its factory
     * method below. If they differ, JAXB cannot resolve that element. This XmlRegistry class is
     * where JAXB finds these element declarations.
     */
    private final static QName _RiceviDebitiSoggetto_QNAME = new QName("http://pagopa.jalleto.it/", "RiceviDebitiSoggetto");
    private final static QName _InviaPagamentoResponse_QNAME = new QName("http://pagopa.jalleto.it/", "InviaPagamentoResponse");
    /**
     * Request elements use the operation name without the Request suffix. Here the element
     * InviaPagamento carries an InviaPagamentoRequest.
     */
    private final static QName _InviaPagamento_QNAME = new QName("http://pagopa.jalleto.it/", "InviaPagamento");
    private final static QName _RiceviStatoRiconciliazionePagamento_QNAME = new QName("http://pagopa.jalleto.it/", "RiceviStatoRiconciliazionePagamento");
    private final static QName _VerificaDebitoResponse_QNAME = new QName("http://pagopa.jalleto.it/", "VerificaDebitoResponse");
    private final static QName _VerificaInvioPagamento_QNAME = new QName("http://pagopa.jalleto.it/", "VerificaInvioPagamento");
    private final static QName _NotificaPagamentoDebitoResponse_QNAME = new QName("http://pagopa.jalleto.it/", "NotificaPagamentoDebitoResponse");
    /**
     * This element name does not follow its content type. RiceviPosizioniResponse carries a
     * RiceviDebitiSoggettoResponse, and this factory declares no element under that type's own
     * name.
     */
    private final static QName _RiceviPosizioniResponse_QNAME = new QName("http://pagopa.jalleto.it/", "RiceviPosizioniResponse");
    private final static QName _NotificaPagamentoDebito_QNAME = new QName("http://pagopa.jalleto.it/", "NotificaPagamentoDebito");
    private final static QName _RiceviStatoRiconciliazionePagamentoResponse_QNAME = new QName("http://pagopa.jalleto.it/", "RiceviStatoRiconciliazionePagamentoResponse");
    private final static QName _VerificaInvioPagamentoResponse_QNAME = new QName("http://pagopa.jalleto.it/", "VerificaInvioPagamentoResponse");
    private final static QName _VerificaDebito_QNAME = new QName("http://pagopa.jalleto.it/", "VerificaDebito");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link VerificaDebitoRequest }
     * 
     */
    public VerificaDebitoRequest createVerificaDebitoRequest() {
        // The no-argument create methods give a value with no element name. To marshal one as a
        // top-level element, wrap it with the matching one-argument JAXBElement method further
        // down.
        return new VerificaDebitoRequest();
    }

    /**
     * Create an instance of {@link RiceviStatoRiconciliazionePagamentoResponse }
     * 
     */
    public RiceviStatoRiconciliazionePagamentoResponse createRiceviStatoRiconciliazionePagamentoResponse() {
        return new RiceviStatoRiconciliazionePagamentoResponse();
    }

    /**
     * Create an instance of {@link VerificaInvioPagamentoResponse }
     * 
     */
    public VerificaInvioPagamentoResponse createVerificaInvioPagamentoResponse() {
        return new VerificaInvioPagamentoResponse();
    }

    /**
     * Create an instance of {@link NotificaPagamentoDebitoRequest }
     * 
     */
    public NotificaPagamentoDebitoRequest createNotificaPagamentoDebitoRequest() {
        return new NotificaPagamentoDebitoRequest();
    }

    /**
     * Create an instance of {@link RiceviDebitiSoggettoResponse }
     * 
     */
    public RiceviDebitiSoggettoResponse createRiceviDebitiSoggettoResponse() {
        return new RiceviDebitiSoggettoResponse();
    }

    /**
     * Create an instance of {@link NotificaPagamentoDebitoResponse }
     * 
     */
    public NotificaPagamentoDebitoResponse createNotificaPagamentoDebitoResponse() {
        return new NotificaPagamentoDebitoResponse();
    }

    /**
     * Create an instance of {@link VerificaInvioPagamentoRequest }
     * 
     */
    public VerificaInvioPagamentoRequest createVerificaInvioPagamentoRequest() {
        return new VerificaInvioPagamentoRequest();
    }

    /**
     * Create an instance of {@link VerificaDebitoResponse }
     * 
     */
    public VerificaDebitoResponse createVerificaDebitoResponse() {
        return new VerificaDebitoResponse();
    }

    /**
     * Create an instance of {@link InviaPagamentoResponse }
     * 
     */
    public InviaPagamentoResponse createInviaPagamentoResponse() {
        // This method shares its name with the one-argument createInviaPagamentoResponse below.
        // Only the parameter list separates the bare-type factory from the element wrapper, and
        // the same holds for the other response and request pairs.
        return new InviaPagamentoResponse();
    }

    /**
     * Create an instance of {@link RiceviDebitiSoggettoRequest }
     * 
     */
    public RiceviDebitiSoggettoRequest createRiceviDebitiSoggettoRequest() {
        return new RiceviDebitiSoggettoRequest();
    }

    /**
     * Create an instance of {@link RiceviStatoRiconciliazionePagamentoRequest }
     * 
     */
    public RiceviStatoRiconciliazionePagamentoRequest createRiceviStatoRiconciliazionePagamentoRequest() {
        return new RiceviStatoRiconciliazionePagamentoRequest();
    }

    /**
     * Create an instance of {@link InviaPagamentoRequest }
     * 
     */
    public InviaPagamentoRequest createInviaPagamentoRequest() {
        return new InviaPagamentoRequest();
    }

    /**
     * Create an instance of {@link Debito }
     * 
     */
    public Debito createDebito() {
        return new Debito();
    }

    /**
     * Create an instance of {@link DettaglioTributiLocaliPagamentoBase }
     * 
     */
    public DettaglioTributiLocaliPagamentoBase createDettaglioTributiLocaliPagamentoBase() {
        return new DettaglioTributiLocaliPagamentoBase();
    }

    /**
     * Create an instance of {@link BaseResponse }
     * 
     */
    public BaseResponse createBaseResponse() {
        return new BaseResponse();
    }

    /**
     * Create an instance of {@link BaseRequest }
     * 
     */
    public BaseRequest createBaseRequest() {
        return new BaseRequest();
    }

    /**
     * Create an instance of {@link ArrayOfDebito }
     * 
     */
    public ArrayOfDebito createArrayOfDebito() {
        return new ArrayOfDebito();
    }

    /**
     * Create an instance of {@link DebitoSoggetto }
     * 
     */
    public DebitoSoggetto createDebitoSoggetto() {
        return new DebitoSoggetto();
    }

    /**
     * Create an instance of {@link RendicontazionePagamenti }
     * 
     */
    public RendicontazionePagamenti createRendicontazionePagamenti() {
        return new RendicontazionePagamenti();
    }

    /**
     * Create an instance of {@link ArrayOfDebitoSoggetto }
     * 
     */
    public ArrayOfDebitoSoggetto createArrayOfDebitoSoggetto() {
        return new ArrayOfDebitoSoggetto();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RiceviDebitiSoggettoRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "RiceviDebitiSoggetto")
    public JAXBElement<RiceviDebitiSoggettoRequest> createRiceviDebitiSoggetto(RiceviDebitiSoggettoRequest value) {
        // The null third argument is the scope, so this is declared as a global element and can be
        // the root of a message. The given value is placed inside the element as it is.
        return new JAXBElement<RiceviDebitiSoggettoRequest>(_RiceviDebitiSoggetto_QNAME, RiceviDebitiSoggettoRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InviaPagamentoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "InviaPagamentoResponse")
    public JAXBElement<InviaPagamentoResponse> createInviaPagamentoResponse(InviaPagamentoResponse value) {
        return new JAXBElement<InviaPagamentoResponse>(_InviaPagamentoResponse_QNAME, InviaPagamentoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InviaPagamentoRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "InviaPagamento")
    public JAXBElement<InviaPagamentoRequest> createInviaPagamento(InviaPagamentoRequest value) {
        return new JAXBElement<InviaPagamentoRequest>(_InviaPagamento_QNAME, InviaPagamentoRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RiceviStatoRiconciliazionePagamentoRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "RiceviStatoRiconciliazionePagamento")
    public JAXBElement<RiceviStatoRiconciliazionePagamentoRequest> createRiceviStatoRiconciliazionePagamento(RiceviStatoRiconciliazionePagamentoRequest value) {
        return new JAXBElement<RiceviStatoRiconciliazionePagamentoRequest>(_RiceviStatoRiconciliazionePagamento_QNAME, RiceviStatoRiconciliazionePagamentoRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VerificaDebitoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "VerificaDebitoResponse")
    public JAXBElement<VerificaDebitoResponse> createVerificaDebitoResponse(VerificaDebitoResponse value) {
        return new JAXBElement<VerificaDebitoResponse>(_VerificaDebitoResponse_QNAME, VerificaDebitoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VerificaInvioPagamentoRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "VerificaInvioPagamento")
    public JAXBElement<VerificaInvioPagamentoRequest> createVerificaInvioPagamento(VerificaInvioPagamentoRequest value) {
        return new JAXBElement<VerificaInvioPagamentoRequest>(_VerificaInvioPagamento_QNAME, VerificaInvioPagamentoRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificaPagamentoDebitoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "NotificaPagamentoDebitoResponse")
    public JAXBElement<NotificaPagamentoDebitoResponse> createNotificaPagamentoDebitoResponse(NotificaPagamentoDebitoResponse value) {
        return new JAXBElement<NotificaPagamentoDebitoResponse>(_NotificaPagamentoDebitoResponse_QNAME, NotificaPagamentoDebitoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RiceviDebitiSoggettoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "RiceviPosizioniResponse")
    public JAXBElement<RiceviDebitiSoggettoResponse> createRiceviPosizioniResponse(RiceviDebitiSoggettoResponse value) {
        // The method name, the QName and the XmlElementDecl all use RiceviPosizioniResponse, while
        // the declared type is RiceviDebitiSoggettoResponse. Unmarshalling that element yields a
        // RiceviDebitiSoggettoResponse. Renaming only one side breaks the mapping between element
        // and type.
        return new JAXBElement<RiceviDebitiSoggettoResponse>(_RiceviPosizioniResponse_QNAME, RiceviDebitiSoggettoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificaPagamentoDebitoRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "NotificaPagamentoDebito")
    public JAXBElement<NotificaPagamentoDebitoRequest> createNotificaPagamentoDebito(NotificaPagamentoDebitoRequest value) {
        return new JAXBElement<NotificaPagamentoDebitoRequest>(_NotificaPagamentoDebito_QNAME, NotificaPagamentoDebitoRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RiceviStatoRiconciliazionePagamentoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "RiceviStatoRiconciliazionePagamentoResponse")
    public JAXBElement<RiceviStatoRiconciliazionePagamentoResponse> createRiceviStatoRiconciliazionePagamentoResponse(RiceviStatoRiconciliazionePagamentoResponse value) {
        return new JAXBElement<RiceviStatoRiconciliazionePagamentoResponse>(_RiceviStatoRiconciliazionePagamentoResponse_QNAME, RiceviStatoRiconciliazionePagamentoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VerificaInvioPagamentoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "VerificaInvioPagamentoResponse")
    public JAXBElement<VerificaInvioPagamentoResponse> createVerificaInvioPagamentoResponse(VerificaInvioPagamentoResponse value) {
        return new JAXBElement<VerificaInvioPagamentoResponse>(_VerificaInvioPagamentoResponse_QNAME, VerificaInvioPagamentoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VerificaDebitoRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pagopa.jalleto.it/", name = "VerificaDebito")
    public JAXBElement<VerificaDebitoRequest> createVerificaDebito(VerificaDebitoRequest value) {
        return new JAXBElement<VerificaDebitoRequest>(_VerificaDebito_QNAME, VerificaDebitoRequest.class, null, value);
    }

}
