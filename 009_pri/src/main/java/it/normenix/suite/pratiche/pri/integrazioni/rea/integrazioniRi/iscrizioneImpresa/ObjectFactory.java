package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in this package.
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

	private static final QName _Azione_QNAME = new QName("http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/",
			"Azione");
	private static final QName _RiferimentoMessaggio_QNAME = new QName("http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/",
			"RiferimentoMessaggio");
	/**
	 * Body, Envelope, Fault and Header use the SOAP 1.1 envelope namespace, not the eGov Busta
	 * namespace used by the other entries.
	 */
	private static final QName _Body_QNAME = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Body");
	/**
	 * XML names are case-sensitive. The lower-case "ricevuta" and hyphenated "dati-mittente" must
	 * stay exactly as written or incoming documents will no longer map to these elements.
	 */
	private static final QName _Ricevuta_QNAME = new QName("http://www.impresainungiorno.gov.it/schema/base",
			"ricevuta");
	private static final QName _Envelope_QNAME = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Envelope");
	private static final QName _Collaborazione_QNAME = new QName("http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/",
			"Collaborazione");
	private static final QName _DatiMittente_QNAME = new QName("http://www.impresainungiorno.gov.it/schema/base",
			"dati-mittente");
	private static final QName _Fault_QNAME = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Fault");
	private static final QName _Scadenza_QNAME = new QName("http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/",
			"Scadenza");
	private static final QName _Identificatore_QNAME = new QName("http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/",
			"Identificatore");
	private static final QName _Header_QNAME = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Header");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema
	 * derived classes for this package.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link IscrizioneImpresaRiSpcResponse }
	 * 
	 */
	public IscrizioneImpresaRiSpcResponse createIscrizioneImpresaRiSpcResponse() {
		// The no-argument create methods only construct empty beans. Their presence in this
		// @XmlRegistry lets a JAXBContext built on this package or class discover every listed
		// type.
		return new IscrizioneImpresaRiSpcResponse();
	}

	/**
	 * Create an instance of {@link AnagraficaCompleta }
	 * 
	 */
	public AnagraficaCompleta createAnagraficaCompleta() {
		return new AnagraficaCompleta();
	}

	/**
	 * Create an instance of {@link InvioAdempimento }
	 * 
	 */
	public InvioAdempimento createInvioAdempimento() {
		return new InvioAdempimento();
	}

	/**
	 * Create an instance of {@link Ricevuta }
	 * 
	 */
	public Ricevuta createRicevuta() {
		return new Ricevuta();
	}

	/**
	 * Create an instance of {@link UtentePortale }
	 * 
	 */
	public UtentePortale createUtentePortale() {
		return new UtentePortale();
	}

	/**
	 * Create an instance of {@link Servizio }
	 * 
	 */
	public Servizio createServizio() {
		return new Servizio();
	}

	/**
	 * Create an instance of {@link IntestazioneMessaggio }
	 * 
	 */
	public IntestazioneMessaggio createIntestazioneMessaggio() {
		return new IntestazioneMessaggio();
	}

	/**
	 * Create an instance of {@link Mittente }
	 * 
	 */
	public Mittente createMittente() {
		return new Mittente();
	}

	/**
	 * Create an instance of {@link IdentificativoParte }
	 * 
	 */
	public IdentificativoParte createIdentificativoParte() {
		return new IdentificativoParte();
	}

	/**
	 * Create an instance of {@link Destinatario }
	 * 
	 */
	public Destinatario createDestinatario() {
		return new Destinatario();
	}

	/**
	 * Create an instance of {@link ProfiloCollaborazione }
	 * 
	 */
	public ProfiloCollaborazione createProfiloCollaborazione() {
		return new ProfiloCollaborazione();
	}

	/**
	 * Create an instance of {@link Messaggio }
	 * 
	 */
	public Messaggio createMessaggio() {
		return new Messaggio();
	}

	/**
	 * Create an instance of {@link OraRegistrazione }
	 * 
	 */
	public OraRegistrazione createOraRegistrazione() {
		return new OraRegistrazione();
	}

	/**
	 * Create an instance of {@link ProfiloTrasmissione }
	 * 
	 */
	public ProfiloTrasmissione createProfiloTrasmissione() {
		return new ProfiloTrasmissione();
	}

	/**
	 * Create an instance of {@link Sequenza }
	 * 
	 */
	public Sequenza createSequenza() {
		return new Sequenza();
	}

	/**
	 * Create an instance of {@link Titolo }
	 * 
	 */
	public Titolo createTitolo() {
		return new Titolo();
	}

	/**
	 * Create an instance of {@link Schema }
	 * 
	 */
	public Schema createSchema() {
		return new Schema();
	}

	/**
	 * Create an instance of {@link Descrizione }
	 * 
	 */
	public Descrizione createDescrizione() {
		return new Descrizione();
	}

	/**
	 * Create an instance of {@link DescrizioneMessaggio }
	 * 
	 */
	public DescrizioneMessaggio createDescrizioneMessaggio() {
		return new DescrizioneMessaggio();
	}

	/**
	 * Create an instance of {@link Riferimento }
	 * 
	 */
	public Riferimento createRiferimento() {
		return new Riferimento();
	}

	/**
	 * Create an instance of {@link ListaEccezioni }
	 * 
	 */
	public ListaEccezioni createListaEccezioni() {
		return new ListaEccezioni();
	}

	/**
	 * Create an instance of {@link Eccezione }
	 * 
	 */
	public Eccezione createEccezione() {
		return new Eccezione();
	}

	/**
	 * Create an instance of {@link Origine }
	 * 
	 */
	public Origine createOrigine() {
		return new Origine();
	}

	/**
	 * Create an instance of {@link Riscontro }
	 * 
	 */
	public Riscontro createRiscontro() {
		return new Riscontro();
	}

	/**
	 * Create an instance of {@link Destinazione }
	 * 
	 */
	public Destinazione createDestinazione() {
		return new Destinazione();
	}

	/**
	 * Create an instance of {@link ListaRiscontri }
	 * 
	 */
	public ListaRiscontri createListaRiscontri() {
		return new ListaRiscontri();
	}

	/**
	 * Create an instance of {@link ListaTrasmissioni }
	 * 
	 */
	public ListaTrasmissioni createListaTrasmissioni() {
		return new ListaTrasmissioni();
	}

	/**
	 * Create an instance of {@link Trasmissione }
	 * 
	 */
	public Trasmissione createTrasmissione() {
		return new Trasmissione();
	}

	/**
	 * Create an instance of {@link Intestazione }
	 * 
	 */
	public Intestazione createIntestazione() {
		return new Intestazione();
	}

	/**
	 * Create an instance of {@link ConfermaRicezione }
	 * 
	 */
	public ConfermaRicezione createConfermaRicezione() {
		return new ConfermaRicezione();
	}

	/**
	 * Create an instance of {@link IscrizioneImpresaRiSpcRequest }
	 * 
	 */
	public IscrizioneImpresaRiSpcRequest createIscrizioneImpresaRiSpcRequest() {
		return new IscrizioneImpresaRiSpcRequest();
	}

	/**
	 * Create an instance of {@link ErroreDettaglioImpresa }
	 * 
	 */
	public ErroreDettaglioImpresa createErroreDettaglioImpresa() {
		return new ErroreDettaglioImpresa();
	}

	/**
	 * Create an instance of {@link WarningDettaglioImpresa }
	 * 
	 */
	public WarningDettaglioImpresa createWarningDettaglioImpresa() {
		return new WarningDettaglioImpresa();
	}

	/**
	 * Create an instance of {@link IscrizioneImpresaRiSpcResponse.DatiIdentificativi
	 * }
	 * 
	 */
	public IscrizioneImpresaRiSpcResponse.DatiIdentificativi createIscrizioneImpresaRiSpcResponseDatiIdentificativi() {
		// Factories for nested static classes are named after the outer class followed by the
		// inner class, so this name belongs to the inner class, not to
		// IscrizioneImpresaRiSpcResponse.
		return new IscrizioneImpresaRiSpcResponse.DatiIdentificativi();
	}

	/**
	 * Create an instance of {@link IndirizzoConRecapiti }
	 * 
	 */
	public IndirizzoConRecapiti createIndirizzoConRecapiti() {
		return new IndirizzoConRecapiti();
	}

	/**
	 * Create an instance of {@link AttivitaISTAT }
	 * 
	 */
	public AttivitaISTAT createAttivitaISTAT() {
		return new AttivitaISTAT();
	}

	/**
	 * Create an instance of {@link UnitaLocale }
	 * 
	 */
	public UnitaLocale createUnitaLocale() {
		return new UnitaLocale();
	}

	/**
	 * Create an instance of {@link TipoLocalizzazione }
	 * 
	 */
	public TipoLocalizzazione createTipoLocalizzazione() {
		return new TipoLocalizzazione();
	}

	/**
	 * Create an instance of {@link ComuneRI }
	 * 
	 */
	public ComuneRI createComuneRI() {
		return new ComuneRI();
	}

	/**
	 * Create an instance of {@link IndirizzoItaliano }
	 * 
	 */
	public IndirizzoItaliano createIndirizzoItaliano() {
		return new IndirizzoItaliano();
	}

	/**
	 * Create an instance of {@link IndirizzoConRecapitiRI }
	 * 
	 */
	public IndirizzoConRecapitiRI createIndirizzoConRecapitiRI() {
		return new IndirizzoConRecapitiRI();
	}

	/**
	 * Create an instance of {@link CodiceREA }
	 * 
	 */
	public CodiceREA createCodiceREA() {
		return new CodiceREA();
	}

	/**
	 * Create an instance of {@link Anagrafica }
	 * 
	 */
	public Anagrafica createAnagrafica() {
		return new Anagrafica();
	}

	/**
	 * Create an instance of {@link Indirizzo }
	 * 
	 */
	public Indirizzo createIndirizzo() {
		return new Indirizzo();
	}

	/**
	 * Create an instance of {@link DettaglioImpresa }
	 * 
	 */
	public DettaglioImpresa createDettaglioImpresa() {
		return new DettaglioImpresa();
	}

	/**
	 * Create an instance of {@link FormaGiuridica }
	 * 
	 */
	public FormaGiuridica createFormaGiuridica() {
		return new FormaGiuridica();
	}

	/**
	 * Create an instance of {@link AmmontarePositivo }
	 * 
	 */
	public AmmontarePositivo createAmmontarePositivo() {
		return new AmmontarePositivo();
	}

	/**
	 * Create an instance of {@link AttivitaEsercitata }
	 * 
	 */
	public AttivitaEsercitata createAttivitaEsercitata() {
		return new AttivitaEsercitata();
	}

	/**
	 * Create an instance of {@link Carica }
	 * 
	 */
	public Carica createCarica() {
		return new Carica();
	}

	/**
	 * Create an instance of {@link Stato }
	 * 
	 */
	public Stato createStato() {
		return new Stato();
	}

	/**
	 * Create an instance of {@link LegaleRappresentante }
	 * 
	 */
	public LegaleRappresentante createLegaleRappresentante() {
		return new LegaleRappresentante();
	}

	/**
	 * Create an instance of {@link DatiPersona }
	 * 
	 */
	public DatiPersona createDatiPersona() {
		return new DatiPersona();
	}

	/**
	 * Create an instance of {@link AmmontareNonNegativo }
	 * 
	 */
	public AmmontareNonNegativo createAmmontareNonNegativo() {
		return new AmmontareNonNegativo();
	}

	/**
	 * Create an instance of {@link Errore }
	 * 
	 */
	public Errore createErrore() {
		return new Errore();
	}

	/**
	 * Create an instance of {@link IndirizzoConRecapitiObbligatori }
	 * 
	 */
	public IndirizzoConRecapitiObbligatori createIndirizzoConRecapitiObbligatori() {
		return new IndirizzoConRecapitiObbligatori();
	}

	/**
	 * Create an instance of {@link Comune }
	 * 
	 */
	public Comune createComune() {
		return new Comune();
	}

	/**
	 * Create an instance of {@link Ammontare }
	 * 
	 */
	public Ammontare createAmmontare() {
		return new Ammontare();
	}

	/**
	 * Create an instance of {@link IndirizzoItalianoRI }
	 * 
	 */
	public IndirizzoItalianoRI createIndirizzoItalianoRI() {
		return new IndirizzoItalianoRI();
	}

	/**
	 * Create an instance of {@link Telefono }
	 * 
	 */
	public Telefono createTelefono() {
		return new Telefono();
	}

	/**
	 * Create an instance of {@link IndirizzoStraniero }
	 * 
	 */
	public IndirizzoStraniero createIndirizzoStraniero() {
		return new IndirizzoStraniero();
	}

	/**
	 * Create an instance of {@link EntitaComposta }
	 * 
	 */
	public EntitaComposta createEntitaComposta() {
		return new EntitaComposta();
	}

	/**
	 * Create an instance of {@link Provincia }
	 * 
	 */
	public Provincia createProvincia() {
		return new Provincia();
	}

	/**
	 * Create an instance of {@link DocumentoAllegato }
	 * 
	 */
	public DocumentoAllegato createDocumentoAllegato() {
		return new DocumentoAllegato();
	}

	/**
	 * Create an instance of {@link AnagraficaRappresentante }
	 * 
	 */
	public AnagraficaRappresentante createAnagraficaRappresentante() {
		return new AnagraficaRappresentante();
	}

	/**
	 * Create an instance of {@link EMail }
	 * 
	 */
	public EMail createEMail() {
		return new EMail();
	}

	/**
	 * Create an instance of {@link EnteRicevuta }
	 * 
	 */
	public EnteRicevuta createEnteRicevuta() {
		return new EnteRicevuta();
	}

	/**
	 * Create an instance of {@link AnagraficaImpresa }
	 * 
	 */
	public AnagraficaImpresa createAnagraficaImpresa() {
		return new AnagraficaImpresa();
	}

	/**
	 * Create an instance of {@link ProvinciaRI }
	 * 
	 */
	public ProvinciaRI createProvinciaRI() {
		return new ProvinciaRI();
	}

	/**
	 * Create an instance of {@link IndirizzoItalianoConRecapiti }
	 * 
	 */
	public IndirizzoItalianoConRecapiti createIndirizzoItalianoConRecapiti() {
		return new IndirizzoItalianoConRecapiti();
	}

	/**
	 * Create an instance of {@link IndirizzoRI }
	 * 
	 */
	public IndirizzoRI createIndirizzoRI() {
		return new IndirizzoRI();
	}

	/**
	 * Create an instance of {@link Header }
	 * 
	 */
	public Header createHeader() {
		return new Header();
	}

	/**
	 * Create an instance of {@link Fault }
	 * 
	 */
	public Fault createFault() {
		return new Fault();
	}

	/**
	 * Create an instance of {@link Envelope }
	 * 
	 */
	public Envelope createEnvelope() {
		return new Envelope();
	}

	/**
	 * Create an instance of {@link Body }
	 * 
	 */
	public Body createBody() {
		return new Body();
	}

	/**
	 * Create an instance of {@link Detail }
	 * 
	 */
	public Detail createDetail() {
		return new Detail();
	}

	/**
	 * Create an instance of {@link AnagraficaCompleta.Nascita }
	 * 
	 */
	public AnagraficaCompleta.Nascita createAnagraficaCompletaNascita() {
		return new AnagraficaCompleta.Nascita();
	}

	/**
	 * Create an instance of {@link InvioAdempimento.Messaggio }
	 * 
	 */
	public InvioAdempimento.Messaggio createInvioAdempimentoMessaggio() {
		// InvioAdempimento.Messaggio is a separate type from the top-level Messaggio created
		// above, even though both are named Messaggio.
		return new InvioAdempimento.Messaggio();
	}

	/**
	 * Create an instance of {@link Ricevuta.ListaAdempimenti }
	 * 
	 */
	public Ricevuta.ListaAdempimenti createRicevutaListaAdempimenti() {
		return new Ricevuta.ListaAdempimenti();
	}

	/**
	 * Create an instance of {@link UtentePortale.Delegato }
	 * 
	 */
	public UtentePortale.Delegato createUtentePortaleDelegato() {
		return new UtentePortale.Delegato();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", name = "Azione")
	public JAXBElement<String> createAzione(String value) {
		// A null scope declares a global element that may appear anywhere its type is allowed. A
		// non-null scope would limit it to that one class.
		return new JAXBElement<String>(_Azione_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", name = "RiferimentoMessaggio")
	public JAXBElement<String> createRiferimentoMessaggio(String value) {
		return new JAXBElement<String>(_RiferimentoMessaggio_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Body }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.xmlsoap.org/soap/envelope/", name = "Body")
	public JAXBElement<Body> createBody(Body value) {
		// This overload differs from createBody() because it wraps an existing Body with its
		// element name. That makes the element name explicit to the marshaller instead of
		// depending on annotations on Body.
		return new JAXBElement<Body>(_Body_QNAME, Body.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Ricevuta }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.impresainungiorno.gov.it/schema/base", name = "ricevuta")
	public JAXBElement<Ricevuta> createRicevuta(Ricevuta value) {
		return new JAXBElement<Ricevuta>(_Ricevuta_QNAME, Ricevuta.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Envelope }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.xmlsoap.org/soap/envelope/", name = "Envelope")
	public JAXBElement<Envelope> createEnvelope(Envelope value) {
		return new JAXBElement<Envelope>(_Envelope_QNAME, Envelope.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", name = "Collaborazione")
	public JAXBElement<String> createCollaborazione(String value) {
		return new JAXBElement<String>(_Collaborazione_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UtentePortale
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.impresainungiorno.gov.it/schema/base", name = "dati-mittente")
	public JAXBElement<UtentePortale> createDatiMittente(UtentePortale value) {
		// "dati-mittente" carries an UtentePortale. That type is written under this element name
		// only when it is wrapped through this method.
		return new JAXBElement<UtentePortale>(_DatiMittente_QNAME, UtentePortale.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Fault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.xmlsoap.org/soap/envelope/", name = "Fault")
	public JAXBElement<Fault> createFault(Fault value) {
		return new JAXBElement<Fault>(_Fault_QNAME, Fault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", name = "Scadenza")
	public JAXBElement<XMLGregorianCalendar> createScadenza(XMLGregorianCalendar value) {
		// The text written for Scadenza comes from the XMLGregorianCalendar. Fields left
		// undefined, such as the timezone, are left out of the lexical form.
		return new JAXBElement<XMLGregorianCalendar>(_Scadenza_QNAME, XMLGregorianCalendar.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", name = "Identificatore")
	public JAXBElement<String> createIdentificatore(String value) {
		return new JAXBElement<String>(_Identificatore_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Header }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.xmlsoap.org/soap/envelope/", name = "Header")
	public JAXBElement<Header> createHeader(Header value) {
		return new JAXBElement<Header>(_Header_QNAME, Header.class, null, value);
	}

}
