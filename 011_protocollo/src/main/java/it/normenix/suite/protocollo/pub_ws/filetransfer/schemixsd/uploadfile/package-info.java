/**
 * Maps the upload request, response and uploaded-file types to one namespace, qualifying local
 * elements.
 */
@XmlSchema(namespace = "http://insiel.it/filetransfer/schemixsd/uploadFile", elementFormDefault = XmlNsForm.QUALIFIED)
package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
