/*
 * Loads the detail rows of one portal log entry and maps them to DTOs. Each row's blocco, that
 * blocco's anagrafeUnica and that record's dettagli are fetched in the same query. An optional
 * single-field sort is appended to the query.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOLogPortaleDet;
import it.normenix.suite.indicegenerale.pri.mapper.An1LogPortaleDetMapper;
import it.normenix.suite.indicegenerale.pri.rest.An1LogPortaleDetRest;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortaleDet;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1LogPortaleDetConnector extends CdtCrudConnector<An1BLGFunzioniBase, An1DTOLogPortaleDet, An1DACLogPortaleDet, An1LogPortaleDetMapper> {

    public An1LogPortaleDetConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTOLogPortaleDet> dtoClass,
                                  Class<An1DACLogPortaleDet> dacClass, Class<An1LogPortaleDetMapper> mapper)
            throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<An1DTOLogPortaleDet> getPortaleLogDet(An1LogPortaleDetRest.An1PortaleDetParam param) throws WebException {
        // Without idLog no query is run and an empty list is returned.
        if (param.idLog == null) return new ArrayList<>();
        String query = "select c from An1DACLogPortaleDet c left join fetch c.blocco left join fetch c.logPortale left join fetch c.blocco.anagrafeUnica left "
                + "join fetch c.blocco.anagrafeUnica.dettagli where c.logPortale = " + param.idLog + ' ';

        if (param.sort.length > 0 && String.valueOf(param.sort[0].getField()).matches("[A-Za-z0-9_.]+")) {
            String field = "c." + param.sort[0].getField();
            // Sort names that arrive with an anagrafeUnicaCustom path are rewritten onto the
            // fetched paths. anagrafeUnicaCustom.dettagli.x becomes c.anagrafeUnica.dettagli.x,
            // and any other anagrafeUnicaCustom.x becomes c.x. The dettagli replacement must run
            // first, or the second replacement would strip it down to c.dettagli.x.
            field = field.replace("anagrafeUnicaCustom.dettagli","anagrafeUnica.dettagli");
            field = field.replace("anagrafeUnicaCustom.","");
            // Only desc, in any case, sorts descending; any other direction, including a missing
            // one, gives asc.
            String dir = "desc".equalsIgnoreCase(String.valueOf(param.sort[0].getDir())) ? "desc" : "asc";
            query += " order by " + field + ' ' + dir;
        }
        try {
            List<An1DACLogPortaleDet> risquery = ((An1BLGFunzioniBase) CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class))
                    .readCollection(SessionProvider.getUserSession(), query, new Object[0]).getList();

            An1LogPortaleDetMapper mapper = Mappers.getMapper(An1LogPortaleDetMapper.class);
            return mapper.toDTO(risquery);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }
}
