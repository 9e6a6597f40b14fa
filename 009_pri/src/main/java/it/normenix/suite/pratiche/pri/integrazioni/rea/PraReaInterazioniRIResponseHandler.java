/*
 * Logs inbound SOAP messages and faults at trace level and otherwise lets them pass unchanged.
 * Both handleMessage and handleFault call the context-based logSoapEnvelope, which acts only on
 * inbound messages and passes the envelope to the overload that serialises it.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;

import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.Transformer;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class PraReaInterazioniRIResponseHandler implements SOAPHandler<SOAPMessageContext> {
	
	private static final Log log = Log.getLog(PraReaInterazioniRIResponseHandler.class);
	
	@Override
	public void close(MessageContext context) {
		if (log.isTraceEnabled()) {
			log.trace("closing...");
		}
	}

	@Override
	public Set<QName> getHeaders() {
		return new TreeSet<QName>();
	}

	@Override
	public boolean handleFault(SOAPMessageContext context) {
		// Faults are logged like normal responses, then false stops later handlers from processing
		// the fault.
		try {
			logSoapEnvelope(context);
			return false;
		} catch(SagaException se) {
			throw new RuntimeException(se);
		}
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		try {
			logSoapEnvelope(context);
			// True lets the response continue through the chain unchanged.
			return true;
		} catch(SagaException se) {
			throw new RuntimeException(se);
		}
	}

	private void logSoapEnvelope(SOAPMessageContext context) throws SagaException {
		try {
            Boolean isRequest = (Boolean) context.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
            // Only messages whose outbound property is false are logged; a missing property means
            // nothing is logged.
            if (Boolean.FALSE.equals(isRequest)) {
	            SOAPMessage message = context.getMessage(); 
	            SOAPPart soapPart = message.getSOAPPart();
	            SOAPEnvelope envelope = soapPart.getEnvelope();
	            logSoapEnvelope(envelope);
            }
		} catch (SOAPException ex) {
			throw MsgUtils.toSagaException(ex);
		}
	}
	
	private void logSoapEnvelope(SOAPEnvelope envelope) throws SagaException {
		// The envelope is serialised only when trace is on, which avoids the cost of conversion
		// otherwise.
		if (log.isTraceEnabled()) {
			log.trace("Response SOAP:");
			final Transformer transformer = CmnXmlUtils.getTransformer("ISO-8859-1", -1);
			log.trace(CmnXmlUtils.writeXmlToString(envelope, transformer));
		}
	}

}
