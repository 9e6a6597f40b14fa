/*
 * Searches An1DACEvidenzeSportello records by anagrafe entry, by a range on the opening date and
 * by open or closed state, then maps the rows to DTOs. The query text is put together with
 * CdtDACQuery. The filter values are collected in a CdtParamsList and passed as positional
 * parameters to An1BLGFunzioniBase.readCollection, using the session from SessionProvider.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEvidenzeSportello;
import it.normenix.suite.indicegenerale.pri.mapper.An1EvidenzeSportelloMapper;
import it.normenix.suite.indicegenerale.pri.rest.An1EvidenzeSportelloRest;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACCollection;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.evidenzeSportello.An1DACEvidenzeSportello;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1EvidenzeSportelloConnector extends CdtCrudConnector<An1BLGFunzioniBase, An1DTOEvidenzeSportello, An1DACEvidenzeSportello, An1EvidenzeSportelloMapper>{
    public An1EvidenzeSportelloConnector(Class<An1BLGFunzioniBase> blgClass, Class<An1DTOEvidenzeSportello> dtoClass, Class<An1DACEvidenzeSportello> dacClass, Class<An1EvidenzeSportelloMapper> mapper) throws WebException {
        super(blgClass, dtoClass, dacClass, mapper);
    }

        /**
         * Filters are joined with and, in the order below, and each value goes into p. With no
         * filter set every record is returned, ordered by pkid unless a valid sort is given.
         */
        public List<An1DTOEvidenzeSportello> search(An1EvidenzeSportelloRest.An1EvidenzeSportelloParams params) throws WebException {
            CdtParamsList p = new CdtParamsList();
            String select = "c ";
            String from = "An1DACEvidenzeSportello c left join fetch c.anagrafeUnica ";
            String where = "";

            if(params.anagUnica!=null) {
                where += (!where.isEmpty() ? " and " : ' ') + " c.anagrafeUnica.pkid = " + p.add(params.anagUnica.getPkid()) + ' ';
            }
            if(params.dataApertura!=null) {
                // The lower bound is the dataApertura day with its time removed, compared with >=,
                // so records opened at any time on that day match.
                Date date = CmnDateUtil.getDateWithoutTime(params.dataApertura);
                where += (!where.isEmpty() ? " and " : ' ') + " c.dataApertura  >=" + p.add(date)+ ' ';
            }
            if(params.dataChiusura!=null) {
                // Both date filters test c.dataApertura. dataChiusura sets the upper bound on the
                // opening date, after its time is removed and it passes through addDay, and the
                // comparison is a strict <.
                Date date = CmnDateUtil.getDateWithoutTime(params.dataChiusura);
                date=CmnDateUtil.addDay(date);
                where += (!where.isEmpty() ? " and " : ' ') + " c.dataApertura  <" + p.add(date)+ ' ';
            }

            // Closed records are left out only when chkIncludiChiuse is explicitly false; null or
            // true keeps them. This condition adds no parameter.
            if(params.chkIncludiChiuse!=null && params.chkIncludiChiuse==false) {
                where += (!where.isEmpty() ? " and " : ' ') + " c.dataChiusura = null ";
            }

            String order;
            if (params.sort != null && params.sort.length != 0) {
                String campo = params.sort[0].getField().replace(".asString","");
                // Any field containing anagUnica gets .nominativo appended, so sorting on
                // anagUnica orders by c.anagUnica.nominativo. This happens before the name check
                // below, which still has to accept the longer name.
                if (campo.contains("anagUnica")) campo = campo.concat(".nominativo");
                String dir = String.valueOf(params.sort[0].getDir());
                // campo e direzione finiscono nella query: si accettano solo nomi di proprietà e asc/desc
                if (campo.matches("[\\w.]+") && dir.matches("(?i)asc|desc")) {
                    order = "c." + campo + " " + dir;
                } else {
                    order = " c.pkid ";
                }
            } else {
                order = " c.pkid ";
            }
            CdtDACQuery cdtDACQuery = new CdtDACQuery()
                    .select(select)
                    .from(from)
                    .where(where)
                    .orderBy(order)
                    .withParams(p.toArray());
            try {
                // Query text and parameters both come from p, so the placeholders and values stay
                // in the same order.
                CdtDACCollection coll = ((An1BLGFunzioniBase) CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class)).readCollection(SessionProvider.getUserSession(), cdtDACQuery.buildQuery(), p.toArray());
                List<An1DACEvidenzeSportello> risquery = coll.getList();

                An1EvidenzeSportelloMapper mapper = Mappers.getMapper(An1EvidenzeSportelloMapper.class);
                return mapper.toDTO(risquery);

            } catch (SagaException e) {
                // Both failure types become a WebException that wraps the original exception.
                throw new WebException(e);
            } catch (RemoteException e) {
                throw new WebException(e);
            }
        }

}
