/**
 * Places every class of this package in one namespace, with element names qualified by it.
 */
@XmlSchema(namespace = "http://insiel.it/filetransfer/schemixsd/downloadFile", elementFormDefault = XmlNsForm.QUALIFIED)
package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
