/*
 * Lists the GpxDACElab entities linked through GpxDACContabelab rows to one selected contab pkid,
 * as GpxDTOElab objects for a grid. A plain HQL string is run through a GpxBLGTabBase bean with a
 * positional parameter list, and each row's elab is mapped with GpxElaborazioniMapper. Remote and
 * Saga exceptions are passed to MsgExceptionHandler.handle, and its result is thrown.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContabelab;
import it.normenix.suite.personale.pri.mapper.GpxContabelabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContabelab;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxContabelabConnector
        extends CdtCrudConnector<GpxBLGContabilizza, GpxDTOContabelab, GpxDACContabelab, GpxContabelabMapper> {
    public GpxContabelabConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOContabelab> dtoClass, Class<GpxDACContabelab> dacClass, Class<GpxContabelabMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Uses the session given by the caller rather than SessionProvider; when pkidContabSelezionata
     * is null it returns null, not an empty array, so callers must check for null.
     */
    public GpxDTOElab[] riempiGridContabelab(AutCFGUserSession session, Long pkidContabSelezionata) throws WebException {

        if (pkidContabSelezionata != null) {
            try {
                GpxBLGTabBase blgTabBase =
                        CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
                CdtParamsList p = new CdtParamsList();

                // Inner join fetches load contab, elab, entecontr with its enteaz and contratto,
                // and grppaga in one query, so any row missing one of these associations is left
                // out of the result.
                String query = "select c from GpxDACContabelab c join fetch c.contab join fetch c.elab " +
                               "join fetch c.elab.entecontr " +
                               "join fetch c.elab.entecontr.enteaz join fetch c.elab.entecontr.contratto join fetch c.elab.grppaga where c.contab.pkid = ? order by c.elab";

                // Fills the single ? placeholder; p.toArray() turns it into the argument array
                // that readCollection expects.
                p.add(pkidContabSelezionata);
                List lista = blgTabBase.readCollection(session, query, p.toArray()).getList();

                // One slot per returned row, in query order: three linked rows give an array of
                // length 3.
                GpxDTOElab[] res = new GpxDTOElab[lista.size()];

                for (int i = 0; i < lista.size(); i++) {
                    //converto l'elaborazione collegata in DTO per la griglia
                    GpxDACElab elab = ((GpxDACContabelab) lista.get(i)).getElab();
                    GpxDTOElab elabDTO = Mappers.getMapper(GpxElaborazioniMapper.class).toDTO(elab);
                    // After mapping, desEstesa is set straight from the entity, so the DTO always
                    // holds the entity's value for that field.
                    elabDTO.setDesEstesa(elab.getDesEstesa());
                    res[i] = elabDTO;
                }

                return res;
            } catch (RemoteException re) {
                throw MsgExceptionHandler.handle(re);
            } catch (SagaException se) {
                throw MsgExceptionHandler.handle(se);
            }
        }
        return null;

    }


}
