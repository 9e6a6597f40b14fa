/*
 * CRUD connector for standard sanction descriptions that adds a search returning grid DTOs,
 * optionally filtered by application prefix and type.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStd;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStdFilter;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStdGrid;
import it.normenix.suite.tributi.pri.mapper.TriDesSanzioniStdGridMapper;
import it.normenix.suite.tributi.pri.mapper.TriDesSanzioniStdMapper;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGDesSanzioniStd;
import it.saga.pubblici.tributi.TriDACDesSanzioniStd;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriDesSanzioniStdConnector extends CdtCrudConnector<TriBLGDesSanzioniStd, TriDTODesSanzioniStd, TriDACDesSanzioniStd, TriDesSanzioniStdMapper> {

    public TriDesSanzioniStdConnector(Class<TriBLGDesSanzioniStd> ejbClass, Class<TriDTODesSanzioniStd> dtoClass, Class<TriDACDesSanzioniStd> dacClass, Class<TriDesSanzioniStdMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Each filter is added only when it is non-null, so an empty filter returns every row. Rows
     * are sorted by tipo and then by ordinamento.
     */
    public List<TriDTODesSanzioniStdGrid> ricerca(TriDTODesSanzioniStdFilter params) throws WebException {
        try {
            CdtDACQuery q;

            q = new CdtDACQuery().select("dac")
                                 .from(TriDACDesSanzioniStd.class.getName() + " dac")
                                 .orderBy("dac.tipo, dac.ordinamento");

            if (params.getAppPrefix() != null) {
                // Adds the condition with its bound value to the where clause, combined with any
                // condition already there.
                q.addAndClauseInWhere("dac.appPrefix = ?",
                                      params.getAppPrefix());
            }

            if (params.getTipo() != null) {
                q.addAndClauseInWhere("dac.tipo = ?",
                                      params.getTipo());
            }

            List<TriDACDesSanzioniStd> lstDac = getBlg().readCollection(
                    getUserSession(),
                    new CdtReadCollectionParams(q));

            // Maps with the grid mapper rather than getMapper(), so the search yields
            // TriDTODesSanzioniStdGrid items instead of the full DTO.
            return Mappers.getMapper(TriDesSanzioniStdGridMapper.class).toDTO(lstDac);

        }
        catch (RemoteException ex) {
            throw buildWebException(ex);
        }
        catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
}
