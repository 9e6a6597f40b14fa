/*
 * Writes a whole list of suspensions in one call. Each DTO's esitoPkid is first turned into an
 * esito reference, and the list is mapped to DAC entities. Rows in CRUD state 3 are deleted one at
 * a time, and all the others go to a single updateCollection. Session and BLG come from the
 * caller, and checked exceptions are passed on unconverted.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.normenix.suite.pratiche.pri.mapper.PraSospensioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACSospensioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraSospensioniConnector
        extends CdtCrudConnector<PraBLG, PraDTOSospensioni, PraDACSospensioni, PraSospensioniMapper> {

    public PraSospensioniConnector(Class<PraBLG> ejbClass, Class<PraDTOSospensioni> dtoClass, Class<PraDACSospensioni> dacClass, Class<PraSospensioniMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Package-private, so only classes of this package call it. It returns TRUE whenever no
     * exception is thrown, and it changes the DTOs of the given list in place.
     */
    CdtDTOOptional<Boolean> saveListaSospensioni(AutCFGUserSession session, PraBLG praBLG, List<PraDTOSospensioni> sospensioniList) throws WebException, RemoteException, SagaException {

        PraSospensioniMapper mapper = Mappers.getMapper(PraSospensioniMapper.class);
        for (PraDTOSospensioni vinco : sospensioniList) {
            // When esitoPkid is null, any esito already on the DTO is left as it is.
            if(vinco.getEsitoPkid() != null) {
                CdtDTOPkLite esito = new CdtDTOPkLite();
                esito.setPkid(vinco.getEsitoPkid());
                vinco.setEsito(esito);
            }
        }
        List<PraDACSospensioni> dacList = mapper.toDAC(sospensioniList);


        List<PraDACSospensioni> dacSaveList = new ArrayList<PraDACSospensioni>();

        for (PraDACSospensioni dac : dacList) {

            // CRUD state 3 marks rows to delete
            if (dac.getCRUD() != 3) {
                dacSaveList.add(dac);
            } else {
                praBLG.delete(session, dac);
            }

        }
        // Runs after all deletes, and is also called when no row is left to save.
        praBLG.updateCollection(session, dacSaveList);

        return CdtDTOOptional.of(Boolean.TRUE);
    }

}
