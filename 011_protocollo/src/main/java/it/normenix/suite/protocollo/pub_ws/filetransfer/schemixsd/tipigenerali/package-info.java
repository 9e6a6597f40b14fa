/**
 * Maps the shared error and attachment types to one namespace, qualifying their local elements.
 */
@XmlSchema(namespace = "http://insiel.it/filetransfer/schemixsd/tipiGenerali", elementFormDefault = XmlNsForm.QUALIFIED)
package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
