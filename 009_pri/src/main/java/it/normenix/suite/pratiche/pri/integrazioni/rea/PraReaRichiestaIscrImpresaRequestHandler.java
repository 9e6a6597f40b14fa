/*
 * Replaces the SOAP header of each outbound registration request with a newly built header and
 * logs the resulting envelope at trace level. handleMessage removes any existing header, gets a
 * JAXB Header element from buildHeader, marshals it into its own DOM document and imports it ahead
 * of the body. It then logs the envelope. buildHeader fills in the sender, recipient, profile,
 * service, action and message identifier from the iscrizioneImpresa classes. It takes the
 * identifier's number from the counter declared in PraReaDettaglioImpresaRiRequestHandler, so both
 * handlers draw from one sequence.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.Destinatario;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.Header;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.IdentificativoParte;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.Intestazione;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.IntestazioneMessaggio;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.Messaggio;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.Mittente;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.ObjectFactory;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.OraRegistrazione;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.ProfiloCollaborazione;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.ProfiloCollaborazioneBaseType;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.Servizio;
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
import javax.xml.transform.Transformer;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PraReaRichiestaIscrImpresaRequestHandler implements SOAPHandler<SOAPMessageContext> {
	
	private static final Log log = Log.getLog(PraReaRichiestaIscrImpresaRequestHandler.class);
	
	private AutCFGUserSession session;
	/**
	 * Written into the header's action element of every request this instance handles.
	 */
	private String azione;
	/**
	 * Used as the sender's party identifier and as the repeated prefix of the message identifier.
	 */
	private String reaIdSpc;
	
	/**
	 * The action and sender given here stay fixed for every header this instance builds.
	 */
	public PraReaRichiestaIscrImpresaRequestHandler(AutCFGUserSession session, String azione, String reaIdSpc) {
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
		// No header QNames are declared as understood; each call returns a new empty set.
		return new TreeSet<QName>();
	}

	@Override
	public boolean handleFault(SOAPMessageContext context) {
		// Faults pass through unchanged, and false stops later handlers from processing them.
		return false;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		try {
			try {
	            Boolean isRequest = (Boolean) context.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
	            // Only outbound messages are rewritten; inbound ones, or a context without the
	            // property, skip to return true.
	            if (Boolean.TRUE.equals(isRequest)) {
		            SOAPMessage message = context.getMessage(); 
		            SOAPPart soapPart = message.getSOAPPart();
		            SOAPEnvelope envelope = soapPart.getEnvelope();
		            SOAPHeader soapHeader = envelope.getHeader();
		            // The old header is dropped so the single header built below is the only one
		            // in the envelope.
		            if (soapHeader != null) {
		            	envelope.removeChild(soapHeader);
		            }
					JAXBElement<Header> header = buildHeader();
					Marshaller marshaller = JAXBContext.newInstance(Header.class).createMarshaller();
					Document headerDocument = CmnXmlUtils.newXmlDocument();
					marshaller.marshal(header, headerDocument);
		            // Marshalling into a separate document and then deep-importing the element is
		            // needed because a node can only be inserted into the document that owns it.
		            Node headerNode = envelope.getOwnerDocument().importNode(headerDocument.getDocumentElement(), true);
		            // The header goes ahead of the body, the position SOAP requires.
		            envelope.insertBefore(headerNode, envelope.getBody());
		            // Logged after insertion, so the trace shows the envelope with the header that
		            // is actually sent.
		            logSoapEnvelope(envelope);
	            }
	            return true;
			} catch (JAXBException ex) {
				throw MsgUtils.toSagaException(ex);
			} catch (SOAPException ex) {
				throw MsgUtils.toSagaException(ex);
			}
		} catch (SagaException se) {
			// The checked SagaException is wrapped in an unchecked exception because the handler
			// method cannot declare it; this aborts the call.
			throw new RuntimeException(se);
		}
	}

	/**
	 * Turns a Date into an XMLGregorianCalendar via a GregorianCalendar in the default time zone;
	 * a factory configuration error becomes SagaException.
	 */
	private static XMLGregorianCalendar dateToGregCal(Date data) throws SagaException {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(data);
		try {
			return DatatypeFactory.newInstance()
					.newXMLGregorianCalendar(gc);
		} catch (DatatypeConfigurationException e) {
			throw MsgUtils.toSagaException(e);
		}
	}
	
	/**
	 * Creates the leaf objects, links them into IntestazioneMessaggio and Intestazione, and adds
	 * that to the Header's content list. Only the sender, the action and the identifier change
	 * between calls; the recipient, profile and service are fixed.
	 */
	private JAXBElement<Header> buildHeader() throws SagaException {
		ObjectFactory objectFactory = new ObjectFactory();
		Header header = objectFactory.createHeader();
		Intestazione intestazione = new Intestazione();
		intestazione.setActor(intestazione.getActor());
		intestazione.setMustUnderstand(intestazione.isMustUnderstand());
		IntestazioneMessaggio intMessaggio = new IntestazioneMessaggio();
		Mittente mittente = new Mittente();
		IdentificativoParte idParteMittente = new IdentificativoParte();
		idParteMittente.setValue(this.reaIdSpc);
		idParteMittente.setTipo("SPC");
		mittente.getIdentificativoParte().add(idParteMittente);
		Destinatario destinatario = new Destinatario();
		IdentificativoParte idParteDest = new IdentificativoParte();
		idParteDest.setValue("PAGenericaPortaleImprese");
		idParteDest.setTipo("SPC");
		destinatario.setIdentificativoParte(idParteDest);
		ProfiloCollaborazione profilo = new ProfiloCollaborazione();
		profilo.setValue(ProfiloCollaborazioneBaseType.EGOV_IT_SERVIZIO_SINCRONO);
		Servizio servizio = new Servizio();
		servizio.setTipo("SPC");
		servizio.setValue("interazioni-ri");
		Messaggio messaggio = new Messaggio();
		// A seven-digit progressive number, then the date, then the time without seconds, e.g.
		// 0000042_2020-01-01_10:05.
		SimpleDateFormat formData = new SimpleDateFormat("yyyy-MM-dd_HH:mm");
		// Uses the other handler's counter so the two handlers never hand out the same number at
		// once. The mask keeps the value non-negative after overflow, and the modulo limits it to
		// seven digits, so 10000005 gives 5, printed as 0000005.
		int numero = (PraReaDettaglioImpresaRiRequestHandler.progressivo.getAndIncrement() & Integer.MAX_VALUE) % 10000000;
		// For reaIdSpc X and number 5, the result starts X_XSPCoopIT_0000005_ and is followed by
		// the date and time to the minute.
		String idMess = String.format("%s_%sSPCoopIT_%07d_%s", this.reaIdSpc, this.reaIdSpc, numero, formData.format(new Date()));
		messaggio.setIdentificatore(idMess);
		OraRegistrazione oraRegistrazione = new OraRegistrazione();
		oraRegistrazione.setTempo("EGOV_IT_SPC");
		// The registration time comes from a fresh Date, separate from the one formatted into the
		// identifier.
		oraRegistrazione.setValue(dateToGregCal(new Date()));
		messaggio.setOraRegistrazione(oraRegistrazione);
		intMessaggio.setMittente(mittente);
		intMessaggio.setDestinatario(destinatario);
		intMessaggio.setProfiloCollaborazione(profilo);
		intMessaggio.setServizio(servizio);
		intMessaggio.setAzione(this.azione);
		intMessaggio.setMessaggio(messaggio);
		intestazione.setIntestazioneMessaggio(intMessaggio);
		header.getAny().add(intestazione);
		// The Header is wrapped in a JAXBElement that names the root element the marshaller
		// writes.
		return objectFactory.createHeader(header);
	}

	private void logSoapEnvelope(SOAPEnvelope envelope) throws SagaException {
		if(log.isTraceEnabled()) {
			log.trace("Request SOAP:");
			Transformer transformer = CmnXmlUtils.getTransformer("ISO-8859-1", -1);
			log.trace(CmnXmlUtils.writeXmlToString(envelope, transformer));
		}
	}

}
