/*
 * Imports a file of events to be cancelled: the uploaded files are stored as a repository
 * document, the document is read back by its pkid and its content extracted, and the event
 * business layer then imports it by document id. The int array that call returns is passed back
 * unchanged, and SagaException and RemoteException are mapped to WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImportFileAnn;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

import java.rmi.RemoteException;

public class GpxImportFileAnnConnector extends CdtAbstractConnector
{
	public int[] importFileAnn(AutCFGUserSession session, GpxDTOImportFileAnn dto) throws WebException
	{
		int[] ret = null;
		RepDACDocument dacDocument = null;
		
		try
		{
			GpxBLGEvass blgEvAss = (GpxBLGEvass) CdtBeanBuilder.getBlg(GpxBLGEvass.class);
			RepBLGRepository blgRep = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			dacDocument = GpxUtilPers.createRepDACDocument(session, dto.getFiles(), "Eventi da Annullare");
			// The document is re-read by pkid so that docExtract gets the stored record rather
			// than the locally built one.
			dacDocument = blgRep.readDocument(session, dacDocument.getPkid());
			dacDocument = blgRep.docExtract(session, dacDocument);
			
			ret = blgEvAss.importFileEveDaAnnullare(session, dacDocument.getPkid());
			
			return ret;
		}
		catch (SagaException e)
		{
			throw (MsgExceptionHandler.handle(e));
		}
		catch(RemoteException e)
		{
			throw (MsgExceptionHandler.handle(e));
		}
	}
}
