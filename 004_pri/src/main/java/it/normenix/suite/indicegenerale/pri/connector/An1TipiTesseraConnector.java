/*
 * Searches An1DACTipiTessera by optional filters and builds the IN list used to filter them by the
 * enum properties linked to an idPluginProp. It also lists applications as combo entries sorted by
 * description. In search, each filter that is present appends one condition to the where text and
 * binds its value through CdtParamsList. The exceptions are the default false flags and the IN
 * list, which are written into the text. The query is assembled by CdtDACQuery, run through the
 * An1BLGTipiTessera bean with the current user session and mapped to DTOs by MapStruct.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTipiTessera;
import it.normenix.suite.indicegenerale.pri.mapper.An1TipiTesseraMapper;
import it.normenix.suite.indicegenerale.pri.rest.An1TipiTesseraRest;
import it.saga.library.common.CmnBLGCommon;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGTipiTessera;
import it.saga.pubblici.anagrafeUnica.An1DACTipiTessera;
import it.saga.pubblici.tributi.TriBLGDefProprieta;
import it.saga.pubblici.tributi.TriDACEnumProprieta;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1TipiTesseraConnector extends
        CdtCrudConnector<An1BLGTipiTessera, An1DTOTipiTessera, An1DACTipiTessera, An1TipiTesseraMapper> {

    public An1TipiTesseraConnector(Class<An1BLGTipiTessera> ejbClass, Class<An1DTOTipiTessera> dtoClass,
                                   Class<An1DACTipiTessera> dacClass, Class<An1TipiTesseraMapper> mapper)  throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<An1DTOTipiTessera> search(An1TipiTesseraRest.TipiTesseraParams params) throws WebException {
        CdtParamsList p = new CdtParamsList();
         String select = "c ";
        String from = "An1DACTipiTessera c ";
        String where = "";

        if (params.cod != null) {
            where = where + (where.isEmpty() ? ' '  : " and ") + " c.cod = " + p.add(params.cod) + ' ' ;
        }
        // Unlike its neighbours, this condition adds no trailing space. This still parses because
        // every following condition starts with a space.
        if (params.codice != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.codice = " + p.add(params.codice)+"" ;
        }
        if (params.capacita != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.capacita = " + p.add(params.capacita) + ' ' ;
        }
        if (params.flgTesIndividuale != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.flgTesIndividuale = " + p.add(params.flgTesIndividuale) +  ' ' ;
        }
        // When the flag is absent, the query keeps only rows with flgDaBonificare false, written
        // as a literal so no parameter is bound.
        if (params.flgDaBonificare != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.flgDaBonificare = " +p.add( params.flgDaBonificare )  + ' ';
        }
        else {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.flgDaBonificare = false";
        }
        // des is a substring match: "abc" is bound as "%abc%".
        if (params.des != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.des like " + p.add("%" + params.des + "%" ) + ' ';
        }
        if (params.appPrefix != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.appPrefix = "+ p.add( params.appPrefix ) +' ' ;
        }

        // Rows with flgNascosto true are excluded unless the flag is passed explicitly, again via
        // a literal false.
        if (params.flgNascosto != null) {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.flgNascosto = " + p.add(params.flgNascosto ) +' ' ;
        }
        else {
            where = where + ( where.isEmpty() ? ' '  : " and ") + " c.flgNascosto = false";
        }
        if (params.flgTecnico != null) {
            where = where + (where.isEmpty() ? ' ' : " and ") + " c.flgTecnico = " + p.add(params.flgTecnico) + ' ';
        }
        // The pkids returned by calcola_idEnumPropFilter are written into the query text, not
        // bound, so they add nothing to p.
        if (params.idPluginProp != null) {
            where = where + (where.isEmpty() ? ' ' : " and ") + " c.idEnumProprieta in " + calcola_idEnumPropFilter(params.idPluginProp);
        }


        // No order by is set here, so result order is left to the data source.
        CdtDACQuery cdtDACQuery = new CdtDACQuery()
                .select(select)
                .from(from)
                .where(where)
                .withParams(p.toArray());

        try {
            // p.toArray() supplies the values in the same order their placeholders were appended
            // to the where text.
            List<An1DACTipiTessera> risquery= CdtBeanBuilder.<An1BLGTipiTessera>getBlg(An1BLGTipiTessera.class)
                    .readCollection(SessionProvider.getUserSession(),cdtDACQuery.buildQuery(),p.toArray()).getList();
            An1TipiTesseraMapper mapper = Mappers.getMapper(An1TipiTesseraMapper.class);
            return mapper.toDTO(risquery);

        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Returns null for a null idPluginProp. Otherwise it loads the TriDACEnumProprieta rows whose
     * idDefProprieta belongs to a TriDACDefProprieta with that idPluginProp, and turns their pkids
     * into an IN list.
     */
    public static String calcola_idEnumPropFilter(String idPluginProp) throws WebException {
        if (idPluginProp!=null){
            String query="select c from TriDACEnumProprieta c where c.idDefProprieta in (select d.pkid from TriDACDefProprieta d where d.idPluginProp = ? )";
            List<TriDACEnumProprieta> triDACEnumProprietas;
            try {
                triDACEnumProprietas = CdtBeanBuilder.<TriBLGDefProprieta>getBlg(TriBLGDefProprieta.class).readCollection(SessionProvider.getUserSession(), query, new Object[]{idPluginProp}).getList();
            } catch (SagaException e) {
                throw new WebException(e);
            } catch (RemoteException e) {
                throw new WebException(e);
            }

            //creo la string per il filtro IN nella query con tutti i Pkid degli enum
            String allEnumProprietas = "( ";
            // Each pkid is followed by a comma and the last comma is cut off: pkids 3, 7 and 9
            // give "( 3,7,9) ". With no rows the result is "(null)". Since an SQL IN test against
            // null is never true, the search then matches no row.
            if (triDACEnumProprietas!=null && triDACEnumProprietas.size()>0) {
                for (int i = 0; i < triDACEnumProprietas.size(); i++) {
                    allEnumProprietas += triDACEnumProprietas.get(i).getPkid().toString()+",";
                }
                allEnumProprietas = allEnumProprietas.substring(0,allEnumProprietas.length()-1)+") ";
            }else{
                allEnumProprietas = "(null)";
            }
            return allEnumProprietas;

        }
        return null;
    }

    /**
     * Turns each application descriptor from CmnBLGCommon into a combo entry built from
     * getComboValue and getDescription. The entries are then sorted by description with
     * case-sensitive String.compareTo.
     */
    public List<CtlComboBoxObject> getAppPrefixCombo() throws WebException {
        try {
            CmnBLGCommon cmnEngine = CdtBeanBuilder.<CmnBLGCommon>getBlg(CmnBLGCommon.class);
            CmnDACAppDescriptor[] applicazioni = cmnEngine.getDescrittoreApplicazioni(SessionProvider.getUserSession());
            ArrayList<CtlComboBoxObject> comboApplicazioni = new ArrayList<>();
            for (CmnDACAppDescriptor applicazione : applicazioni) {
                comboApplicazioni.add(new CtlComboBoxObject(applicazione.getComboValue(), applicazione.getDescription()));
            }
            Collections.sort(comboApplicazioni, new Comparator<CtlComboBoxObject>() {
                @Override
                public int compare(CtlComboBoxObject a, CtlComboBoxObject b ) {
                    return a.getDescription().compareTo(b.getDescription());
                }
            });
            return comboApplicazioni;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

}
