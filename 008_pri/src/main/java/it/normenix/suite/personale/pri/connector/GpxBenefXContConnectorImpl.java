/*
 * Empty subclass that inherits all beneficiary loading and saving unchanged.
 */
package it.normenix.suite.personale.pri.connector;

public class GpxBenefXContConnectorImpl extends GpxBenefXContConnector {

}
