/* Stand-in for the backend library it.saga.*: the business object of the import of a file of F24 forms into an entity's month. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.dac.GpxDACModf24test;
import it.saga.pubblici.personale.dac.GpxDACSezmodf24;

import java.rmi.RemoteException;

/**
 * Plain stand-in: the reading of the forms' file, in the layout that the payroll engine writes, into the rows of the
 * entity's form of the month is the engine's, so an import of the ST or EP forms answers with an error.
 */
public class GpxBLGModf24ImportFile extends CdtBLGGenericDBOperation {

    public int importFileF242(AutCFGUserSession session, byte[] file, Long idEnte, Integer mese, Integer anno, GpxDACModf24test test, GpxDACSezmodf24 erario,
            GpxDACSezmodf24 inail, GpxDACSezmodf24 inps, GpxDACSezmodf24 entiloc, GpxDACSezmodf24 regioni, GpxDACSezmodf24 inpdap, GpxDACSezmodf24 inpgi,
            GpxDACSezmodf24 fondi, GpxDACSezmodf24 imu, GpxDACSezmodf24 tares, GpxDACModf24 modf24, boolean somma) throws SagaException, RemoteException {
        throw new SagaException("The import of a file of F24 forms is the payroll engine's, not available here");
    }

    public int importFileF24EP2(AutCFGUserSession session, byte[] file, Long idEnte, Integer mese, Integer anno, GpxDACModf24test test, GpxDACSezmodf24 erario,
            GpxDACSezmodf24 inail, GpxDACSezmodf24 inps, GpxDACSezmodf24 entiloc, GpxDACSezmodf24 regioni, GpxDACSezmodf24 inpdap, GpxDACSezmodf24 inpgi,
            GpxDACSezmodf24 fondi, GpxDACSezmodf24 imu, GpxDACSezmodf24 tares, GpxDACModf24 modf24, boolean somma) throws SagaException, RemoteException {
        throw new SagaException("The import of a file of F24 forms is the payroll engine's, not available here");
    }
}
