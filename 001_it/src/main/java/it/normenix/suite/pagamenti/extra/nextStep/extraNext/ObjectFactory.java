package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * A factory class to create new Java content interface instances and data object instances derived from schema types.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names must equal the namespace and name in the matching XmlElementDecl below, trailing
     * slash included, or the wrapped element is not recognised.
     */
    private final static QName _RendicontazionePagamentiAnnoProvvisorioEntrata_QNAME = new QName("http://jalleto.it/", "AnnoProvvisorioEntrata");

    private final static QName _RendicontazionePagamentiDataPagamento_QNAME = new QName("http://jalleto.it/", "DataPagamento");

    private final static QName _RendicontazionePagamentiNumeroProvvisorioEntrata_QNAME = new QName("http://jalleto.it/",
            "NumeroProvvisorioEntrata");

    /**
     * Create an instance of {@link DettaglioTributiLocaliPagamentoBase }
     *
     */
    public DettaglioTributiLocaliPagamentoBase createDettaglioTributiLocaliPagamentoBase() {
        // Each create method returns a fresh, empty instance; nothing is cached.
        return new DettaglioTributiLocaliPagamentoBase();
    }

    /**
     * Create an instance of {@link Scorporo }
     *
     */
    public Scorporo createScorporo() {
        return new Scorporo();
    }

    /**
     * Create an instance of {@link IdentificativoUnivocoPersonaFG }
     *
     */
    public IdentificativoUnivocoPersonaFG createIdentificativoUnivocoPersonaFG() {
        return new IdentificativoUnivocoPersonaFG();
    }

    /**
     * Create an instance of {@link ArrayOfDettaglioTributiLocaliPagamentoBase }
     *
     */
    public ArrayOfDettaglioTributiLocaliPagamentoBase createArrayOfDettaglioTributiLocaliPagamentoBase() {
        return new ArrayOfDettaglioTributiLocaliPagamentoBase();
    }

    /**
     * Create an instance of {@link Soggetto }
     *
     */
    public Soggetto createSoggetto() {
        return new Soggetto();
    }

    /**
     * Create an instance of {@link RendicontazionePagamenti }
     *
     */
    public RendicontazionePagamenti createRendicontazionePagamenti() {
        return new RendicontazionePagamenti();
    }

    /**
     * Create an instance of {@link Rata }
     *
     */
    public Rata createRata() {
        return new Rata();
    }

    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link Short}{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://jalleto.it/", name = "AnnoProvvisorioEntrata", scope = RendicontazionePagamenti.class)
    public JAXBElement<Short> createRendicontazionePagamentiAnnoProvvisorioEntrata(Short value) {
        // Wrapping the value in JAXBElement lets a null value be written as an element marked
        // xsi:nil rather than dropped. scope limits this declaration to elements inside
        // RendicontazionePagamenti.
        return new JAXBElement<Short>(_RendicontazionePagamentiAnnoProvvisorioEntrata_QNAME, Short.class, RendicontazionePagamenti.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link XMLGregorianCalendar}{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://jalleto.it/", name = "DataPagamento", scope = RendicontazionePagamenti.class)
    public JAXBElement<XMLGregorianCalendar> createRendicontazionePagamentiDataPagamento(XMLGregorianCalendar value) {
        // The payment date gets the same wrapping, and the calendar is passed through as given.
        return new JAXBElement<XMLGregorianCalendar>(_RendicontazionePagamentiDataPagamento_QNAME, XMLGregorianCalendar.class,
                RendicontazionePagamenti.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link Long}{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://jalleto.it/", name = "NumeroProvvisorioEntrata", scope = RendicontazionePagamenti.class)
    public JAXBElement<Long> createRendicontazionePagamentiNumeroProvvisorioEntrata(Long value) {
        // The number is wrapped as Long, while the year above uses Short, so a year above 32767
        // cannot be represented.
        return new JAXBElement<Long>(_RendicontazionePagamentiNumeroProvvisorioEntrata_QNAME, Long.class, RendicontazionePagamenti.class, value);
    }

}
