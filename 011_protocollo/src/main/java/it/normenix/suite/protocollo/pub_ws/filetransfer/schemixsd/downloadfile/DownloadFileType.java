/*
 * Binds the DownloadFile payload of DownloadFileResponse to schema type DownloadFileType, adding
 * no fields: it carries only the md5Checksum and binaryData inherited from AttachmentDataType.
 */
package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile;

import it.normenix.suite.common.lib.soap.runtime.JAXBToStringStyle;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali.AttachmentDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Classe Java per DownloadFileType complex type, estensione di {@link AttachmentDataType }.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DownloadFileType")
public class DownloadFileType
    extends AttachmentDataType
{
	/**
	 * Reflection walks superclass fields too, so the output shows the inherited checksum and data
	 * handler.
	 */
	public String toString(){
		return ToStringBuilder.reflectionToString(this, JAXBToStringStyle.DEFAULT_STYLE);
	}
}
