/*
 * Replaces the SOAP header of each outbound request with a newly built header that identifies the
 * parties and the message, and leaves inbound messages unchanged. handleMessage removes any
 * existing header and asks buildHeader for a JAXB Header element. It marshals that element into a
 * standalone DOM document, imports the result into the envelope's own document and inserts it
 * ahead of the body. buildHeader fills in the sender, recipient, collaboration profile, service,
 * action and a message identifier. The identifier's number comes from the static progressivo
 * counter, which the registration-request handler also draws from. Checked failures become
 * SagaException and are then wrapped in a RuntimeException.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.Destinatario;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.Header;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.IdentificativoParte;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.Intestazione;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.IntestazioneMessaggio;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.Messaggio;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.Mittente;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.ObjectFactory;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.OraRegistrazione;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.ProfiloCollaborazione;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.ProfiloCollaborazioneBaseType;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.Servizio;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PraReaDettaglioImpresaRiRequestHandler implements SOAPHandler<SOAPMessageContext> {
	
	private static final Log log = Log.getLog(PraReaDettaglioImpresaRiRequestHandler.class);
	
	/** The progressive number of the messages' identifiers, shared with PraReaRichiestaIscrImpresaRequestHandler. */
	static final AtomicInteger progressivo = new AtomicInteger();
	
	private AutCFGUserSession session;
	/**
	 * Written into the header's action element of every request this instance handles.
	 */
	private String azione;
	/**
	 * Used as the sender's party identifier and twice as the prefix of the message identifier.
	 */
	private String reaIdSpc;
	
	/**
	 * The values given here stay fixed for the life of the handler, so every header it builds
	 * carries the same action and sender.
	 */
	public PraReaDettaglioImpresaRiRequestHandler(AutCFGUserSession session, String azione, String reaIdSpc) {
		this.session = session;
		this.azione = azione;
		this.reaIdSpc = reaIdSpc;
	}
	
	@Override
	public void close(MessageContext context) {
		if(log.isTraceEnabled()) {
			log.trace("closing...");
		}
	}

	@Override
	public Set<QName> getHeaders() {
		// Declares no header QNames as understood; a new empty set is returned on every call.
		return new TreeSet<QName>();
	}

	@Override
	public boolean handleFault(SOAPMessageContext context) {
		// Returning false stops later handlers from processing the fault; the fault message itself
		// is left unchanged.
		return false;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		try {
			try {
	            // The property is true only for outbound messages; for inbound ones, or when it is
	            // absent, the message is left alone and true is still returned.
	            Boolean isRequest = (Boolean) context.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
	            if (Boolean.TRUE.equals(isRequest)) {
		            SOAPMessage message = context.getMessage(); 
		            SOAPPart soapPart = message.getSOAPPart();
		            SOAPEnvelope envelope = soapPart.getEnvelope();
		            SOAPHeader soapHeader = envelope.getHeader();
		            // Removing the existing header first means the envelope ends up with a single
		            // header, the one inserted below.
		            if (soapHeader != null) {
		            	envelope.removeChild(soapHeader);
		            }
					JAXBElement<Header> header = buildHeader();
					Marshaller marshaller = JAXBContext.newInstance(Header.class).createMarshaller();
					final Document headerDocument = CmnXmlUtils.newXmlDocument();
					// The JAXB element is written into its own DOM document first; importNode with
					// deep set to true then copies the whole subtree into the envelope's document
					// so it can be attached there.
					marshaller.marshal(header, headerDocument);
		            Node headerNode = envelope.getOwnerDocument().importNode(headerDocument.getDocumentElement(), true);
		            // SOAP requires the Header to come before the Body, so the node is inserted
		            // directly ahead of it.
		            envelope.insertBefore(headerNode, envelope.getBody());
	            }
	            // True lets the rest of the handler chain and the dispatch continue.
	            return true;
			} catch (JAXBException ex) {
				// JAXB and SOAP failures are both turned into SagaException so the outer catch
				// handles them the same way.
				throw MsgUtils.toSagaException(ex);
			} catch (SOAPException ex) {
				throw MsgUtils.toSagaException(ex);
			}
		} catch (SagaException se) {
			// handleMessage cannot declare checked exceptions, so the SagaException is rethrown
			// wrapped in an unchecked exception, which aborts the call.
			throw new RuntimeException(se);
		}
	}

	/**
	 * Converts a Date into the XML schema calendar type through a GregorianCalendar in the default
	 * time zone; a DatatypeFactory configuration error surfaces as SagaException.
	 */
	private static XMLGregorianCalendar dateToGregCal(Date data) throws SagaException {
		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(data);
		try {
			return DatatypeFactory.newInstance()
					.newXMLGregorianCalendar(gc);
		} catch (DatatypeConfigurationException e) {
			throw MsgUtils.toSagaException(e);
		}
	}
	
	/**
	 * Builds each leaf object, then links them into IntestazioneMessaggio, then into Intestazione,
	 * and finally into the Header's open content list. The recipient, profile and service values
	 * are constants; only the sender, the action and the identifier vary.
	 */
	private JAXBElement<Header> buildHeader() throws SagaException {
		final ObjectFactory objectFactory = new ObjectFactory();
		final Header header = objectFactory.createHeader();
		final Intestazione intestazione = new Intestazione();
		intestazione.setActor(intestazione.getActor());
		intestazione.setMustUnderstand(intestazione.isMustUnderstand());
		final IntestazioneMessaggio intMessaggio = new IntestazioneMessaggio();
		final Mittente mittente = new Mittente();
		final IdentificativoParte idParteMittente = new IdentificativoParte();
		// The sender is the configured identifier, typed SPC like the recipient and the service.
		idParteMittente.setValue(this.reaIdSpc);
		idParteMittente.setTipo("SPC");
		mittente.getIdentificativoParte().add(idParteMittente);
		final Destinatario destinatario = new Destinatario();
		final IdentificativoParte idParteDest = new IdentificativoParte();
		idParteDest.setValue("PAGenericaPortaleImprese");
		idParteDest.setTipo("SPC");
		destinatario.setIdentificativoParte(idParteDest);
		final ProfiloCollaborazione profilo = new ProfiloCollaborazione();
		profilo.setValue(ProfiloCollaborazioneBaseType.EGOV_IT_SERVIZIO_SINCRONO);
		final Servizio servizio = new Servizio();
		servizio.setTipo("SPC");
		servizio.setValue("interazioni-ri");
		final Messaggio messaggio = new Messaggio();
		// A seven-digit progressive number, then the date, then the time without seconds, e.g.
		// 0000042_2020-01-01_10:05.
		final SimpleDateFormat formData = new SimpleDateFormat("yyyy-MM-dd_HH:mm");
		// The mask clears the sign bit, so the value stays non-negative once the counter wraps
		// past Integer.MAX_VALUE (Integer.MIN_VALUE masks to 0). The modulo keeps it within seven
		// digits, so a counter value of 10000042 gives 42, printed as 0000042.
		final int numero = (progressivo.getAndIncrement() & Integer.MAX_VALUE) % 10000000;
		// With reaIdSpc X and number 42, the identifier starts X_XSPCoopIT_0000042_ and then the
		// formatted date and time follow. Because the time has only minute resolution, identifiers
		// made within the same minute differ only by the counter.
		final String idMess = String.format("%s_%sSPCoopIT_%07d_%s", this.reaIdSpc, this.reaIdSpc, numero, formData.format(new Date()));
		messaggio.setIdentificatore(idMess);
		final OraRegistrazione oraRegistrazione = new OraRegistrazione();
		oraRegistrazione.setTempo("EGOV_IT_SPC");
		// This is a second new Date, so the registration time can differ slightly from the
		// timestamp inside the identifier.
		oraRegistrazione.setValue(dateToGregCal(new Date()));
		messaggio.setOraRegistrazione(oraRegistrazione);
		intMessaggio.setMittente(mittente);
		intMessaggio.setDestinatario(destinatario);
		intMessaggio.setProfiloCollaborazione(profilo);
		intMessaggio.setServizio(servizio);
		intMessaggio.setAzione(this.azione);
		intMessaggio.setMessaggio(messaggio);
		intestazione.setIntestazioneMessaggio(intMessaggio);
		// createHeader(header) wraps the Header in a JAXBElement that carries its element name,
		// and the marshaller writes that element as the root.
		header.getAny().add(intestazione);
		return objectFactory.createHeader(header);
	}

}
