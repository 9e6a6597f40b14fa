/*
 * Logs each outbound SOAP request at trace level and otherwise leaves it unchanged. handleMessage
 * checks the outbound property and, for a request, takes the envelope from the context and passes
 * it to logSoapEnvelope. Inbound messages pass straight through, and faults are neither logged nor
 * changed.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.Transformer;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class PraReaRequestLoggerHandler implements SOAPHandler<SOAPMessageContext> {
	
	private static final Log log = Log.getLog(PraReaRequestLoggerHandler.class);
	
	private AutCFGUserSession session;
	private String azione;
	private String reaIdSpc;
	
	@Override
	public void close(MessageContext context) {
		if(log.isTraceEnabled()) {
			log.trace("closing...");
		}
	}

	@Override
	public Set<QName> getHeaders() {
		return new TreeSet<QName>();
	}

	@Override
	public boolean handleFault(SOAPMessageContext context) {
		// False stops later handlers from processing the fault; nothing is logged for it.
		return false;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		try {
			try {
	            Boolean isRequest = (Boolean) context.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
	            // Only outbound requests are logged; when the property is false or absent the
	            // message passes through unlogged.
	            if (Boolean.TRUE.equals(isRequest)) {
		            SOAPMessage message = context.getMessage(); 
		            SOAPPart soapPart = message.getSOAPPart();
		            SOAPEnvelope envelope = soapPart.getEnvelope();
		            logSoapEnvelope(envelope);
	            }
	            // True lets the request continue to the next handler.
	            return true;
			} catch (SOAPException ex) {
				throw MsgUtils.toSagaException(ex);
			}
		} catch (SagaException se) {
			// SagaException is checked, so it is wrapped in an unchecked exception that
			// handleMessage is allowed to throw.
			throw new RuntimeException(se);
		}
	}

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
	
	private void logSoapEnvelope(SOAPEnvelope envelope) throws SagaException {
		// The guard skips building the transformer and serialising the envelope when trace is off.
		if(log.isTraceEnabled()) {
			log.trace("Request SOAP:");
			Transformer transformer = CmnXmlUtils.getTransformer("ISO-8859-1", -1);
			log.trace(CmnXmlUtils.writeXmlToString(envelope, transformer));
		}
	}

}
