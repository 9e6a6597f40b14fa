/*
 * Carries one reported payment between XML and Java. JAXB fills and reads the fields directly,
 * because access is by field, and it writes the elements in the propOrder sequence. The getters
 * and setters only pass values through, with no checks. DataPagamento and the provisional entry
 * year and number are JAXBElement, so an element that is sent as nil can be told apart from one
 * that is absent. In the other fields, null simply means absent. @XmlSeeAlso lets the same JAXB
 * context also bind the subclass of the same name in the pagoPA package.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A payment as the payment platform reports it: the entity it is for, how it was paid (F24 or
 * pagoPA), who paid, amount and dates, the pagoPA codes and, for F24, the local tax details. The
 * nillable elements (DataPagamento and the provisional entry year and number) are wrapped in
 * JAXBElement, as the ObjectFactory of this package declares them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RendicontazionePagamenti", propOrder = { "codiceFiscaleEnte", "identificativoPagamentoJalleTo", "modalita", "annullato", "provenienza", "tipoPagamento", "codiceFiscale", "nominativo", "importo", "dataPagamento", "dataAccredito", "dataInserimento", "iuv", "codiceAvviso", "annoImposta", "quintoCampo", "idflusso", "annoProvvisorioEntrata", "numeroProvvisorioEntrata", "dettagliTributiLocali" })
@XmlSeeAlso({ it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.RendicontazionePagamenti.class })
public class RendicontazionePagamenti {

    // The XML names come from the annotations, but propOrder lists the field names. Renaming a
    // field therefore needs the same change in propOrder, or the context fails to build.
    @XmlElement(name = "CodiceFiscaleEnte")
    protected String codiceFiscaleEnte;
    @XmlElement(name = "IdentificativoPagamentoJalleTo")
    protected String identificativoPagamentoJalleTo;
    @XmlElement(name = "Modalita")
    protected ModalitaPagamento modalita;
    // This field is primitive, so an absent Annullato element leaves it false. There is no third
    // state for "not stated".
    @XmlElement(name = "Annullato")
    protected boolean annullato;
    @XmlElement(name = "Provenienza")
    protected Provenienza provenienza;
    @XmlElement(name = "TipoPagamento")
    protected TipoPagamento tipoPagamento;
    @XmlElement(name = "CodiceFiscale")
    protected String codiceFiscale;
    @XmlElement(name = "Nominativo")
    protected String nominativo;
    // BigDecimal keeps the amount as it was written: 120.50 stays 120.50 with two decimals, not a
    // double approximation.
    @XmlElement(name = "Importo")
    protected BigDecimal importo;
    // A null field means the element is absent and is not written. A JAXBElement whose isNil() is
    // true means the element is present but empty. A new value must use the element name and
    // namespace declared here.
    @XmlElementRef(name = "DataPagamento", namespace = "http://jalleto.it/", type = JAXBElement.class, required = false)
    protected JAXBElement<XMLGregorianCalendar> dataPagamento;
    // This is a plain field, unlike DataPagamento, so an absent element simply reads as null.
    @XmlElement(name = "DataAccredito")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataAccredito;
    @XmlElement(name = "DataInserimento")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataInserimento;
    @XmlElement(name = "IUV")
    protected String iuv;
    @XmlElement(name = "CodiceAvviso")
    protected String codiceAvviso;
    @XmlElement(name = "AnnoImposta")
    protected String annoImposta;
    @XmlElement(name = "QuintoCampo")
    protected String quintoCampo;
    // Boxed, so an absent IDFLUSSO stays null rather than becoming 0.
    @XmlElement(name = "IDFLUSSO")
    protected Integer idflusso;
    // When the element is nil, getValue() is null. Check isNil() before unboxing to short, or the
    // unboxing throws a NullPointerException.
    @XmlElementRef(name = "AnnoProvvisorioEntrata", namespace = "http://jalleto.it/", type = JAXBElement.class, required = false)
    protected JAXBElement<Short> annoProvvisorioEntrata;
    @XmlElementRef(name = "NumeroProvvisorioEntrata", namespace = "http://jalleto.it/", type = JAXBElement.class, required = false)
    protected JAXBElement<Long> numeroProvvisorioEntrata;
    // Null when the element is absent. A reader must check for null before walking the details.
    @XmlElement(name = "DettagliTributiLocali")
    protected ArrayOfDettaglioTributiLocaliPagamentoBase dettagliTributiLocali;

    public String getCodiceFiscaleEnte() {
        return codiceFiscaleEnte;
    }

    public void setCodiceFiscaleEnte(String value) {
        this.codiceFiscaleEnte = value;
    }

    public String getIdentificativoPagamentoJalleTo() {
        return identificativoPagamentoJalleTo;
    }

    public void setIdentificativoPagamentoJalleTo(String value) {
        this.identificativoPagamentoJalleTo = value;
    }

    public ModalitaPagamento getModalita() {
        return modalita;
    }

    public void setModalita(ModalitaPagamento value) {
        this.modalita = value;
    }

    public boolean isAnnullato() {
        return annullato;
    }

    public void setAnnullato(boolean value) {
        this.annullato = value;
    }

    public Provenienza getProvenienza() {
        return provenienza;
    }

    public void setProvenienza(Provenienza value) {
        this.provenienza = value;
    }

    public TipoPagamento getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(TipoPagamento value) {
        this.tipoPagamento = value;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String value) {
        this.codiceFiscale = value;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String value) {
        this.nominativo = value;
    }

    public BigDecimal getImporto() {
        return importo;
    }

    public void setImporto(BigDecimal value) {
        this.importo = value;
    }

    public JAXBElement<XMLGregorianCalendar> getDataPagamento() {
        return dataPagamento;
    }

    // Passing null drops the element from the output. Passing a JAXBElement marked nil writes it
    // as an empty nil element.
    public void setDataPagamento(JAXBElement<XMLGregorianCalendar> value) {
        this.dataPagamento = value;
    }

    public XMLGregorianCalendar getDataAccredito() {
        return dataAccredito;
    }

    public void setDataAccredito(XMLGregorianCalendar value) {
        this.dataAccredito = value;
    }

    public XMLGregorianCalendar getDataInserimento() {
        return dataInserimento;
    }

    public void setDataInserimento(XMLGregorianCalendar value) {
        this.dataInserimento = value;
    }

    public String getIuv() {
        return iuv;
    }

    public void setIuv(String value) {
        this.iuv = value;
    }

    public String getCodiceAvviso() {
        return codiceAvviso;
    }

    public void setCodiceAvviso(String value) {
        this.codiceAvviso = value;
    }

    public String getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(String value) {
        this.annoImposta = value;
    }

    public String getQuintoCampo() {
        return quintoCampo;
    }

    public void setQuintoCampo(String value) {
        this.quintoCampo = value;
    }

    // The accessors are named after the element IDFLUSSO, not after the field. JAXB ignores them
    // because binding is by field.
    public Integer getIDFLUSSO() {
        return idflusso;
    }

    public void setIDFLUSSO(Integer value) {
        this.idflusso = value;
    }

    public JAXBElement<Short> getAnnoProvvisorioEntrata() {
        return annoProvvisorioEntrata;
    }

    public void setAnnoProvvisorioEntrata(JAXBElement<Short> value) {
        this.annoProvvisorioEntrata = value;
    }

    public JAXBElement<Long> getNumeroProvvisorioEntrata() {
        return numeroProvvisorioEntrata;
    }

    public void setNumeroProvvisorioEntrata(JAXBElement<Long> value) {
        this.numeroProvvisorioEntrata = value;
    }

    public ArrayOfDettaglioTributiLocaliPagamentoBase getDettagliTributiLocali() {
        return dettagliTributiLocali;
    }

    public void setDettagliTributiLocali(ArrayOfDettaglioTributiLocaliPagamentoBase value) {
        this.dettagliTributiLocali = value;
    }

}
