package it.normenix.suite.protocollo.pub_ws.filetransfer;

import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.DownloadFileRequest;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.DownloadFileResponse;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.ObjectFactory;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.UploadFileRequest;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.UploadFileResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Interfaccia portType FILETRANSFER
 * 
 */

@WebService(name = "FileTransferPT")
@XmlSeeAlso({ ObjectFactory.class,
		it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali.ObjectFactory.class,
		it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface FileTransferPT {

	/**
	 * DownloadFile DESCRIZIONE DELL'OPERAZIONE: Consente di recuperare un file
	 * esistente sul repository documentale identificato dal suo idFile.
	 * 
	 * @param request
	 */
	@WebMethod(action = "FileTransferPT#downloadFile")
	@WebResult(name = "DownloadFileResponse", targetNamespace = "http://insiel.it/filetransfer/schemixsd/downloadFile", partName = "response")
	public DownloadFileResponse downloadFile(
			@WebParam(partName = "request", name = "DownloadFileRequest", targetNamespace = "http://insiel.it/filetransfer/schemixsd/downloadFile") DownloadFileRequest request);

	/**
	 * UploadFile DESCRIZIONE DELL'OPERAZIONE: Consente di inviare un file da
	 * archiviare sul repository documentale.
	 * 
	 * @param request
	 */
	@WebMethod(action = "FileTransferPT#uploadFile")
	@WebResult(name = "UploadFileResponse", targetNamespace = "http://insiel.it/filetransfer/schemixsd/uploadFile", partName = "response")
	public UploadFileResponse uploadFile(
			@WebParam(partName = "request", name = "UploadFileRequest", targetNamespace = "http://insiel.it/filetransfer/schemixsd/uploadFile") UploadFileRequest request);

}
