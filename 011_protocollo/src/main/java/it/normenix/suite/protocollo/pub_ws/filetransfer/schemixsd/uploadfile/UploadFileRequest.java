/*
 * Binds the whole UploadFileRequest root element: the request body is itself the attachment,
 * carrying only the md5Checksum and binaryData inherited from AttachmentDataType, with no fields
 * of its own.
 */
package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile;

import it.normenix.suite.common.lib.soap.runtime.JAXBToStringStyle;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali.AttachmentDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Classe Java per anonymous complex type, estensione di {@link AttachmentDataType }.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UploadFileRequest")
public class UploadFileRequest
    extends AttachmentDataType
{
	/**
	 * The reflective output includes superclass fields, so it shows the checksum and the data
	 * handler.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, JAXBToStringStyle.DEFAULT_STYLE);
	}
}
