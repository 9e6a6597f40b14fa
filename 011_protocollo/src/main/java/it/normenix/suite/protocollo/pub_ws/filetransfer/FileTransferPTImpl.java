/*
 * Publishes the file transfer SOAP endpoint and hands each call to a new ProWSInsielFiletransfer
 * built on the injected context, which logs on, does the work and logs off. Any checked failure is
 * rethrown unchecked.
 */
package it.normenix.suite.protocollo.pub_ws.filetransfer;

import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.DownloadFileRequest;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.DownloadFileResponse;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.UploadFileRequest;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.UploadFileResponse;

import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.soap.MTOM;

/**
 * With MTOM on, binary parts larger than 2048 bytes travel as attachments and smaller ones inline
 * as base64.
 */
@WebService(endpointInterface = "it.normenix.suite.protocollo.pub_ws.filetransfer.FileTransferPT")

@MTOM(enabled = true, threshold = 2048)

public class FileTransferPTImpl implements FileTransferPT {

	private static final Logger LOG = Logger.getLogger(FileTransferPTImpl.class.getName());

	/**
	 * Injected by the container and handed to the delegate, which uses it to log on for the
	 * current request.
	 */
	@Resource
	private WebServiceContext wsContext;

	
	public FileTransferPTImpl() {
	}

	@Override
	public DownloadFileResponse downloadFile(DownloadFileRequest request) {
		LOG.info("Executing operation downloadFile");
		System.out.println(request);

		try {
			// A new delegate per call, so no session state is shared between requests.
			return new it.normenix.suite.protocollo.pub_ws.filetransfer.ProWSInsielFiletransfer(
					wsContext).downloadFile(request);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Wrapping lets checked RemoteException or WebException escape a method that declares
			// none, so the caller sees a SOAP fault.
			throw new RuntimeException(ex);
		}
	}

	@Override
	public UploadFileResponse uploadFile(UploadFileRequest request) {
		LOG.info("Executing operation uploadFile");
		System.out.println(request);

		try {
			return new it.normenix.suite.protocollo.pub_ws.filetransfer.ProWSInsielFiletransfer(
					wsContext).uploadFile(request);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

}
