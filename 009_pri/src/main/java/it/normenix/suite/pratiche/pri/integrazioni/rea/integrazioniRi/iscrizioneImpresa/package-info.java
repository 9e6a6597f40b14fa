/**
 * Gives this package's JAXB types and elements a default XML namespace; annotations that name
 * their own namespace, such as the Busta1_0 ones, override it.
 */
@XmlSchema(namespace = "http://www.impresainungiorno.gov.it/schema/base")
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlSchema;
