/*
 * Base for the print-control connectors: it forwards the DTO, BLG and mapper classes to
 * CdtBaseConnector. Each subclass must implement leggiDati, which takes the user session and the
 * print parameters and returns the grid rows.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

public abstract class GpxStampeControlloConnector extends CdtBaseConnector {    

    public GpxStampeControlloConnector(
        Class gpxDTOStampeControllo,
        Class gpxBLGStampeControllo,
        Class mapper
    ) throws WebException 
    {
        super(gpxDTOStampeControllo, gpxBLGStampeControllo, mapper);
    }    

    public abstract List leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams paramsControls) throws WebException;
}
