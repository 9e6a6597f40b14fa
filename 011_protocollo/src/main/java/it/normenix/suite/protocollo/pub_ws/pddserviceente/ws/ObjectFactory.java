package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the it.normenix.suite.protocollo.pub_ws.pddserviceente.ws package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _RiepilogoPraticaSuap_QNAME = new QName("http://www.impresainungiorno.gov.it/schema/suap/pratica", "riepilogo-pratica-suap");
    private final static QName _InviaSUAPEnte_QNAME = new QName("http://www.impresainungiorno.gov.it/suap/scrivania", "inviaSUAPEnte");
    private final static QName _InviaSUAPEnteResponse_QNAME = new QName("http://www.impresainungiorno.gov.it/suap/scrivania", "inviaSUAPEnteResponse");
    /**
     * The two ente roots differ only in direction, cooperazione-ente-suap versus
     * cooperazione-suap-ente. Each is bound to its own class, CooperazioneEnteSUAP or
     * CooperazioneSUAPEnte, and swapping them mislabels the message.
     */
    private final static QName _CooperazioneEnteSuap_QNAME = new QName("http://www.impresainungiorno.gov.it/schema/suap/ente", "cooperazione-ente-suap");
    private final static QName _CooperazioneSuapEnte_QNAME = new QName("http://www.impresainungiorno.gov.it/schema/suap/ente", "cooperazione-suap-ente");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: it.normenix.suite.protocollo.pub_ws.pddserviceente.ws
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ModelloAttivita }
     *
     */
    public ModelloAttivita createModelloAttivita() {
        // Every no-argument create method returns a fresh instance with no field set; no defaults
        // are filled in here.
        return new ModelloAttivita();
    }

    /**
     * Create an instance of {@link ImpiantoProduttivo }
     *
     */
    public ImpiantoProduttivo createImpiantoProduttivo() {
        return new ImpiantoProduttivo();
    }

    /**
     * Create an instance of {@link ImpiantoProduttivo.DatiCatastali }
     *
     */
    public ImpiantoProduttivo.DatiCatastali createImpiantoProduttivoDatiCatastali() {
        // Nested static classes get a factory named after their path, for example
        // ImpiantoProduttivo.DatiCatastali becomes createImpiantoProduttivoDatiCatastali.
        return new ImpiantoProduttivo.DatiCatastali();
    }

    /**
     * Create an instance of {@link AnagraficaPersona }
     *
     */
    public AnagraficaPersona createAnagraficaPersona() {
        return new AnagraficaPersona();
    }

    /**
     * Create an instance of {@link ProcuraSpeciale }
     *
     */
    public ProcuraSpeciale createProcuraSpeciale() {
        return new ProcuraSpeciale();
    }

    /**
     * Create an instance of {@link CooperazioneEnteSUAP }
     *
     */
    public CooperazioneEnteSUAP createCooperazioneEnteSUAP() {
        return new CooperazioneEnteSUAP();
    }

    /**
     * Create an instance of {@link CooperazioneSUAPEnte }
     *
     */
    public CooperazioneSUAPEnte createCooperazioneSUAPEnte() {
        return new CooperazioneSUAPEnte();
    }

    /**
     * Create an instance of {@link InviaSUAPEnteResponse }
     *
     */
    public InviaSUAPEnteResponse createInviaSUAPEnteResponse() {
        return new InviaSUAPEnteResponse();
    }

    /**
     * Create an instance of {@link InviaSUAPEnte }
     *
     */
    public InviaSUAPEnte createInviaSUAPEnte() {
        return new InviaSUAPEnte();
    }

    /**
     * Create an instance of {@link AllegatoCooperazione }
     *
     */
    public AllegatoCooperazione createAllegatoCooperazione() {
        return new AllegatoCooperazione();
    }

    /**
     * Create an instance of {@link OggettoCooperazione }
     *
     */
    public OggettoCooperazione createOggettoCooperazione() {
        return new OggettoCooperazione();
    }

    /**
     * Create an instance of {@link RiepilogoPraticaSUAP }
     *
     */
    public RiepilogoPraticaSUAP createRiepilogoPraticaSUAP() {
        return new RiepilogoPraticaSUAP();
    }

    /**
     * Create an instance of {@link EstremiDichiarante }
     *
     */
    public EstremiDichiarante createEstremiDichiarante() {
        return new EstremiDichiarante();
    }

    /**
     * Create an instance of {@link TipoAllegato }
     *
     */
    public TipoAllegato createTipoAllegato() {
        return new TipoAllegato();
    }

    /**
     * Create an instance of {@link Struttura }
     *
     */
    public Struttura createStruttura() {
        return new Struttura();
    }

    /**
     * Create an instance of {@link FormatoProtocollo }
     *
     */
    public FormatoProtocollo createFormatoProtocollo() {
        return new FormatoProtocollo();
    }

    /**
     * Create an instance of {@link ProtocolloRI }
     *
     */
    public ProtocolloRI createProtocolloRI() {
        return new ProtocolloRI();
    }

    /**
     * Create an instance of {@link Anagrafica }
     *
     */
    public Anagrafica createAnagrafica() {
        return new Anagrafica();
    }

    /**
     * Create an instance of {@link AnagraficaRappresentante }
     *
     */
    public AnagraficaRappresentante createAnagraficaRappresentante() {
        return new AnagraficaRappresentante();
    }

    /**
     * Create an instance of {@link Intestazione }
     *
     */
    public Intestazione createIntestazione() {
        // The top-level Intestazione is a different class from CooperazioneEnteSUAP.Intestazione
        // and CooperazioneSUAPEnte.Intestazione created further down.
        return new Intestazione();
    }

    /**
     * Create an instance of {@link AnagraficaImpresa }
     *
     */
    public AnagraficaImpresa createAnagraficaImpresa() {
        return new AnagraficaImpresa();
    }

    /**
     * Create an instance of {@link FormaGiuridica }
     *
     */
    public FormaGiuridica createFormaGiuridica() {
        return new FormaGiuridica();
    }

    /**
     * Create an instance of {@link AllegatoGenerico }
     *
     */
    public AllegatoGenerico createAllegatoGenerico() {
        return new AllegatoGenerico();
    }

    /**
     * Create an instance of {@link OggettoComunicazione }
     *
     */
    public OggettoComunicazione createOggettoComunicazione() {
        return new OggettoComunicazione();
    }

    /**
     * Create an instance of {@link EstremiEnte }
     *
     */
    public EstremiEnte createEstremiEnte() {
        return new EstremiEnte();
    }

    /**
     * Create an instance of {@link AdempimentoSUAP }
     *
     */
    public AdempimentoSUAP createAdempimentoSUAP() {
        return new AdempimentoSUAP();
    }

    /**
     * Create an instance of {@link EstremiSuap }
     *
     */
    public EstremiSuap createEstremiSuap() {
        return new EstremiSuap();
    }

    /**
     * Create an instance of {@link VersioneSchema }
     *
     */
    public VersioneSchema createVersioneSchema() {
        return new VersioneSchema();
    }

    /**
     * Create an instance of {@link ProtocolloSUAP }
     *
     */
    public ProtocolloSUAP createProtocolloSUAP() {
        return new ProtocolloSUAP();
    }

    /**
     * Create an instance of {@link RiferimentoSUAP }
     *
     */
    public RiferimentoSUAP createRiferimentoSUAP() {
        return new RiferimentoSUAP();
    }

    /**
     * Create an instance of {@link TipoAdempimento }
     *
     */
    public TipoAdempimento createTipoAdempimento() {
        return new TipoAdempimento();
    }

    /**
     * Create an instance of {@link Carica }
     *
     */
    public Carica createCarica() {
        return new Carica();
    }

    /**
     * Create an instance of {@link ModelloAttivita.TracciatoXml }
     *
     */
    public ModelloAttivita.TracciatoXml createModelloAttivitaTracciatoXml() {
        // ModelloAttivita.TracciatoXml and ProcuraSpeciale.TracciatoXml are distinct classes with
        // distinct factory methods; they are not interchangeable.
        return new ModelloAttivita.TracciatoXml();
    }

    /**
     * Create an instance of {@link ImpiantoProduttivo.DatiCatastali.Sezione }
     *
     */
    public ImpiantoProduttivo.DatiCatastali.Sezione createImpiantoProduttivoDatiCatastaliSezione() {
        return new ImpiantoProduttivo.DatiCatastali.Sezione();
    }

    /**
     * Create an instance of {@link AnagraficaPersona.Nascita }
     *
     */
    public AnagraficaPersona.Nascita createAnagraficaPersonaNascita() {
        return new AnagraficaPersona.Nascita();
    }

    /**
     * Create an instance of {@link ProcuraSpeciale.TracciatoXml }
     *
     */
    public ProcuraSpeciale.TracciatoXml createProcuraSpecialeTracciatoXml() {
        return new ProcuraSpeciale.TracciatoXml();
    }

    /**
     * Create an instance of {@link CooperazioneEnteSUAP.InfoSchema }
     *
     */
    public CooperazioneEnteSUAP.InfoSchema createCooperazioneEnteSUAPInfoSchema() {
        return new CooperazioneEnteSUAP.InfoSchema();
    }

    /**
     * Create an instance of {@link CooperazioneEnteSUAP.Intestazione }
     *
     */
    public CooperazioneEnteSUAP.Intestazione createCooperazioneEnteSUAPIntestazione() {
        return new CooperazioneEnteSUAP.Intestazione();
    }

    /**
     * Create an instance of {@link CooperazioneSUAPEnte.InfoSchema }
     *
     */
    public CooperazioneSUAPEnte.InfoSchema createCooperazioneSUAPEnteInfoSchema() {
        return new CooperazioneSUAPEnte.InfoSchema();
    }

    /**
     * Create an instance of {@link CooperazioneSUAPEnte.Intestazione }
     *
     */
    public CooperazioneSUAPEnte.Intestazione createCooperazioneSUAPEnteIntestazione() {
        return new CooperazioneSUAPEnte.Intestazione();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RiepilogoPraticaSUAP }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.impresainungiorno.gov.it/schema/suap/pratica", name = "riepilogo-pratica-suap")
    public JAXBElement<RiepilogoPraticaSUAP> createRiepilogoPraticaSuap(RiepilogoPraticaSUAP value) {
        // The null scope marks a global element declaration, which JAXBElement records as
        // GlobalScope. A null value makes isNil() true.
        return new JAXBElement<RiepilogoPraticaSUAP>(_RiepilogoPraticaSuap_QNAME, RiepilogoPraticaSUAP.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InviaSUAPEnte }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.impresainungiorno.gov.it/suap/scrivania", name = "inviaSUAPEnte")
    public JAXBElement<InviaSUAPEnte> createInviaSUAPEnte(InviaSUAPEnte value) {
        // Overloads the no-argument createInviaSUAPEnte(): that one builds an empty bean, while
        // this one wraps an existing bean as the inviaSUAPEnte root element.
        return new JAXBElement<InviaSUAPEnte>(_InviaSUAPEnte_QNAME, InviaSUAPEnte.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InviaSUAPEnteResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.impresainungiorno.gov.it/suap/scrivania", name = "inviaSUAPEnteResponse")
    public JAXBElement<InviaSUAPEnteResponse> createInviaSUAPEnteResponse(InviaSUAPEnteResponse value) {
        return new JAXBElement<InviaSUAPEnteResponse>(_InviaSUAPEnteResponse_QNAME, InviaSUAPEnteResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CooperazioneEnteSUAP }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.impresainungiorno.gov.it/schema/suap/ente", name = "cooperazione-ente-suap")
    public JAXBElement<CooperazioneEnteSUAP> createCooperazioneEnteSuap(CooperazioneEnteSUAP value) {
        // The name differs from createCooperazioneEnteSUAP() only in case (Suap versus SUAP). That
        // method builds the bean, and this one wraps it as the cooperazione-ente-suap root.
        return new JAXBElement<CooperazioneEnteSUAP>(_CooperazioneEnteSuap_QNAME, CooperazioneEnteSUAP.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CooperazioneSUAPEnte }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.impresainungiorno.gov.it/schema/suap/ente", name = "cooperazione-suap-ente")
    public JAXBElement<CooperazioneSUAPEnte> createCooperazioneSuapEnte(CooperazioneSUAPEnte value) {
        // Likewise, createCooperazioneSUAPEnte() builds the bean, and this method wraps it as the
        // cooperazione-suap-ente root.
        return new JAXBElement<CooperazioneSUAPEnte>(_CooperazioneSuapEnte_QNAME, CooperazioneSUAPEnte.class, null, value);
    }

}
