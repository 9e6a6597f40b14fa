/*
 * Adds nothing, so both methods behave exactly as in GpxChkDispContabConnector.
 */
package it.normenix.suite.personale.pri.connector;

public class GpxChkDispContabConnectorImpl extends GpxChkDispContabConnector {
}
