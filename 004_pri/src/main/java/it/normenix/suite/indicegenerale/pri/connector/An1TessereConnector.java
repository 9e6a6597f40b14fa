/*
 * Searches An1DACTessere by a set of optional filters, orders the result by the first requested
 * sort field and returns the matches as DTOs. Each filter that is present appends one condition to
 * the where text and puts its value into a CdtParamsList. The p.add result is spliced into the
 * text, so the order of appends fixes the order of bound parameters. The pieces are assembled by
 * CdtDACQuery, run through the An1BLGTessere bean with the current user session and converted by
 * the MapStruct mapper.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTessere;
import it.normenix.suite.indicegenerale.pri.mapper.An1TessereMapper;
import it.normenix.suite.indicegenerale.pri.rest.An1TessereRest;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGTessere;
import it.saga.pubblici.anagrafeUnica.An1DACTessere;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1TessereConnector extends
        CdtCrudConnector<An1BLGTessere, An1DTOTessere, An1DACTessere, An1TessereMapper> {

    public An1TessereConnector(Class<An1BLGTessere> ejbClass, Class<An1DTOTessere> dtoClass,
                               Class<An1DACTessere> dacClass, Class<An1TessereMapper> mapper)  throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<An1DTOTessere> search(An1TessereRest.TessereParam params) throws WebException {
        CdtParamsList p = new CdtParamsList();
        String select = "c ";
        String from = "An1DACTessere c left join fetch c.anagTitolare join fetch c.tipoTessera";
        String where = "";

        // The first condition is preceded by a space and each later one by " and ", so the clauses
        // join into a single conjunction.
        if (params.anagTitolare != null) {
            where = where + (where.isEmpty() ? ' '  : " and ") + " c.anagTitolare.pkid = " + p.add(params.anagTitolare.getPkid()) + ' ' ;
        }
        // A tipoTessera object without a pkid adds no condition.
        if (params.tipoTessera != null &&  params.tipoTessera.getPkid() != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.tipoTessera.pkid = " + p.add(params.tipoTessera.getPkid()) + ' ' ;
        }

        // Text filters are substring matches: numTessera "12" is bound as "%12%" and matches
        // "A1234".
        if (params.numTessera != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.numTessera like " + p.add("%" + params.numTessera + "%" ) +  ' ' ;
        }
        if (params.siglaIniziale != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.siglaIniziale like " + p.add("%" + params.siglaIniziale + "%" ) +  ' ';
        }
        if (params.siglaFinale != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.siglaFinale like " + p.add("%" + params.siglaFinale + "%" ) +  ' ';
        }
        if (params.rfid != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.rfid like " + p.add("%" + params.rfid + "%" ) +  ' ';
        }

        // Without an explicit flag, the search is limited to rows whose flgDaBonificare is false.
        if (params.flgDaBonificare != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.flgDaBonificare = " + p.add( params.flgDaBonificare ) + ' ';
        }
        else {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.flgDaBonificare = " + p.add(false) + ' ';
        }

        // The appPrefix filter on the card type is applied only when no tipoTessera object was
        // given.
        if (params.appPrefix != null && params.tipoTessera==null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.tipoTessera.appPrefix = "+ p.add( params.appPrefix ) +' ' ;
        }

        String order = "";
        if (params.sort.length != 0) {
            // Only the first sort entry is used. ".asString" is stripped, and anagTitolare paths
            // sort by nominativo: "anagTitolare.asString" becomes "anagTitolare.nominativo".
            String campo = params.sort[0].getField().replace(".asString","");
            if (campo.contains("anagTitolare")) {
                campo = campo.concat(".nominativo");
            }
            // A null direction becomes the string "null", which fails the direction pattern and
            // falls back to pkid order. An empty direction is accepted.
            String dir = String.valueOf(params.sort[0].getDir());
            // only plain field paths and asc/desc are put into the order clause
            if (campo.matches("[A-Za-z0-9_.]+") && dir.matches("(?i)(asc|desc)?")) {
                order = "c." + campo + " " + dir ;
            }
            else {
                order = " c.pkid ";
            }
        }
        else {
            // With no sort requested, results come back ordered by pkid.
            order = " c.pkid ";
        }
        CdtDACQuery cdtDACQuery = new CdtDACQuery()
                .select(select)
                .from(from)
                .where(where)
                .orderBy(order)
                .withParams(p.toArray());
        int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
        try {
            // The same p.toArray() values are passed to the query builder and to readCollection,
            // in the order their placeholders were appended.
            List<An1DACTessere> risquery= CdtBeanBuilder.<An1BLGTessere>getBlg(An1BLGTessere.class)
                    .readCollection(SessionProvider.getUserSession(),cdtDACQuery.buildQuery(),p.toArray()).getList();
            An1TessereMapper mapper = Mappers.getMapper(An1TessereMapper.class);
            return mapper.toDTO(risquery);

        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

}
