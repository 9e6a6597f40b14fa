/**
 * Declares the XML namespace JAXB uses by default for this package's classes.
 */
@XmlSchema(namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlSchema;
